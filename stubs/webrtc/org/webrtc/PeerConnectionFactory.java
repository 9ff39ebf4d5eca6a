// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package org.webrtc;

public class PeerConnectionFactory {
    public PeerConnectionFactory(Options p0) {
    }
    public static boolean initializeAndroidGlobals(android.content.Context p0, boolean p1, boolean p2, boolean p3) {
        return false;
    }
    public org.webrtc.MediaStream createLocalMediaStream(String p0) {
        return null;
    }
    public org.webrtc.AudioSource createAudioSource(org.webrtc.MediaConstraints p0) {
        return null;
    }
    public org.webrtc.AudioTrack createAudioTrack(String p0, org.webrtc.AudioSource p1) {
        return null;
    }
    public org.webrtc.VideoSource createVideoSource(org.webrtc.VideoCapturerAndroid p0) {
        return null;
    }
    public org.webrtc.VideoTrack createVideoTrack(String p0, org.webrtc.VideoSource p1) {
        return null;
    }
    public static class Options {
    }
}
