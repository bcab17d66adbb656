/*
 * Holds the game's fixed settings as static fields: identifiers, ad unit IDs, SDK keys, ad sizes
 * and a screen orientation flag, which the ad classes read directly.
 */
package org.cocos2dx.javascript;

public class AppConfig
{
	public static final String GamePackageName="conm.zenvezo.tsqs";
	public static final String GameName="弹射枪手";
	public static final String GameCodeName="1.0.3";
	public static final String GameCode="3";
    public static final String ANativeID = "";  //原生广告ID
    public static final String ABannerID = "YOUR_BANNER_AD_ID";  //横幅广告ID
    /**
     * The interstitial and rewarded video unit IDs are passed straight to the TTInterstitialAd and
     * TTRewardAd constructors each time a load starts.
     */
    public static final String AInterstitialID = "YOUR_INTERSTITIAL_AD_ID";  //插屏广告ID
    public static final String ARewardedVideoID = "YOUR_REWARDED_VIDEO_AD_ID";  //激励视频ID
    public static final String FullvideoID = "YOUR_FULL_VIDEO_AD_ID";  //全面屏视频广告ID
    public static final String ASplashID = "YOUR_SPLASH_AD_ID";  //开屏广告ID
    public static final String AppId = "YOUR_APP_ID"; //申请的appid
    public static final String AppKey = "";
    public static final String AppName = "弹射枪手";
    /**
     * Log tag shared by the log calls in the ad classes, so filtering on it shows the whole ad
     * flow.
     */
    public static final String TAG = "AD_TAG";
    public static final String PublicKey = "";

    public static final String Organization = "YOUR_ORGANIZATION";

    public static final String fairguardkey ="YOUR_FAIRGUARD_KEY";

    public static String wxAppId = "YOUR_WX_APP_ID";//微信开放平台的应用APPID
    public static final String UMInitId="YOUR_UM_APP_KEY";
    public static final String JLInitId="YOUR_JL_APP_ID";
    public static final String JLChannel="tansheqiangshou";
    public static final String shumeisetAppId="YOUR_SHUMEI_APP_ID";
    public static final Boolean isDebugLog = false;
    public static final int ABannerWidth = 600;
    public static final int ABannerHeight = 90;
    /**
     * Requested interstitial image size, passed to AdSlot.setImageAdSize; 600 by 900 is a portrait
     * 2:3 slot.
     */
    public static final int AInsertWidth = 600;
    public static final int AInsertHeight = 900;
    public static final String ASplash_CSJ_ID="YOUR_CSJ_APP_ID";
    public static final String ASplash_CSJ_AD_ID="YOUR_CSJ_AD_ID";
    public static final String ASplash_CSJ_Code_ID="";
    /**
     * Not final, so it can be changed at run time; MRewardVideo.init maps true to orientation 1
     * and false to 2, so a change only takes effect at the next init.
     */
    public static boolean VERTICAL = true;//横竖屏 true竖 false横
}
