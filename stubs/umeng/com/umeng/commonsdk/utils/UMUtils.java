/* Stand-in for the Umeng SDK (common), which no registry serves: only the members this app calls. The channel lives in memory, falling back to the manifest meta-data UMENG_CHANNEL. */
package com.umeng.commonsdk.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class UMUtils {
    private static volatile String channel;

    public static void setChannel(Context context, String value) {
        channel = value;
    }

    public static String getChannel(Context context) {
        return channel != null ? channel : getChannelByXML(context);
    }

    public static String getChannelByXML(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            Object value = meta == null ? null : meta.get("UMENG_CHANNEL");
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return null;
        }
    }
}
