// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import android.util.Log;

/** Checks on values handed in by the app. */
public class ObjectUtil {
    /** Logs the message under the tag when the value is null or empty. */
    public static void logNull(String tag, String value, String message) {
        if (value == null || value.isEmpty()) {
            Log.e(tag, message);
        }
    }
}
