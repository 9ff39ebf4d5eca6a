/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk;

import android.util.Log;

/** The SDK's log: printed only when YouzanSDK.isDebug(true) was called. */
public class YouzanLog {
    private static final String TAG = "YouzanSDK";

    private YouzanLog() {
    }

    public static void i(String msg) {
        if (YouzanSDK.debug()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
