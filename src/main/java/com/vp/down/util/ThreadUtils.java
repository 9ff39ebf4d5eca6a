/*
 * Two shared static executors: a main-thread Handler for UI work and one background thread for
 * everything else.
 */
package com.vp.down.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs download work off the main thread and its results on it.
 */
public class ThreadUtils {

    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * A single-thread executor runs tasks one at a time, in the order they were submitted.
     */
    private static final ExecutorService SUB_THREAD = Executors.newSingleThreadExecutor();

    public static void runOnUiThread(Runnable runnable) {
        // When already on the main thread, the runnable runs inline instead of being posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }

    public static void runOnSubThread(Runnable runnable) {
        SUB_THREAD.execute(runnable);
    }
}
