// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.doc;

public class DocEngine {
    private com.bokecc.sdk.mobile.live.doc.ScaleType docScaleType;
    private boolean docFitWidth;
    private com.bokecc.sdk.mobile.live.DWLive.DocModeType pageChangeMode = com.bokecc.sdk.mobile.live.DWLive.DocModeType.NORMAL_MODE;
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
    /** The same, from the view's own scale type. */
    public void setDocScaleType(com.bokecc.sdk.mobile.live.widget.DocView.ScaleType type) {
        setDocScaleType(type == com.bokecc.sdk.mobile.live.widget.DocView.ScaleType.FIT_XY ? com.bokecc.sdk.mobile.live.doc.ScaleType.FIT_XY
                : type == com.bokecc.sdk.mobile.live.widget.DocView.ScaleType.CROP_CENTER ? com.bokecc.sdk.mobile.live.doc.ScaleType.CROP_CENTER
                : com.bokecc.sdk.mobile.live.doc.ScaleType.CENTER_INSIDE);
    }
    /** Draws a live drawing message on the current page. */
    public void doLiveDraw(String drawJson) {
        doDraw(drawJson);
    }
    /** Whether the document follows the teacher's page (normal) or the viewer turns pages (free). */
    public void setPageChangeMode(com.bokecc.sdk.mobile.live.DWLive.DocModeType mode) {
        this.pageChangeMode = mode;
    }
    public com.bokecc.sdk.mobile.live.DWLive.DocModeType getPageChangeMode() {
        return pageChangeMode;
    }
    /** A page the viewer turned to in free mode; false outside free mode. */
    public boolean doPageFreeChange(String pageJson) {
        if (pageChangeMode != com.bokecc.sdk.mobile.live.DWLive.DocModeType.FREE_MODE || pageJson == null) {
            return false;
        }
        doPageChange(pageJson);
        return true;
    }
    public void setDocFitWidth(boolean p0) {
        this.docFitWidth = p0;
    }
}
