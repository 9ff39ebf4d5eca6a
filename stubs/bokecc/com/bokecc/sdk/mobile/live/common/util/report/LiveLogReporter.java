// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util.report;

import android.util.Log;

/** The SDK's play reports: a plain stand-in that writes them to the device log with the play info last set. */
public class LiveLogReporter {
    static final String TAG = "LiveLogReporter";
    private static String playInfo = "";

    public static void reportPlayStatus(String a0, String a1, String a2, String a3, String a4, String a5, int status) {
        Log.i(TAG, "status " + status + " " + a0 + " " + a1 + " " + a2 + " " + a3 + " " + a4 + " " + a5 + " " + playInfo);
    }

    public static void reportPlayInfo(String p0, String p1, String p2, String p3, String p4) {
        Log.i(TAG, "info " + p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4 + " " + playInfo);
    }

    public static void reportPlayResult(String p0, String p1, String p2, String p3, String p4, boolean success) {
        Log.i(TAG, (success ? "played " : "failed ") + p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4 + " " + playInfo);
    }

    public static void setPlayInfo(String p0, String p1, String p2, String p3, String p4) {
        playInfo = p0 + " " + p1 + " " + p2 + " " + p3 + " " + p4;
    }
}
