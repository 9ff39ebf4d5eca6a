// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.application;

import android.content.Context;

/** Holds the application context and the SDK's key for the SDK's helpers. */
public class ApplicationData {
    private static final ApplicationData INSTANCE = new ApplicationData();
    private Context context;
    private String key;

    public static ApplicationData getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String key) {
        this.context = context == null ? null : context.getApplicationContext();
        this.key = key;
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void onTerminate() {
        context = null;
    }
}
