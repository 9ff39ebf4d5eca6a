// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/** A video source fed by a capturer. */
public class VideoSource {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
