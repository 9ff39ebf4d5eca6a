/*
 * Logging helper with five level methods, v, d, i, w and e. Each forwards the tag and message to
 * logToFile with the matching android.util.Log priority constant. getLogPath picks the base
 * directory: the external storage root when it is mounted, otherwise the app's internal files
 * directory taken from the stored context. Its fields hold a writer, the context, a log path, and
 * a static HandlerThread and Handler.
 */
package org.melvotro.geekTime.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.io.BufferedWriter;
import java.io.File;
import java.text.SimpleDateFormat;

public class LogWriteHelper {
    public static final boolean isDebug = false;
    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat infoFormat;
    private static SimpleDateFormat dirFormat;
    private BufferedWriter bw;
    private Context context;
    private String logPath;
    private static HandlerThread handlerThread;
    private static Handler logWriteHandler;

    public void v(String tag, String msg) { // 语句最详细
        logToFile(tag, Log.VERBOSE, msg);
    }

    public void d(String tag, String msg) { // 调试信息
        logToFile(tag, Log.DEBUG, msg);
    }

    public void i(String tag, String msg) { // 输出正常信息
        logToFile(tag, Log.INFO, msg);
    }

    public void w(String tag, String msg) { // 警告信息
        logToFile(tag, Log.WARN, msg);
    }

    public void e(String tag, String msg) { // 错误信息
        logToFile(tag, Log.ERROR, msg);
    }

    /**
     * 获取日志路径
     *
     * @param endPath 结尾
     */
    private String getLogPath(String endPath) {
        // With media mounted, endPath logs gives the external root plus /logs. The fallback branch
        // dereferences the context field, which must be non-null at that point.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + endPath;
        } else {
            return context.getFilesDir().getAbsolutePath() + File.separator + endPath;
        }
    }


    /**
     * sdk>=4.3
     */
    private boolean isJellyBeanMR2() {
        // True on API level 18 and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }


    private void logToFile(final String tag, final int mLevel, final String msg) {
    }

    public void init(Context context, String dir) {
    }



    public void onDestory() {

    }

}
