package com.bytedance.msdk.api.reward;

/** Stand-in for the ad mediation SDK, which is not served: what a shown reward video does. */
public interface TTRewardedAdListener {
    void onRewardedAdShow();

    void onRewardClick();

    void onRewardedAdClosed();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();
}
