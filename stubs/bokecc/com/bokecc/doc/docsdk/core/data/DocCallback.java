// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core.data;

public interface DocCallback {
    void onDpLoadSuccess();
    void onDpLoadFailed();
    void onInitSuccess();
    void onTimeOut();
}
