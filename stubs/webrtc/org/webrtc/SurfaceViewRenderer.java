// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package org.webrtc;

public class SurfaceViewRenderer {
    private boolean mirror;
    private boolean zOrderMediaOverlay;
    public SurfaceViewRenderer(android.content.Context p0) {
    }
    public void setMirror(boolean p0) {
        this.mirror = p0;
    }
    public void setZOrderMediaOverlay(boolean p0) {
        this.zOrderMediaOverlay = p0;
    }
    public void release() {
    }
    public void init(Object p0, Object p1) {
    }
}
