package com.bytedance.msdk.api;

/** Stand-in for the ad mediation SDK: told once the mediation config is fetched. */
public interface TTSettingConfigCallback {

    void configLoad();
}
