package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

/** Stand-in for the ad mediation SDK's interstitial ad; see TTBaseAd. */
public class TTInterstitialAd extends TTBaseAd {

    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    /**
     * The adSlot argument is ignored in this stub, while the SDK's loadAd uses the slot's settings
     * for the ad request.
     */
    public void loadAd(AdSlot adSlot, TTInterstitialAdLoadCallback callback) {
        load(callback::onInterstitialLoad, callback::onInterstitialLoadFail);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity, "Interstitial ad " + getAdNetworkRitId(),
                listener::onInterstitialShow, listener::onInterstitialAdClick, listener::onInterstitialClosed);
    }
}
