package com.core.aliyunsls.common;

import com.core.log.PrintLog;

/**
 * The SLS client's own log, printed under one tag.
 */
public class SLSLog {
    private static final String TAG = "SLSLog";

    private SLSLog() {
    }

    public static void logError(String msg) {
        PrintLog.e(TAG, msg);
    }
}
