// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.core;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class IDocManagerListener {
    public void onPrepared() {
    }
    public void onMetaDataLoadSuccess() {
    }
    public void onError(com.bokecc.doc.docsdk.core.DocErrorCode p0, String p1) {
    }
    public void onPageInfoList(java.util.ArrayList<com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo> p0) {
    }
}
