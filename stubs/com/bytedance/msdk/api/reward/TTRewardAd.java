package com.bytedance.msdk.api.reward;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTBaseAd;

import java.util.Collections;

/**
 * Stand-in for the ad mediation SDK's reward video; see TTBaseAd. The video is cached just after
 * the load callback, so the ad is ready only from onRewardVideoCached on. It plays for 15 seconds
 * and is rewarded if its dialog is still on screen then.
 */
public class TTRewardAd extends TTBaseAd {

    private static final long VIDEO_MILLIS = 15000;

    private AdSlot adSlot;
    private boolean cached = false;

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, TTRewardedAdLoadCallback callback) {
        this.adSlot = adSlot;
        Log.d(TAG, "load reward ad " + getAdNetworkRitId() + " userId=" + adSlot.getUserID()
                + " customData=" + adSlot.getCustomData() + " orientation=" + adSlot.getOrientation());
        load(() -> {
            callback.onRewardVideoAdLoad();
            cached = true;
            callback.onRewardVideoCached();
        }, callback::onRewardVideoLoadFail);
    }

    @Override
    public boolean isReady() {
        return cached && super.isReady();
    }

    public void showRewardAd(Activity activity, TTRewardedAdListener listener) {
        if (!connected()) {
            listener.onVideoError();
            return;
        }
        AlertDialog dialog = show(activity, "Rewarded video " + getAdNetworkRitId() + ": "
                        + adSlot.getRewardName() + " x" + adSlot.getRewardAmount(),
                listener::onRewardedAdShow, listener::onRewardClick, listener::onRewardedAdClosed);
        // A fixed 15-second timer over a dialog gives completion here, while the real SDK plays
        // the network's video and reports its end from the player.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (dialog.isShowing()) {
                listener.onVideoComplete();
                listener.onRewardVerify(new RewardItem(Collections.singletonMap("adnName", "pangle")));
            }
        }, VIDEO_MILLIS);
    }
}
