// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.doc.docsdk.ui;

public class DocView {
    private boolean fitWidth;
    private boolean scrollable;
    private com.bokecc.sdk.mobile.live.doc.ScaleType scaleType;
    private String backgroundColor;
    private com.bokecc.doc.docsdk.ui.CoverView coverImage;
    public DocView(android.content.Context p0, android.os.Handler p1) {
    }
    public void enableCover(boolean p0) {
    }
    public com.bokecc.doc.docsdk.ui.CoverView getCoverImage() {
        return coverImage;
    }
    public void addWebView(boolean p0) {
    }
    public void loadWebView(String p0, int p1, com.bokecc.doc.docsdk.core.data.DocCallback p2) {
    }
    public void addCoverView() {
    }
    public void cacheHistoryDraws(String p0) {
    }
    public void onChangePage(com.bokecc.sdk.mobile.live.doc.SceneType p0, String p1) {
    }
    public void doReloadDraw(String p0) {
    }
    public void docLoadingReset() {
    }
    public void dpResize() {
    }
    public void release() {
    }
    public void setFitWidth(boolean p0) {
        this.fitWidth = p0;
    }
    public void resetWebView(String p0) {
    }
    public void onAnimationChange(com.bokecc.sdk.mobile.live.doc.SceneType p0, String p1) {
    }
    public void clearDrawInfo() {
    }
    public void setScrollable(boolean p0) {
        this.scrollable = p0;
    }
    public void setScaleType(com.bokecc.sdk.mobile.live.doc.ScaleType p0) {
        this.scaleType = p0;
    }
    public void setBackgroundColor(String p0) {
        this.backgroundColor = p0;
    }
    public void onCacheAndDraw(com.bokecc.sdk.mobile.live.doc.SceneType p0, String p1) {
    }
}
