// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.logging;

import android.util.Log;

/** The SDK's log: lines go to logcat; uploading the log file to the SDK's server is not done here. */
public class ELog {
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }

    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }

    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    public static void e(Class<?> tag, String msg) { Log.e(tag.getSimpleName(), String.valueOf(msg)); }

    public static void logi(String tag, String method, String[] tags, String msg) {
        Log.i(tag, method + " " + java.util.Arrays.toString(tags) + " " + msg);
    }

    public static void loge(String tag, String method, String[] tags, String msg) {
        Log.e(tag, method + " " + java.util.Arrays.toString(tags) + " " + msg);
    }

    public static void uploadLogFile(String userId, String roomId, String viewerId) {
        Log.i("ELog", "log upload not available: user=" + userId + " room=" + roomId + " viewer=" + viewerId);
    }
}
