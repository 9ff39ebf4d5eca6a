/* Stand-in for the Xiaomi game-center SDK helpers (com.xiaomi.hy.dj.utils), which no registry serves: only the
 * members the SDK parts in the tree call. */
package com.xiaomi.hy.dj.utils;

import android.content.Context;

/** The device's advertising identifiers; only a Xiaomi system service gives them, so they are null here. */
public final class IdentifierManager {
    private IdentifierManager() {
    }

    public static String getUDID(Context context) {
        return null;
    }

    public static String getOAID(Context context) {
        return null;
    }

    public static String getVAID(Context context) {
        return null;
    }

    public static String getAAID(Context context) {
        return null;
    }
}
