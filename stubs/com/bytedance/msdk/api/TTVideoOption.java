package com.bytedance.msdk.api;

/** Stand-in for the ad mediation SDK, which is not served: how a video ad plays. */
public class TTVideoOption {
    public static class Builder {
        public TTVideoOption build() {
            return new TTVideoOption();
        }
    }
}
