package com.bytedance.msdk.api;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad mediation SDK, which is not served: the config is missing until a callback
 * is registered, and is then fetched on the main looper.
 */
public class TTMediationAdSdk {
    private static boolean configLoaded = false;

    public static boolean configLoadSuccess() {
        return configLoaded;
    }

    public static void registerConfigCallback(final TTSettingConfigCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            configLoaded = true;
            callback.configLoad();
        });
    }
}
