package com.core.util;

import android.app.ActivityManager;
import android.content.Context;

import org.melvotro.utils.AppInfoUtilKtKt;

import java.util.List;

/**
 * Facts about this app and other installed apps; most come from org.melvotro.utils.
 */
public class AppInfoUtil {

    public static boolean isInstallApp(Context context, String packageName) {
        return AppInfoUtilKtKt.isPackageInstalled(context, packageName);
    }

    public static String getVersionName(Context context) {
        return AppInfoUtilKtKt.getVersionName(context);
    }

    public static String getCurProcessName(Context context) {
        return AppInfoUtilKtKt.getCurrentProcessName(context);
    }

    /**
     * True when this app's process is not in the foreground.
     */
    public static boolean isRunBackground(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return true;
        }
        String packageName = context.getPackageName();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.processName.equals(packageName)) {
                return process.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return true;
    }
}
