/* Stand-in for the Xiaomi game-center SDK's reporter (com.xiaomi.hy.dj.report), which no registry serves: only
 * the members this app calls. A plain analytics stand-in: it keeps the app id; nothing is reported. */
package com.xiaomi.hy.dj.report;

import android.content.Context;

public class ReporterUtils {
    private static volatile String appId;

    private ReporterUtils() {
    }

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
