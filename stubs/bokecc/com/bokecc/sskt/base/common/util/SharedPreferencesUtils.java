// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.util;

import android.content.Context;

/** The SDK's own preference file. */
public class SharedPreferencesUtils {
    private static final String NAME = "cc_sskt_config";

    public static int getInt(Context context, String key, int defValue) {
        if (context == null) {
            return defValue;
        }
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getInt(key, defValue);
    }

    public static void putInt(Context context, String key, int value) {
        if (context != null) {
            context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
        }
    }
}
