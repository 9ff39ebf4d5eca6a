// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.application;

import android.content.Context;

/** Holds the application context and the SDK's key for the SDK's helpers. */
public class ApplicationData {
    private static final ApplicationData INSTANCE = new ApplicationData();
    /** The application context, for helpers that have none at hand. */
    public static Context globalContext;
    private Context context;
    private String key;

    public static ApplicationData getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String key) {
        setContext(context);
        this.key = key;
    }

    /** Keeps the application context. */
    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
        globalContext = this.context;
    }

    public Context getContext() {
        return context;
    }

    public String getKey() {
        return key;
    }

    public void onTerminate() {
        context = null;
        globalContext = null;
    }
}
