// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.widget;

public class DocView {
    public static Object ScaleType;
    private boolean clickable;
    private android.view.View.OnTouchListener onTouchListener;
    private com.bokecc.sdk.mobile.live.widget.DocWebView webView;
    public com.bokecc.sdk.mobile.live.widget.DocWebView getWebView() {
        return webView;
    }
    public void onRelease() {
    }
    public void setLocalPlayMode() {
    }
    public void setClickable(boolean p0) {
        this.clickable = p0;
    }
    public void setOnTouchListener(android.view.View.OnTouchListener p0) {
        this.onTouchListener = p0;
    }
    public void onSetDocScaleType(com.bokecc.sdk.mobile.live.doc.ScaleType p0) {
    }
    public static class ScaleType {
    }
}
