/*
 * Builds a new TTVideoOption with no setting changed on every call, so callers never share one.
 */
package org.cocos2dx.javascript.ad;

import com.bytedance.msdk.api.TTVideoOption;

/**
 * The video option that both ad slots carry, with the SDK's default settings.
 */
public class VideoOptionUtil {
    public static TTVideoOption getTTVideoOption() {
        return new TTVideoOption.Builder().build();
    }
}
