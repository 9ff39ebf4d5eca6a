// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
package org.webrtc;

/**
 * Makes streams, sources and tracks. The native WebRTC library is not part of this build, so
 * initializeAndroidGlobals reports that it could not start.
 */
public class PeerConnectionFactory {
    public static class Options {
    }

    public PeerConnectionFactory(Options options) {
    }

    public static boolean initializeAndroidGlobals(android.content.Context context, boolean audio, boolean video, boolean hwAcceleration) {
        return false;
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack();
    }

    public VideoSource createVideoSource(VideoCapturerAndroid capturer) {
        return new VideoSource();
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack();
    }

    public void dispose() {
    }
}
