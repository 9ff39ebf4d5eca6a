/*
 * Lookup keys for account name and client role, plus default video settings; the 1280x720 width
 * and height here differ from the encoder default.
 */
package com.bokecc.stream.agora;

import io.agora.rtc.video.VideoEncoderConfiguration;

public class LiveConstants {
    public static final String ACCOUNT_NAME_KEY = "ACCOUNT_NAME";
    public static final String USER_CLIENT_ROLE_KEY = "USER_CLIENT_ROLE";

    public static final int DEFAULT_FRAME_RATE_LEVEL = 5;
    public static final int DEFAULT_VIDEO_WIDTH = 1280;
    public static final int DEFAULT_VIDEO_HEIGHT = 720;
    public static final int DEFAULT_FPS = 15;
    public static final int DEFAULT_BITRATE = 1200;

    /**
     * 960x540 at 15 fps with bitrate 0 and fixed portrait orientation; shared static instance.
     */
    public static final VideoEncoderConfiguration DEFAULT_ENCODER_CONFIG =
        new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_960x540,
            VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
            0,
            VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT);

}
