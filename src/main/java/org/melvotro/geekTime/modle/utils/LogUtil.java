package org.melvotro.geekTime.modle.utils;

import com.core.log.PrintLog;

/**
 * Debug print of the app: goes to the app log under the tag "LogUtil" or the one given.
 */
public class LogUtil {

    private static final String TAG = "LogUtil";

    public static void print(String msg) {
        PrintLog.i(TAG, msg);
    }

    public static void print(String tag, String msg) {
        PrintLog.i(tag, msg);
    }
}
