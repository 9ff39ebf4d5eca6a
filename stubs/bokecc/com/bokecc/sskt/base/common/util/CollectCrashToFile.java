// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.util;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/** Appends the SDK's log lines to a text file of that name in the app's files folder (sskt_logs/). */
public class CollectCrashToFile {
    private static final CollectCrashToFile INSTANCE = new CollectCrashToFile();

    public static CollectCrashToFile getInstance() {
        return INSTANCE;
    }

    public synchronized void writeTxtToFile(String fileName, String text) {
        Context context = com.bokecc.sdk.mobile.live.DWLiveEngine.getInstance().getContext();
        if (context == null || fileName == null || text == null) {
            return;
        }
        File dir = new File(context.getFilesDir(), "sskt_logs");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, new File(fileName).getName()), true)) {
            out.write((text + "\n").getBytes(StandardCharsets.UTF_8));
        } catch (IOException ignored) {
            // the log is best effort
        }
    }
}
