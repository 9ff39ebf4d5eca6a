// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.core;

public interface DataLoadListener {
    void onLoadRuleDataSuccess(com.bokecc.doc.docsdk.bean.CCReplayMetaDataRuleAddress p0);
    void onLoadMetaDataError(int p0, String p1);
    void onStartFetch();
    void onDrawsFinished();
    void onPageDrawsReady(String p0, int p1, int p2);
    void onRuleLoaded(com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule p0);
    void onPagesLoaded(java.util.ArrayList<com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo> p0);
}
