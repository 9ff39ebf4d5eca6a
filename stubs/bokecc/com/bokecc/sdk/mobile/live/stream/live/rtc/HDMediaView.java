// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

public class HDMediaView {
    private Object parent;
    private int width;
    private int height;
    public HDMediaView(android.content.Context p0) {
    }
    public void addView(android.view.View p0) {
    }
    public void addView(com.bokecc.sdk.mobile.live.stream.live.rtc.CCRTCRender p0) {
    }
    public Object getParent() {
        return parent;
    }
    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }
}
