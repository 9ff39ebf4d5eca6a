// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/** Sends a track's frames to a renderer view. */
public class VideoRenderer {
    final SurfaceViewRenderer target;

    public VideoRenderer(SurfaceViewRenderer target) {
        this.target = target;
    }
}
