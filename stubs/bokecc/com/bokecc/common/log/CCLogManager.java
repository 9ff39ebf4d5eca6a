// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.log;

import android.util.Log;

import java.util.HashMap;

/**
 * The SDK's report log: a plain stand-in that writes each report to the device log instead of
 * sending it: report a play report, setBaseInfo the base info, setAppInfo the app's id and version.
 */
public class CCLogManager {
    static final String TAG = "CCLogManager";
    private static final CCLogManager INSTANCE = new CCLogManager();
    private String appId;
    private String appVersion;

    public static CCLogManager getInstance() {
        return INSTANCE;
    }

    public void report(HashMap<String, Object> report) {
        Log.i(TAG, "report " + appId + "/" + appVersion + ": " + report);
    }

    public void setAppInfo(String appId, String appVersion) {
        this.appId = appId;
        this.appVersion = appVersion;
    }

    public void setBaseInfo(HashMap<String, Object> baseInfo) {
        Log.i(TAG, "base info " + appId + "/" + appVersion + ": " + baseInfo);
    }
}
