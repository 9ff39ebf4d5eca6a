/*
 * Runs a task on the main thread: at once when already there, so it finishes before execute
 * returns; otherwise it is queued through a main-looper Handler.
 */
package org.melvotro.geekTimeKtx.framework.justhandler.excutor;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs receivers on the main thread.
 */
public final class UiExecutor {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private UiExecutor() {
    }

    public static void execute(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
