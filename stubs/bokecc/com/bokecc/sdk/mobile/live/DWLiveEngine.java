// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

import android.content.Context;

/** Holds the application context the SDK works with and its web view setting. */
public class DWLiveEngine {
    private static final DWLiveEngine INSTANCE = new DWLiveEngine();
    private Context context;
    private boolean enableX5;

    public static DWLiveEngine getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean enableX5) {
        this.context = context == null ? null : context.getApplicationContext();
        this.enableX5 = enableX5;
    }

    public Context getContext() {
        return context;
    }

    public boolean isEnableX5() {
        return enableX5;
    }
}
