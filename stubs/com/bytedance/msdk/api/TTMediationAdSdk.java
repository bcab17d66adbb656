package com.bytedance.msdk.api;

/**
 * Stand-in for the ad mediation SDK's entry. There is no server: the mediation config counts as
 * fetched once a config callback is registered, and stays so for the process.
 */
public class TTMediationAdSdk {

    private static boolean configLoaded = false;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(TTSettingConfigCallback callback) {
        configLoaded = true;
        // It calls back at once, not after a config fetch.
        callback.configLoad();
    }
}
