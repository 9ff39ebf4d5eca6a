// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.doc;

public interface DocListener {
    void setDocScaleType(Object p0);
    void onClientDestroy();
    void onLoadDp();
    void doClearDoc();
    void onDocUpdate(long p0);
    void onResetPage();
    void doResetDPLoading();
    void doSetWebViewBackground(String p0);
    void doResetWebView();
    void reloadReplayPageChange();
    void onClientStop();
    void onLoadDrawDataSuccess();
    void onLoadMetaDataSuccess();
    void onStartFetch();
    void onLoadRuleDataSuccess(com.bokecc.doc.docsdk.bean.CCReplayMetaDataRuleAddress p0);
    void onLoadFirstLevelDataSuccess(com.bokecc.doc.docsdk.bean.CCRePlayMetaDataRule p0);
    void onLoadPageDataSuccess(java.util.ArrayList<com.bokecc.doc.docsdk.bean.ReplayStaticPageInfo> p0);
    void onLoadPageDrawDataSuccess(String p0, int p1, int p2);
    void onLoadMetaDataError(int p0, String p1);
    void doReloadDraw(String p0);
    int doShowCover(String p0, boolean p1);
    void onDocActionInput(com.bokecc.sdk.mobile.live.doc.DocActionType p0, String p1);
    void onPageListPrepared(String p0);
    void onResetDoc();
    void setDocScaleType(com.bokecc.sdk.mobile.live.doc.ScaleType p0);
    void setPageChangeMode(com.bokecc.sdk.mobile.live.doc.SwitchType p0);
}
