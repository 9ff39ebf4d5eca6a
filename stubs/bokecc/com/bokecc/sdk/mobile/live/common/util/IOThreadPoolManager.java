// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** The SDK's file and network threads: runs tasks on a cached pool. */
public class IOThreadPoolManager {
    private static final IOThreadPoolManager INSTANCE = new IOThreadPoolManager();
    private static final java.util.concurrent.ThreadFactory DAEMON = r -> {
        Thread t = new Thread(r, "live-sdk-worker");
        t.setDaemon(true);
        return t;
    };
    private ExecutorService pool;

    public static IOThreadPoolManager getInstance() {
        return INSTANCE;
    }

    /** Runs the task on the pool; the answer is its Future. */
    public synchronized Future<?> execute(Runnable task) {
        if (pool == null || pool.isShutdown()) {
            pool = Executors.newCachedThreadPool(DAEMON);
        }
        return pool.submit(task);
    }

}
