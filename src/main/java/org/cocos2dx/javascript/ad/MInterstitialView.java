/*
 * Loads and shows an interstitial ad through the ByteDance mediation SDK and reports each stage to
 * the game through AppActivity.listenerMSDK_InsertAd. loadView waits for the SDK config, either at
 * once or through a registered config callback, and then loadInteractionAd creates a fresh ad
 * object and requests it. On success the game gets loadSuccess, and if autoShow is set, showView
 * runs. The load callback and showView share isLoadSuccess and mInterstitialAd, and the
 * interaction listener is attached only just before showAd.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.interstitial.TTInterstitialAd;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdListener;
import com.bytedance.msdk.api.interstitial.TTInterstitialAdLoadCallback;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MInterstitialView {

    private TTInterstitialAd mInterstitialAd; //头条sdk 插屏对象
    /**
     * Set true only by a successful load callback and false by a failed one; showView needs both
     * this flag and isReady().
     */
    private boolean isLoadSuccess = false;    //是否加载完成 以确保加载完成之后显示插屏
    /**
     * Overwritten by every loadView call and read only when a load finishes, so the value from the
     * latest loadView decides whether that ad shows itself.
     */
    public boolean autoShow = true;

    public void loadView(Boolean autoShow) {
        // A null Boolean argument throws NullPointerException here when it is unboxed.
        this.autoShow = autoShow;
        // If the mediation config is already present the ad is requested now; otherwise the
        // request waits for mSettingConfigCallback.configLoad.
        if (TTMediationAdSdk.configLoadSuccess()) {
            Log.e(AppConfig.TAG, "load ad " + "当前config配置存在，直接加载广告");
            loadInteractionAd();
        } else {
            Log.e(AppConfig.TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    public void showView() {
        // The log is guarded because mInterstitialAd is null before the first load, and calling
        // isReady() on it would throw.
        if(mInterstitialAd != null) {
            Log.e(AppConfig.TAG, "isLoadSuccess=" + isLoadSuccess + ",mInterstitialAd.isload=" + mInterstitialAd.isReady());
        }
        // A failed check here is only logged, so the game receives no event when a show is
        // refused.
        if (isLoadSuccess && mInterstitialAd != null && mInterstitialAd.isReady()) {
            //设置广告的交互监听，进行广告内容的展示
            mInterstitialAd.setTTAdInterstitialListener(interstitialListener);
            //如果广告有效，那显示广告
            mInterstitialAd.showAd(AppActivity.activity);
        } else {
            Log.d(AppConfig.TAG, "显示插屏失败");
        }
    }

    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad " + "在config 回调中加载广告");
            loadInteractionAd();
        }
    };

    //加载插屏广告
    private void loadInteractionAd() {

        // Every load replaces the previous ad object, so showView and the listener act on the most
        // recent request.
        mInterstitialAd = new TTInterstitialAd(AppActivity.activity,AppConfig.AInterstitialID);

        //创建广告的请求参数AdSlot
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        AdSlot adSlot = new AdSlot.Builder()
                .setAdStyleType(1)
                .setTTVideoOption(ttVideoOption)
                .setImageAdSize(AppConfig.AInsertWidth, AppConfig.AInsertHeight)
                .build();

        mInterstitialAd.loadAd(adSlot, new TTInterstitialAdLoadCallback() {
            @Override
            public void onInterstitialLoadFail(AdError adError) {
                isLoadSuccess = false;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 失败" + " load interaction ad error : " + adError.code + ", " + adError.message);
                // The error goes to the game as a single-quoted JSON-like string; for example,
                // code 5 and message x give {'code':'5','message':'x'}.
                AppActivity.listenerMSDK_InsertAd("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override
            public void onInterstitialLoad() {
                isLoadSuccess = true;
                Log.e(AppConfig.TAG, "调用插屏广告异步请求接口 成功" + " load interaction ad success ! ");
                Log.e(AppConfig.TAG, "缓存结果：" + (mInterstitialAd.isReady() ? "有" : "没有"));
                // isLoadSuccess was set just above, so this depends on isReady() alone; if that is
                // false the game gets loadFail even though the load callback reported success.
                if (isLoadSuccess&& mInterstitialAd!=null && mInterstitialAd.isReady()) {
                    AppActivity.listenerMSDK_InsertAd("loadSuccess");
                    if(autoShow) {
                        showView();
                    }
                }else {
                    Log.e(AppConfig.TAG, "插屏加载不成功");
                    AppActivity.listenerMSDK_InsertAd("loadFail");
                }
            }
        });
    }

    //监听插屏广告请求过程
    TTInterstitialAdListener interstitialListener = new TTInterstitialAdListener() {
        //插屏广告播出
        @Override
        public void onInterstitialShow() {
            Log.d(AppConfig.TAG, "插屏广告show onInterstitialShow");
            // The serving network's details go to the game, with platformId unquoted; for example
            // {'adId':'a','ecpm':'1.5','platformId':3}.
            int adNetworkPlatformId = mInterstitialAd.getAdNetworkPlatformId();
            String adNetworkRitId = mInterstitialAd.getAdNetworkRitId();
            String preEcpm = mInterstitialAd.getPreEcpm();
            Log.e(AppConfig.TAG, "插屏广告" + "  信息" + " adNetworkPlatformId: " + adNetworkPlatformId + "   adNetworkRitId：" + adNetworkRitId + "   preEcpm: " + preEcpm);
            AppActivity.listenerMSDK_InsertAd("show", "{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        //插屏广告被点击
        @Override
        public void onInterstitialAdClick() {
            Log.d(AppConfig.TAG, "插屏广告click onInterstitialAdClick");
            AppActivity.listenerMSDK_InsertAd("click");
        }

        //插屏广告关闭
        @Override
        public void onInterstitialClosed() {
            Log.d(AppConfig.TAG, "插屏广告close onInterstitialClosed");
            AppActivity.listenerMSDK_InsertAd("close");
        }

        //adn回调：广告打开
        @Override
        public void onAdOpened() {
            Log.d(AppConfig.TAG, "插屏广告onAdOpened onAdOpened");
        }

        //adn回调：点击后离开应用
        @Override
        public void onAdLeftApplication() {
            Log.d(AppConfig.TAG, "插屏广告onAdLeftApplication");
        }
    };
}
