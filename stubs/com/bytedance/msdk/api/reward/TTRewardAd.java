package com.bytedance.msdk.api.reward;

import android.app.Activity;

import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.MediationAd;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for the ad mediation SDK, which is not served: one reward video. Its video ends as soon
 * as it shows.
 */
public class TTRewardAd extends MediationAd {

    public TTRewardAd(Activity activity, String adUnitId) {
        super(activity, adUnitId);
    }

    public void loadRewardAd(AdSlot adSlot, final TTRewardedAdLoadCallback callback) {
        load(callback::onRewardVideoLoadFail, () -> {
            callback.onRewardVideoAdLoad();
            callback.onRewardVideoCached();
        });
    }

    public void showRewardAd(Activity activity, final TTRewardedAdListener listener) {
        // Fixed data here, while in the SDK it comes from the network that served the ad.
        final Map<String, Object> customData = Collections.singletonMap("adnName", "pangle");
        show(activity, () -> {
            listener.onRewardedAdShow();
            listener.onVideoComplete();
            listener.onRewardVerify(() -> customData);
        }, listener::onRewardClick, listener::onRewardedAdClosed);
    }
}
