// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.doc;

public class DocEngine {
    private com.bokecc.sdk.mobile.live.doc.ScaleType docScaleType;
    private boolean docFitWidth;
    public DocEngine(com.bokecc.sdk.mobile.live.widget.DocView p0) {
    }
    public void doClearDoc() {
    }
    public void doAnimation(String p0) {
    }
    public void doDraw(String p0) {
    }
    public void doPageChange(String p0) {
    }
    public void doResetDPLoading() {
    }
    public void doResetWebView() {
    }
    public void release() {
    }
    public int doShowCover(String p0, boolean p1) {
        return 0;
    }
    public void doSetWebViewBackground(String p0) {
    }
    public void prepare(com.bokecc.sdk.mobile.live.common.other.DWPlayScene p0, String p1, int p2, com.bokecc.sdk.mobile.live.doc.IDocInitEvent p3) {
    }
    public void setDocScaleType(com.bokecc.sdk.mobile.live.doc.ScaleType p0) {
        this.docScaleType = p0;
    }
    public void setDocFitWidth(boolean p0) {
        this.docFitWidth = p0;
    }
}
