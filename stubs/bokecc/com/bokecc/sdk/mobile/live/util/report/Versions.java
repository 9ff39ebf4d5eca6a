// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.util.report;

import android.content.Context;

/** Reads and keeps the host app's version name for the SDK's reports. */
public class Versions {
    private static String name = "";

    public static String name(Context context) {
        if (context != null) {
            try {
                String v = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                name = v == null ? "" : v;
            } catch (Exception e) {
                name = "";
            }
        }
        return name;
    }
}
