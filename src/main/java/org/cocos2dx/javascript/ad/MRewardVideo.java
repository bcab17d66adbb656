/*
 * Loads and plays rewarded video ads through the ByteDance mediation SDK and reports each stage to
 * the game through AppActivity.listenerMSDK_Video. showView stores the user id and extra data,
 * then plays a ready ad or starts a load, and loadAdWithCallback holds the load back until the SDK
 * config exists. loadAd creates a new TTRewardAd each time, and its callbacks set loadSuccess,
 * which showView and showAd test together with isReady(). If the media finishes caching while
 * isAutoPlayer is set, the video plays by itself. After a close the flag is cleared and the next
 * ad is preloaded.
 */
package org.cocos2dx.javascript.ad;

import android.util.Log;

import com.bytedance.msdk.adapter.util.Logger;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTMediationAdSdk;
import com.bytedance.msdk.api.TTSettingConfigCallback;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdListener;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.javascript.AppConfig;

public class MRewardVideo {

    /**
     * Set true by onRewardVideoAdLoad only when the ad is already ready, otherwise by
     * onRewardVideoCached; cleared when a load fails.
     */
    private boolean loadSuccess = false;    //是否加载完成 以确保加载完成之后显示视频广告
    private TTRewardAd mttRewardAd; //头条sdk 视频对象

    /**
     * Passed to the request through setOrientation; init sets it from AppConfig.VERTICAL.
     */
    private int orientation = 1; //1竖屏 2横屏
    /**
     * userId and media_extra feed the next request built by loadAd, so a preload started after a
     * close reuses the last values given to showView.
     */
    public String userId="";
    public String media_extra="";

    //自动播放
    private boolean isAutoPlayer = false;

    /**
     * Resets the per-user values and the auto-play flag and re-reads the orientation; it loads
     * nothing, so the first showView triggers the first load.
     */
    public void init(){
        userId="";
        media_extra="";
        isAutoPlayer=false;
        if (AppConfig.VERTICAL) {
            orientation = 1;
        } else {
            orientation = 2;
        }
    }

