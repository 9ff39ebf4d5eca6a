// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core.metadata.job;

/** The work a MetaDataJob runs. */
public interface MetaDataCallback {
    void execute();
}
