package com.bytedance.msdk.api;

/** Stand-in for the ad mediation SDK, which is not served: told when the config has been fetched. */
public interface TTSettingConfigCallback {
    void configLoad();
}
