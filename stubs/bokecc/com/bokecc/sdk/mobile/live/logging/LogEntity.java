// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.logging;

import android.content.Context;

import com.bokecc.common.application.ApplicationData;

import java.io.File;

/** Where the SDK writes its log files. */
public class LogEntity {
    private static final LogEntity INSTANCE = new LogEntity();
    private String logDir;

    public static LogEntity getInstance() {
        return INSTANCE;
    }

    public void setLogDir(String logDir) {
        this.logDir = logDir;
    }

    /** The set folder, else "cclive_log" in the app's files folder, else one in the temp folder. */
    public String getLogDir() {
        if (logDir != null) {
            return logDir;
        }
        Context context = ApplicationData.globalContext;
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        return new File(base, "cclive_log").getAbsolutePath();
    }
}
