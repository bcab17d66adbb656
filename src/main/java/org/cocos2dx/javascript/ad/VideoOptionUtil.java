/*
 * Each call starts a new builder and sets only muted, so every other video setting keeps the
 * builder's default.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * Video settings shared by the interstitial and reward video loads.
 */
public class VideoOptionUtil {

    //视频广告静音播放
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder()
                .setMuted(true)
                .build();
    }
}
