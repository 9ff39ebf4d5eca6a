/* Stand-in for the ColorOS OCS SDK internals (com.coloros.ocs.base.internal), which no registry serves: only the
 * members the SDK parts in the tree call. */
package com.coloros.ocs.base.internal;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }
}
