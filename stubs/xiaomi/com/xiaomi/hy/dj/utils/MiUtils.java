/* Stand-in for the Xiaomi game-center SDK helpers (com.xiaomi.hy.dj.utils), which no registry serves: only the
 * members the SDK parts in the tree call. */
package com.xiaomi.hy.dj.utils;

import android.content.Context;
import android.os.Build;

public final class MiUtils {
    private MiUtils() {
    }

    /** A user agent naming the device and system, e.g. "Pixel 5; Android 13; Google". */
    public static String get_device_agent_(Context context) {
        return Build.MODEL + "; Android " + Build.VERSION.RELEASE + "; " + Build.MANUFACTURER;
    }
}
