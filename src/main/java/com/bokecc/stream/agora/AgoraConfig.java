/*
 * Static defaults for the Agora engine: beauty-filter levels combined into one shared
 * BeautyOptions, a global enable flag, a list of video size presets, and the SDK version read once
 * when the class loads.
 */
package com.bokecc.stream.agora;

import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.BeautyOptions;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class AgoraConfig {

    public final static int DEFAULT_BEAUTY_LEVEL = 1;

    //美颜默认参数
    public static final float DEFAULT_LIGHTENING_LEVEL = 0.7f;
    public static final float DEFAULT_SMOOTHNESS_LEVEL = 0.5f;
    public static final float DEFAULT_REDNESS_LEVEL = 0.1f;
    public static final float DEFAULT_CONTRAST_LEVEL = 1.0f;
    public static final float DEFAULT_SHARPNESS_LEVEL = 1.0f;

    public static final float DEFAULT_FILTER_INTENSITY = 1.0f;

    public static final String UID_KEY = "pOCXx_uid";

    public final static String SDK_VERSION;

    static {
        String ver;
        // Catching Throwable rather than Exception also covers Errors thrown by the SDK call, so
        // class initialization still completes and SDK_VERSION falls back to "undefined".
        try {
            ver = RtcEngine.getSdkVersion();
        } catch (Throwable e) {
            e.printStackTrace();
            ver = "undefined";
        }
        SDK_VERSION = ver;
    }

    public static boolean ENABLED = true;

    /**
     * Built once from the defaults above, passed in the order beauty level, contrast, lightening,
     * smoothness, redness.
     */
    public static final BeautyOptions BEAUTY_OPTIONS = new BeautyOptions(DEFAULT_BEAUTY_LEVEL,
            DEFAULT_CONTRAST_LEVEL,
            DEFAULT_LIGHTENING_LEVEL,
            DEFAULT_SMOOTHNESS_LEVEL,
            DEFAULT_REDNESS_LEVEL);

    /**
     * Ordered from smallest to largest; the 1920x1080 entry is constructed directly instead of
     * taken from an SDK constant.
     */
    public static VideoEncoderConfiguration.VideoDimensions[] VIDEO_DIMENSIONS_PRESETS = new VideoEncoderConfiguration.VideoDimensions[] {
            VideoEncoderConfiguration.VD_640x360,
            VideoEncoderConfiguration.VD_960x540,
            VideoEncoderConfiguration.VD_1280x720,
            new VideoEncoderConfiguration.VideoDimensions(1920, 1080)
    };
}
