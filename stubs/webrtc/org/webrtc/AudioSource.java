// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/** An audio source. */
public class AudioSource {
    private boolean disposed;

    public void dispose() {
        disposed = true;
    }
}
