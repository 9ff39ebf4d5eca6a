/*
 * Mirrors log calls to logcat and, when AppConfig turns it on, appends each line to a dated text
 * file. init must run first: it picks the directory, starts a HandlerThread shared by all
 * instances, and opens this instance's append writer. Each log call then echoes to logcat on the
 * caller's thread and posts the file write to that background thread, so lines are written in call
 * order without blocking the caller. onDestory drops queued lines, stops the thread and closes the
 * writer. With the switch off, every level goes to PrintLog.v instead.
 */
package org.melvotro.geekTime.framework.util;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.core.log.PrintLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.melvotro.geekTime.framework.application.AppConfig;

public class LogWriteHelper {

    /**
     * Read once when the class loads, so the value is fixed for the life of the loaded class.
     */
    public static final boolean isDebug = AppConfig.isOpenLogWriter();
    /**
     * Static, so one writer thread serves all instances; onDestory nulls it so that the next init
     * starts a fresh one.
     */
    private static HandlerThread handlerThread;
    private static Handler logWriteHandler;
    private String logPath;
    private Context context;
    private BufferedWriter bw;
    private static SimpleDateFormat dirFormat;
    private static SimpleDateFormat infoFormat;

    /*
    * 此类用于调试bug
    * 此类append方式，一个文件有一天的信息
    * */

    public LogWriteHelper() {

    }

    public void init(Context context, String dirName) {
        if (isDebug) {
            // Must be set before getLogPath runs, because that method reads context for the
            // internal-storage fallback.
            this.context = context.getApplicationContext();
            logPath = getLogPath(dirName);

            if (handlerThread == null) {
                handlerThread = new HandlerThread("LogWriteHelper");
                handlerThread.start();
            }

            // Also rebuilds the handler when it is still bound to the looper of a thread that
            // onDestory has quit.
            if (logWriteHandler == null || logWriteHandler.getLooper() != handlerThread.getLooper()) {
                logWriteHandler = new Handler(handlerThread.getLooper());
            }

            if (dirFormat == null) {
                dirFormat = new SimpleDateFormat("yyyy-MM-dd");
            }

            if (infoFormat == null) {
                infoFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
            }

            String dateName = dirFormat.format(new Date(System.currentTimeMillis()));
            try {
                File dirPath = new File(logPath);
                if (!dirPath.exists()) {
                    dirPath.mkdirs();
                }
                // The name is the yyyy-MM-dd date taken here; the writer below opens only once, so
                // later lines stay in this file even after the date changes.
                File logFile = new File(dirPath.getAbsolutePath() + File.separator + dateName + ".txt");
                if (!logFile.exists()) {
                    logFile.createNewFile();
                }
                synchronized (LogWriteHelper.class) {
                    if (bw == null) {
                        // true opens the file for appending, so a second run on the same day adds
                        // to it; if anything above throws, the error is printed and bw stays null.
                        bw = new BufferedWriter(new FileWriter(logFile, true));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void v(String tag, String content) {
        logToFile(tag, Log.VERBOSE, content);
    }

    public void d(String tag, String content) {
        logToFile(tag, Log.DEBUG, content);
    }

    public void i(String tag, String content) {
        logToFile(tag, Log.INFO, content);
    }

    public void w(String tag, String content) {
        logToFile(tag, Log.WARN, content);
    }

    public void e(String tag, String content) {
        logToFile(tag, Log.ERROR, content);

    }

    /**
     * @desc
     * tag  设定log文件log标签
     * content  log的输出内容
     * type  log级别
     */
    private void logToFile(String tag, int type, String content) {
        if (isDebug) {
            // One-element holder that the posted Runnable captures to read the level letter.
            String[] typeStr = new String[1];
            switch (type) {
                case Log.VERBOSE:
                    typeStr[0] = "v";
                    Log.v(tag, content);
                    break;
                case Log.DEBUG:
                    typeStr[0] = "d";
                    Log.d(tag, content);
                    break;
                case Log.INFO:
                    typeStr[0] = "i";
                    Log.i(tag, content);
                    break;
                case Log.WARN:
                    typeStr[0] = "w";
                    Log.w(tag, content);
                    break;
                case Log.ERROR:
                    typeStr[0] = "e";
                    Log.e(tag, content);
                    break;
                // Levels outside the five constants are logged and tagged as verbose.
                default:
                    typeStr[0] = "v";
                    Log.v(tag, content);
                    break;
            }
            // Needs init first, because logWriteHandler is null before then; posting keeps the
            // file I/O and the shared SimpleDateFormat on the single handler thread.
            logWriteHandler.post(new Runnable() {
                @Override
                public void run() {
                    StringBuilder sb = new StringBuilder();
                    // The time is taken when the line is written, not when the call was made. A
                    // call w("Net", "lost") yields time---tag-Net,  type-w,  content:lost.
                    sb.append(infoFormat.format(new Date(System.currentTimeMillis())));
                    sb.append("---");
                    sb.append("tag-");
                    sb.append(tag);
                    sb.append(",").append("  type-").append(typeStr[0]);
                    sb.append(",  content:").append(content);
                    try {
                        bw.write(sb.toString());
                        bw.newLine();
                        // Flushing after each line keeps the file current; a failed write,
                        // including one on a null bw, is caught and printed.
                        bw.flush();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // The level is ignored on this path; every call is sent out as verbose.
            PrintLog.v(tag, content);
        }

    }

    private String getLogPath(String dirName) {
        // Uses the external storage root when it is mounted, otherwise the app's private files
        // directory; dirName is appended in both cases.
        boolean canUseExternalPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        String logPath = canUseExternalPath ? (Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + dirName)
                : (context.getFilesDir().getAbsolutePath() + File.separator + dirName);
        return logPath;
    }

    public void onDestory() {
        if (isDebug) {
            if (logWriteHandler != null) {
                // Discards queued lines that have not been written yet.
                logWriteHandler.removeCallbacksAndMessages(null);
            }
            if (handlerThread != null) {
                if (isJellyBeanMR2()) {
                    // quitSafely exists from API 18 on, so older devices fall back to quit.
                    handlerThread.quitSafely();
                } else {
                    handlerThread.quit();
                }
                handlerThread = null;
            }
            if (bw != null) {
                try {
                    bw.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private boolean isJellyBeanMR2() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
