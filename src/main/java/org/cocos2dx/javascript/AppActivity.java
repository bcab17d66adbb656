/*
 * Keeps one activity and one helper for each ad kind in static fields that onCreate sets, so the
 * static entry points work only after an activity has been created. A call from the game hops onto
 * the UI thread before it reaches a helper. An event going the other way becomes script text and
 * hops onto the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.javascript.ad.MInterstitialView;
import org.cocos2dx.javascript.ad.MRewardVideo;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * The app's start. The game's scripts call its static methods through the engine's bridge, and
 * every ad event goes back to them as MSDK.onInsertAd or MSDK.onVideo.
 */
public class AppActivity extends Cocos2dxActivity {

    /**
     * Replaced by each onCreate and read by every static method, so it is null until the first
     * activity is created.
     */
    public static AppActivity activity;
    private static MInterstitialView mInterstitialView;
    private static MRewardVideo mRewardVideo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mInterstitialView = new MInterstitialView();
        mRewardVideo = new MRewardVideo();
        mRewardVideo.init();
    }

    //游戏调用：加载插屏，autoShow为true时加载成功后直接显示
    public static void loadInsertAd(final boolean autoShow) {
        // The load runs later on the UI thread, so the game's call returns before any load starts.
        activity.runOnUiThread(() -> mInterstitialView.loadView(autoShow));
    }

    //游戏调用：显示已加载的插屏
    public static void showInsertAd() {
        activity.runOnUiThread(() -> mInterstitialView.showView());
    }

    //游戏调用：播放激励视频，无缓存时先加载
    public static void showVideo(final String userId, final String mediaExtra) {
        activity.runOnUiThread(() -> mRewardVideo.showView(userId, mediaExtra));
    }

    public static void listenerMSDK_InsertAd(String type) {
        // The type goes between single quotes, so it must not hold one; type "close" gives
        // MSDK.onInsertAd('close').
        evalString("MSDK.onInsertAd('" + type + "')");
    }

    public static void listenerMSDK_InsertAd(String type, String data) {
        // The data goes in as is and must already be a script expression: type "show" with data
        // {'adId':'x'} gives MSDK.onInsertAd('show',{'adId':'x'}).
        evalString("MSDK.onInsertAd('" + type + "'," + data + ")");
    }

    public static void listenerMSDK_Video(String type) {
        evalString("MSDK.onVideo('" + type + "')");
    }

    public static void listenerMSDK_Video(String type, String data) {
        evalString("MSDK.onVideo('" + type + "'," + data + ")");
    }

    //回到GL线程执行游戏脚本
    private static void evalString(final String script) {
        activity.runOnGLThread(() -> Cocos2dxJavascriptJavaBridge.evalString(script));
    }
}
