// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/** An audio track. */
public class AudioTrack {
    private boolean enabled = true;

    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }
}
