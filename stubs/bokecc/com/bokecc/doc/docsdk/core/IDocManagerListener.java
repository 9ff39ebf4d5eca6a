// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.core;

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
