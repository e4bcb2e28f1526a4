package com.bytedance.msdk.api.interstitial;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the ad mediation SDK, which is not served: how an interstitial load ended. */
public interface TTInterstitialAdLoadCallback {
    void onInterstitialLoadFail(AdError adError);

    void onInterstitialLoad();
}
