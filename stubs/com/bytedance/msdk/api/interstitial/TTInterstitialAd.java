package com.bytedance.msdk.api.interstitial;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationAd;

/** Stand-in for the ad mediation SDK, which is not served: one interstitial ad. */
public class TTInterstitialAd extends MediationAd {
    private TTInterstitialAdListener listener;

    public TTInterstitialAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadAd(AdSlot adSlot, final TTInterstitialAdLoadCallback callback) {
        // The slot is ignored here, while the SDK requests the ad it describes.
        load(callback::onInterstitialLoadFail, callback::onInterstitialLoad);
    }

    public void setTTAdInterstitialListener(TTInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void showAd(Activity activity) {
        show(activity, listener::onInterstitialShow, listener::onInterstitialAdClick, listener::onInterstitialClosed);
    }
}
