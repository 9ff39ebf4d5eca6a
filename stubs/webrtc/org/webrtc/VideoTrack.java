// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A video track and the renderers it feeds. */
public class VideoTrack {
    private boolean enabled = true;
    private final List<VideoRenderer> renderers = new ArrayList<>();

    public boolean setEnabled(boolean enabled) {
        this.enabled = enabled;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }

    public void addRenderer(VideoRenderer renderer) {
        renderers.add(renderer);
    }

    public void removeRenderer(VideoRenderer renderer) {
        renderers.remove(renderer);
    }
}
