package com.bytedance.msdk.api.reward;

import java.util.Map;

/** Stand-in for the ad mediation SDK, which is not served: the reward that a video earned. */
public interface RewardItem {
    Map<String, Object> getCustomData();
}
