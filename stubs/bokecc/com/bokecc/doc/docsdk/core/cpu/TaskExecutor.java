// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core.cpu;

import com.bokecc.doc.docsdk.core.metadata.job.MetaDataJob;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs the document SDK's metadata jobs on a few background threads, in the jobs' own order. */
public class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ThreadPoolExecutor pool = new ThreadPoolExecutor(2, 2, 30, TimeUnit.SECONDS,
            new PriorityBlockingQueue<Runnable>(), r -> {
                Thread t = new Thread(r, "doc-metadata");
                t.setDaemon(true);
                return t;
            });

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(MetaDataJob job) {
        pool.execute(job);
    }
}
