// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/** Peer connection types. */
public class PeerConnection {
    /** A STUN or TURN server. */
    public static class IceServer {
        public final String uri;
        public final String username;
        public final String password;

        public IceServer(String uri, String username, String password) {
            this.uri = uri;
            this.username = username;
            this.password = password;
        }
    }
}
