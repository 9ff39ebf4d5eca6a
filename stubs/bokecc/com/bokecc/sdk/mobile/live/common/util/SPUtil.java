// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import com.bokecc.sdk.mobile.live.DWLiveEngine;

/** The SDK's small saved settings, in its own preferences file once the engine has a context. */
public class SPUtil {
    private static final SPUtil INSTANCE = new SPUtil();
    private static final String FILE = "cc_live_sdk";

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        DWLiveEngine engine = DWLiveEngine.getInstance();
        Context context = engine != null ? engine.getContext() : null;
        return context != null ? context.getSharedPreferences(FILE, Context.MODE_PRIVATE) : null;
    }

    public int put(String key, int value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putInt(key, value).apply();
        return value;
    }

    public String put(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putString(key, value).apply();
        return value;
    }
}
