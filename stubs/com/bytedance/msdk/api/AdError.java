package com.bytedance.msdk.api;

/** Stand-in for the ad mediation SDK, which is not served: why a load failed. */
public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
