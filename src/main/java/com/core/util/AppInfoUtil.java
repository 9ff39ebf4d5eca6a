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
     * Name of the process with this pid, read from /proc; null when it can't be read.
     */
    public static String getProcessName(int pid) {
        if (pid == android.os.Process.myPid() && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        try (java.io.BufferedReader reader = new java.io.BufferedReader(
                new java.io.FileReader("/proc/" + pid + "/cmdline"))) {
            String line = reader.readLine();
            return line == null ? null : line.replace("\u0000", " ").trim();
        } catch (java.io.IOException e) {
            return null;
        }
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
