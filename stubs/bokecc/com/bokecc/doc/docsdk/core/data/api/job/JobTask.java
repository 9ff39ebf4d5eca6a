// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core.data.api.job;

import com.bokecc.doc.docsdk.core.metadata.job.MetaDataCallback;

/** A document download step: run() is the work, executed when its job runs. */
public abstract class JobTask implements MetaDataCallback {
    public abstract void run();

    @Override
    public void execute() {
        run();
    }
}
