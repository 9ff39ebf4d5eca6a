// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package org.webrtc;

public class VideoTrack {
    private boolean enabled;
    public void removeRenderer(org.webrtc.VideoRenderer p0) {
    }
    public void setEnabled(boolean p0) {
        this.enabled = p0;
    }
    public void addRenderer(org.webrtc.VideoRenderer p0) {
    }
}
