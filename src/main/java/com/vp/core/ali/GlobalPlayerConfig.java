package com.vp.core.ali;

import com.aliyun.player.IPlayer;

/**
 * Settings every AliVodInnerPlayer starts with: decoding, picture mode, buffering and the local play cache.
 */
public class GlobalPlayerConfig {

    /** Sub-folder of the video cache folder that the play cache uses. */
    public static final String CACHE_DIR_PATH = "/play_cache/";

    /** Region of the video service that play and download requests name. */
    public static String mRegion = "cn-shanghai";

    public static boolean mEnableHardDecodeType = true;
    public static IPlayer.MirrorMode mMirrorMode = IPlayer.MirrorMode.MIRROR_MODE_NONE;
    public static IPlayer.RotateMode mRotateMode = IPlayer.RotateMode.ROTATE_0;

    /** Buffering and network settings, in milliseconds where a time. */
    public static class PlayConfig {
        public static int mStartBufferDuration = 500;
        public static int mHighBufferDuration = 3000;
        public static int mMaxBufferDuration = 50000;
        public static long mMaxBackwardBufferDurationMs = 0;
        public static int mMaxDelayTime = 5000;
        public static int mNetworkTimeout = 15000;
        public static int mMaxProbeSize = -1;
        public static String mReferrer = "";
        public static String mHttpProxy = "";
        public static int mNetworkRetryCount = 2;
        public static boolean mEnableSei = false;
        public static boolean mEnableClearWhenStop = false;
        /** True seeks to the exact position, false to the nearest key frame. */
        public static boolean mEnableAccurateSeekModule = false;
    }

    /** The local play cache. */
    public static class PlayCacheConfig {
        public static boolean mEnableCache = false;
        public static String mDir = "";
        public static int mMaxDurationS = 100;
        public static int mMaxSizeMB = 200;
    }
}
