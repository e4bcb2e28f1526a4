package com.bytedance.msdk.adapter.util;

import android.util.Log;

/** Stand-in for the ad mediation SDK's logger, which is not served: it writes to the log. */
public class Logger {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
