/*
 * Answers whether certain apps are installed by looking up their package names in the package
 * manager. It also reports this app's version name and the device model. Failed lookups give false
 * or an empty string instead of throwing.
 */
package org.melvotro.geekTime.framework.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Facts about the device and the apps installed on it.
 */
public class SystemUtils {

    private static boolean isInstalled(Context context, String packageName) {
        if (context == null) {
            return false;
        }
        // A missing package makes getPackageInfo throw NameNotFoundException, which becomes false.
        // A null context also gives false.
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isQQClientAvailable(Context context) {
        // Either of the two packages counts as the client being available.
        return isInstalled(context, "com.tencent.mobileqq") || isInstalled(context, "com.tencent.tim");
    }

    public static boolean isWeiboInstalled(Context context) {
        return isInstalled(context, "com.sina.weibo");
    }

    public static boolean isDingTalkClientAvailable(Context context) {
        return isInstalled(context, "com.alibaba.android.rimet");
    }

    public static String getAppVersionName(Context context) {
        try {
            // Unlike isInstalled, this has no null check, so context must not be null here.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getPhoneModle() {
        return Build.MODEL;
    }
}
