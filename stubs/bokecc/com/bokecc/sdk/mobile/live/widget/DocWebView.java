// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.widget;

public class DocWebView {
    public void clearDrawInfo() {
    }
    public void evaluateJavascript(String p0, Object p1) {
    }
    public void loadUrl(String p0) {
    }
    public Object post(Runnable p0) {
        return null;
    }
}
