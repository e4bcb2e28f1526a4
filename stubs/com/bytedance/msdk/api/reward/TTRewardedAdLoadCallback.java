package com.bytedance.msdk.api.reward;

import com.bytedance.msdk.api.AdError;

/** Stand-in for the ad mediation SDK, which is not served: how a reward video load ended. */
public interface TTRewardedAdLoadCallback {
    void onRewardVideoLoadFail(AdError adError);

    void onRewardVideoAdLoad();

    void onRewardVideoCached();
}
