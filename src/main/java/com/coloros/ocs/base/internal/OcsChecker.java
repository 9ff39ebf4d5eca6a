/*
 * Reports whether an application with the given package name is installed by looking up its
 * ApplicationInfo.
 */
package com.coloros.ocs.base.internal;

import android.content.Context;
import android.content.pm.PackageManager;

public class OcsChecker {
    public static final String TAG = "d";

    public static boolean isOcsInstalled(Context context, String authority) {
        int version = 0;
        try {
            version = context.getPackageManager().getApplicationInfo(authority, 128).uid;
        } catch (PackageManager.NameNotFoundException e) {
            Logger.w(TAG, "OCS not found");
        }
        // A missing package, or one whose uid is 0, gives false.
        return version != 0;
    }
}
