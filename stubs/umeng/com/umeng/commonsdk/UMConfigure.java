/* Stand-in for the Umeng SDK (common), which no registry serves: only the members this app calls. It keeps the app key and channel; nothing is sent. */
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.commonsdk.utils.UMUtils;

public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;
    private static volatile boolean initialized;
    private static volatile boolean logEnabled;
    private static volatile String appKey;

    public static void setLogEnabled(boolean enabled) { logEnabled = enabled; }

    public static void init(Context context, String key, String channel, int deviceType, String pushSecret) {
        appKey = key;
        if (channel != null) {
            UMUtils.setChannel(context, channel);
        }
        initialized = true;
    }

    public static void preInit(Context context, String key, String channel) {
        appKey = key;
        if (channel != null) {
            UMUtils.setChannel(context, channel);
        }
    }

    public static boolean isInit() { return initialized; }
}
