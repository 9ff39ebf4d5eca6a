package org.melvotro.geekTimeKtx.framework.justhandler.excutor;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The bus's worker side: a handler on its own thread (for delayed sends) and a pool for the
 * receivers that run off the main thread.
 */
public final class ThreadExecutor {

    private static final HandlerThread THREAD = startThread();
    public static final Handler handler = new Handler(THREAD.getLooper());
    private static final ExecutorService POOL = Executors.newCachedThreadPool();

    private ThreadExecutor() {
    }

    private static HandlerThread startThread() {
        HandlerThread thread = new HandlerThread("just-handler");
        thread.start();
        return thread;
    }

    public static void execute(Runnable runnable) {
        POOL.execute(runnable);
    }
}
