/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no registry serves: only the members this
 * app and the SDK parts in the tree call. A plain payment stand-in: no payment channel can be reached, so every
 * payment answers unpaid. */
package com.pingplusplus.android;

import android.util.Log;

/** The SDK's log, printed while DEBUG is on. */
public class PingppLog {
    private static final String TAG = "PING++";
    public static boolean DEBUG = false;

    private PingppLog() {
    }

    public static void d(String msg) {
        if (DEBUG) {
            Log.d(TAG, String.valueOf(msg));
        }
    }

    public static void e(Object msg) {
        if (DEBUG) {
            if (msg instanceof Throwable) {
                Log.e(TAG, "", (Throwable) msg);
            } else {
                Log.e(TAG, String.valueOf(msg));
            }
        }
    }
}
