package com.bytedance.msdk.api.interstitial;

/** Stand-in for the ad mediation SDK, which is not served: what a shown interstitial does. */
public interface TTInterstitialAdListener {
    void onInterstitialShow();

    void onInterstitialAdClick();

    void onInterstitialClosed();

    void onAdOpened();

    void onAdLeftApplication();
}
