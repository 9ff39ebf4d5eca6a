// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.doc;

public class IDocClient {
    private com.bokecc.doc.docsdk.core.impl.DocManagerImpl docListener;
    private boolean enableX5;
    private com.bokecc.sdk.mobile.live.doc.SceneType sceneType;
    private com.bokecc.sdk.mobile.live.doc.DocBusinessInfo docUrlInfo;
    public void setDocListener(com.bokecc.doc.docsdk.core.impl.DocManagerImpl p0) {
        this.docListener = p0;
    }
    public boolean isEnableX5() {
        return enableX5;
    }
    public void onDocPageChange(String p0, String p1, int p2, int p3, int p4, int p5) {
    }
    public com.bokecc.sdk.mobile.live.doc.SceneType getSceneType() {
        return sceneType;
    }
    public com.bokecc.sdk.mobile.live.doc.DocBusinessInfo getDocUrlInfo() {
        return docUrlInfo;
    }
    public boolean loadDpAuto() {
        return false;
    }
}
