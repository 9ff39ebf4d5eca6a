// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import android.os.Build;

/** The SDK's HTTP header values. */
public class HttpUtil {
    /** The user agent the SDK's requests carry: SDK name and version, Android release and device model. */
    public static String getUserAgent() {
        return "LiveSDK/3.0 (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
    }
}
