package com.bytedance.msdk.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.function.Consumer;

/**
 * Stand-in for what the ad mediation SDK's ad types share. There is no server and one network,
 * "pangle", with no bidding: a load needs a connected network, and a shown ad is an AlertDialog
 * over the activity.
 */
public abstract class TTBaseAd {

    protected static final String TAG = "TTMediationSDK";
    public static final int ERROR_NO_NETWORK = -1;

    private final Activity activity;
    private final String adUnitId;
    private boolean ready = false;

    protected TTBaseAd(Activity activity, String adUnitId) {
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    public boolean isReady() {
        return ready;
    }

    public int getAdNetworkPlatformId() {
        // This is fixed at 1 here, while the real SDK reports the network that filled the ad.
        return 1;
    }

    public String getAdNetworkRitId() {
        return adUnitId;
    }

    public String getPreEcpm() {
        // This is fixed at "0" here, while the real SDK gives the filled ad's eCPM.
        return "0";
    }

    protected boolean connected() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Succeeds (the ad is ready) with a connected network, else fails with ERROR_NO_NETWORK. */
    protected void load(Runnable onLoad, Consumer<AdError> onFail) {
        if (connected()) {
            ready = true;
            onLoad.run();
        } else {
            onFail.accept(new AdError(ERROR_NO_NETWORK, "no connected network"));
        }
    }

    /** Shows the ad once: its positive button is the click, and any dismissal is the close. */
    protected AlertDialog show(Activity activity, String message, Runnable onShow, Runnable onClick, Runnable onClose) {
        ready = false;
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("Open", (d, which) -> onClick.run())
                .setNegativeButton("Close", null)
                .setOnDismissListener(d -> onClose.run())
                .show();
        onShow.run();
        return dialog;
    }
}
