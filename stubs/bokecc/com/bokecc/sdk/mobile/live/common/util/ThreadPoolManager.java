// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The SDK's worker threads: runs tasks on a small pool; destroy stops it and a later task starts a new one. */
public class ThreadPoolManager {
    private static final ThreadPoolManager INSTANCE = new ThreadPoolManager();
    private static final java.util.concurrent.ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "live-sdk-worker");
        t.setDaemon(true);
        return t;
    };
    private ExecutorService pool;

    public static ThreadPoolManager getInstance() {
        return INSTANCE;
    }

    /** Runs the task on the pool; the answer is its Future. */
    public synchronized Future<?> execute(Runnable task) {
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newFixedThreadPool(4, DAEMON);
        }
        return pool.submit(task);
    }

    public synchronized void destroy() {
        if (pool != null) {
            pool.shutdownNow();
            pool = null;
        }
    }
}
