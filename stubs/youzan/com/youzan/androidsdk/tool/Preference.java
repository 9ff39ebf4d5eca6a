/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.tool;

import android.content.Context;
import android.content.SharedPreferences;

import com.youzan.androidsdk.YouzanSDK;

import java.util.HashMap;
import java.util.Map;

/** The SDK's own key-value store: its shared preferences once the SDK is set up, memory before. */
public class Preference {
    private static final Preference INSTANCE = new Preference();
    private final Map<String, String> memory = new HashMap<>();

    private Preference() {
    }

    public static Preference instance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = YouzanSDK.getContext();
        return context == null ? null : context.getSharedPreferences("youzan_sdk", Context.MODE_PRIVATE);
    }

    public synchronized String getString(String key, String defValue) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            return prefs.getString(key, memory.containsKey(key) ? memory.get(key) : defValue);
        }
        return memory.containsKey(key) ? memory.get(key) : defValue;
    }

    public synchronized void setString(String key, String value) {
        memory.put(key, value);
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