    public void showView(String userId,String media_extra){
        // Because the flag is set before the check, an ad that is not ready yet plays as soon as
        // onRewardVideoCached fires.
        isAutoPlayer=true;
        this.userId=userId;
        this.media_extra=media_extra;
        // 加载完成且广告可用
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            Log.d(AppConfig.TAG, "有缓存，开始播放");
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "无缓存，加载");
            // loadAd reads the fields, so the userId and media_extra just stored go into this
            // request.
            loadAdWithCallback();
        }
    }

    //显示已加载的视频广告，未就绪且非自动播放时重新加载
    private void showAd(boolean isAuto) {
        // 加载完成且广告可用
        if (loadSuccess && mttRewardAd != null && mttRewardAd.isReady()) {
            mttRewardAd.showRewardAd(AppActivity.activity, mTTRewardedAdListener);
        } else {
            Log.d(AppConfig.TAG, "请先加载广告 loadSuccess="+loadSuccess+",mttRewardAd="+mttRewardAd+", mttRewardAd.isReady():"+ (mttRewardAd != null && mttRewardAd.isReady()));
            // With isAuto true, as from onRewardVideoCached, a not-ready ad is only logged; with
            // false a new load starts.
            if (!isAuto) {
                loadAdWithCallback();
            }
        }
    }

    private void loadAdWithCallback() {
        // If the mediation config is present the ad loads now; otherwise the load waits for
        // configLoad in mSettingConfigCallback.
        if (TTMediationAdSdk.configLoadSuccess()) {
            loadAd();
        } else {
            Log.e(AppConfig.TAG, "load ad " + "当前config配置不存在，正在请求config配置....");
            TTMediationAdSdk.registerConfigCallback(mSettingConfigCallback);
        }
    }

    //监听视频广告请求过程
    private TTRewardedAdListener mTTRewardedAdListener = new TTRewardedAdListener() {

        //激励视频广告页面展示
        @Override
        public void onRewardedAdShow() {
            Log.d(AppConfig.TAG, "激励视频广告展示onRewardedAdShow");
            int adNetworkPlatformId = mttRewardAd.getAdNetworkPlatformId();
            String adNetworkRitId = mttRewardAd.getAdNetworkRitId();
            String preEcpm=mttRewardAd.getPreEcpm();
            Log.e(AppConfig.TAG,"视频广告"+"  信息"+" adNetworkPlatformId: "+adNetworkPlatformId+"   adNetworkRitId："+adNetworkRitId+"   preEcpm: "+preEcpm);
            // platformId is sent unquoted as a number, for example
            // {'adId':'a','ecpm':'1.5','platformId':3}.
            AppActivity.listenerMSDK_Video("show","{'adId':'" + adNetworkRitId + "','ecpm':'" + preEcpm + "','platformId':" + adNetworkPlatformId + "}");
        }

        //激励视频广告页面点击
        @Override
        public void onRewardClick() {
            Log.d(AppConfig.TAG, "激励视频广告点击onRewardClick");
            AppActivity.listenerMSDK_Video("click");
        }

        //激励视频广告页面关闭
        @Override
        public void onRewardedAdClosed() {
            Log.d(AppConfig.TAG, "激励视频广告关闭 onRewardedAdClosed");
            AppActivity.listenerMSDK_Video("close");
            // The flag is cleared before loadAd, so the next ad is preloaded and becomes ready
            // without playing when it caches.
            isAutoPlayer = false;
            loadAd();
        }

        //视频播放完成回调
        @Override
        public void onVideoComplete() {
            Log.d(AppConfig.TAG, "激励视频播放完毕 onVideoComplete");
            AppActivity.listenerMSDK_Video("finish");
        }

        //视频播放失败回调
        @Override
        public void onVideoError() {
            Log.d(AppConfig.TAG, "激励视频播放失败onVideoError");
            // error reaches the game only while isAutoPlayer is set, that is, between showView and
            // the next close.
            if (isAutoPlayer) {
                AppActivity.listenerMSDK_Video("error");
            }
        }

        //视频播放完毕，验证是否有效发放奖励的回调
        @Override
        public void onRewardVerify(RewardItem rewardItem) {
            // The custom data only feeds a log line; the reward event below is sent in every case,
            // including a null map or a null adnName.
            Map map = rewardItem.getCustomData();
            if (map != null) {
                String adnName = (String) map.get("adnName");
                // A switch on a null String throws NullPointerException, so this check has to come
                // before the switch.
                if (adnName != null) {
                    switch (adnName) {
                        case "gdt":
                            Logger.d(AppConfig.TAG, "rewardItem gdt: " + map.get("transId"));
                            break;
                    }
                }
            }
            Log.d(AppConfig.TAG, "激励视频播放完毕，验证是否有效发放奖励的回调 onRewardVerify");
            AppActivity.listenerMSDK_Video("reward");
        }

        @Override
        public void onSkippedVideo() {
            Log.d(AppConfig.TAG, "激励视频广告不存在该回调");
        }
    };

    private TTSettingConfigCallback mSettingConfigCallback = new TTSettingConfigCallback() {
        @Override
        public void configLoad() {
            Log.e(AppConfig.TAG, "load ad " + "在config 回调中加载广告");
            loadAd();
        }
    };

    private void loadAd() {
        // Each call replaces mttRewardAd, so the listeners then read this new ad; loadSuccess
        // keeps its old value until one of the callbacks here changes it.
        mttRewardAd = new TTRewardAd(AppActivity.activity,AppConfig.ARewardedVideoID);
        //创建TT广告请求参数AdSlot
        TTVideoOption ttVideoOption = VideoOptionUtil.getTTVideoOption();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setTTVideoOption(ttVideoOption);
        // The same media_extra goes under both keys; for example, media_extra "abc" gives
        // {pangle=abc, gdt=abc}.
        Map<String, String> map = new HashMap<>();
        map.put("pangle", media_extra);
        map.put("gdt", media_extra);
        // Each view grants a fixed reward of 1; the user id and orientation come from the fields.
        builder
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励数目
                .setUserID(userId)
                .setCustomData(map)
                .setOrientation(orientation); //设置期望视频播放的方向，1竖屏 2横屏

        mttRewardAd.loadRewardAd(builder.build(),  new TTRewardedAdLoadCallback() {
            @Override
            public void onRewardVideoLoadFail(AdError adError) {
                loadSuccess = false;
                Log.e(AppConfig.TAG, "加载失败 load RewardVideo ad error : " + adError.code + ", " + adError.message);
                AppActivity.listenerMSDK_Video("loadFail", "{'code':'" + adError.code + "','message':'" + adError.message + "'}");
            }

            @Override
            public void onRewardVideoAdLoad() {
                loadSuccess = true;
                Log.e(AppConfig.TAG, "加载成功 load RewardVideo ad success !"+mttRewardAd.isReady());
                // For example, if the load is done and isReady() is true, loadSuccess goes to the
                // game now; if it is false, the flag is reset to false.
                if (loadSuccess && mttRewardAd!=null && mttRewardAd.isReady()) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }else {
                    // Not cached yet: onRewardVideoCached reports loadSuccess.
                    Log.e(AppConfig.TAG, "视频尚未缓存");
                    loadSuccess = false;
                }
            }

            @Override
            public void onRewardVideoCached() {
                Log.d(AppConfig.TAG, "激励视频素材缓存成功！ onRewardVideoCached....缓存成功"+mttRewardAd.isReady());
                // Caching also marks success, so showAd can play even if onRewardVideoAdLoad found
                // the ad not ready; the game then hears of the load here.
                if (!loadSuccess) {
                    AppActivity.listenerMSDK_Video("loadSuccess");
                }
                loadSuccess = true;
                // A preload after a close has isAutoPlayer false, so the ad just stays ready for
                // the next showView.
                if(isAutoPlayer){
                    showAd(true);
                }
            }
        });

    }

}
