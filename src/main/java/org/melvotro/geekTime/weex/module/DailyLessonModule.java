/*
 * Answers a Weex page whether the video with a given sku is stored locally, using
 * VideoDownLoadHelper.
 */
package org.melvotro.geekTime.weex.module;

import android.text.TextUtils;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.common.WXModule;
import org.melvotro.geekTime.fuction.down.helper.VideoDownLoadHelper;

public class DailyLessonModule extends WXModule {
    @JSMethod
    public void isLocalVideoBySKU(String videoSku, JSCallback callback) {
        // For an empty sku, no answer is sent to the callback at all.
        if (!TextUtils.isEmpty(videoSku)) {
            boolean isLocal = VideoDownLoadHelper.isLocalBySku(videoSku, mWXSDKInstance.getContext());
            callback.invoke(isLocal);
        }
    }
}
