package com.bytedance.msdk.api;

import java.util.Map;

/**
 * Stand-in for the ad mediation SDK, which is not served: what an ad request asks for. The
 * stand-in's loads do not depend on it, so the builder keeps none of the values.
 */
public class AdSlot {

    public static class Builder {

        public Builder setAdStyleType(int adStyleType) {
            return this;
        }

        public Builder setTTVideoOption(TTVideoOption videoOption) {
            return this;
        }

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setRewardName(String rewardName) {
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            return this;
        }

        public Builder setUserID(String userID) {
            return this;
        }

        public Builder setCustomData(Map<String, String> customData) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            // Returns an empty slot, where the SDK's builder carries each setting into the slot.
            return new AdSlot();
        }
    }
}
