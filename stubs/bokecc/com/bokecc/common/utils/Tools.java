// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import com.bokecc.common.application.ApplicationData;

import java.util.Random;

/** Device facts, logging and toasts for the SDK, read through the context given to ApplicationData. */
public class Tools {
    private static final String TAG = "CCSDK";
    private static final Random RANDOM = new Random();

    private static Context context() {
        return ApplicationData.getInstance().getContext();
    }

    public static void log(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void log(String msg) { Log.d("CCTools", String.valueOf(msg)); }

    public static void logi(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }

    public static void logw(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }

    public static void handleException(Exception e) { Log.e(TAG, "exception", e); }

    public static void handleException(String tag, Exception e) { Log.e(tag, "exception", e); }

    public static String getAndroidID() {
        Context c = context();
        if (c == null) return "";
        String id = Settings.Secure.getString(c.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getPhoneModel() { return Build.MODEL; }

    public static String getSystemVersion() { return Build.VERSION.RELEASE; }

    /** length random decimal digits. */
    public static String getRandom(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    public static String getRootPath() {
        Context c = context();
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        }
        return c == null ? "/" : c.getFilesDir().getAbsolutePath();
    }

    /** Free bytes on the file system holding path. */
    public static long getSdcardFreeSize(String path) {
        try {
            StatFs stat = new StatFs(path);
            return stat.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    private static DisplayMetrics metrics() {
        Context c = context();
        return c == null ? new DisplayMetrics() : c.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth() { return metrics().widthPixels; }

    public static int getScreenHeight() { return metrics().heightPixels; }

    public static String getVersionName() {
        Context c = context();
        if (c == null) return "";
        try {
            PackageInfo info = c.getPackageManager().getPackageInfo(c.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getString(int resId) {
        Context c = context();
        return c == null ? "" : c.getString(resId);
    }

    public static void showToast(String msg, boolean longTime) {
        Context c = context();
        if (c != null) Toast.makeText(c, msg, longTime ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
