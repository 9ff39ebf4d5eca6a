// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

public class CCRTCRender {
    public CCRTCRender(android.content.Context p0) {
    }
    public void addView(android.view.View p0) {
    }
    public void addView(android.view.SurfaceView p0) {
    }
    public void setVideoSize(int p0, int p1) {
    }
}
