package com.bytedance.msdk.api.reward;

import java.util.Map;

/** Stand-in for the ad mediation SDK: the reward of a watched video, with the network's data. */
public class RewardItem {

    private final Map<String, Object> customData;

    public RewardItem(Map<String, Object> customData) {
        this.customData = customData;
    }

    public Map<String, Object> getCustomData() {
        return customData;
    }
}
