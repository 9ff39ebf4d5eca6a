/*
 * Wraps a MetaDataCallback as a Runnable that logs the running thread's name before and after
 * calling execute, and skips the call when the callback is null.
 */
package com.bokecc.doc.docsdk.core.metadata.job;

import com.bokecc.doc.docsdk.log.DocLogger;

public class MetaDataJob implements Runnable, Comparable<MetaDataJob> {

    private MetaDataCallback callback;

    private static final String TAG = "MetaDataJob";

    public MetaDataJob(MetaDataCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        DocLogger.info(TAG, "[run]  [start]-" + Thread.currentThread().getName());
        if (callback != null) {
            callback.execute();
        }
        DocLogger.info(TAG, "[run]  [end]-" + Thread.currentThread().getName());
    }

    @Override
    public int compareTo(MetaDataJob job) {
        // Every job compares equal, so any ordering by compareTo treats all jobs as the same
        // priority.
        return 0;
    }
}
