// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
package io.agora.rtc;

public class IRtcEngineEventHandler {
    public void onAudioVolumeIndication(io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo[] p0, int p1) {
    }
    public void onConnectionLost() {
    }
    public void onError(int p0) {
    }
    public void onFirstLocalVideoFrame(int p0, int p1, int p2) {
    }
    public void onFirstRemoteAudioFrame(int p0, int p1) {
    }
    public void onFirstRemoteVideoDecoded(int p0, int p1, int p2, int p3) {
    }
    public void onFirstRemoteVideoFrame(int p0, int p1, int p2, int p3) {
    }
    public void onJoinChannelSuccess(String p0, int p1, int p2) {
    }
    public void onLastmileProbeResult(LastmileProbeResult p0) {
    }
    public void onLastmileQuality(int p0) {
    }
    public void onLeaveChannel(RtcStats p0) {
    }
    public void onLocalAudioStateChanged(int p0, int p1) {
    }
    public void onLocalAudioStats(LocalAudioStats p0) {
    }
    public void onLocalVideoStats(LocalVideoStats p0) {
    }
    public void onNetworkQuality(int p0, int p1, int p2) {
    }
    public void onRejoinChannelSuccess(String p0, int p1, int p2) {
    }
    public void onRemoteAudioStats(RemoteAudioStats p0) {
    }
    public void onRemoteVideoStats(RemoteVideoStats p0) {
    }
    public void onRtcStats(RtcStats p0) {
    }
    public void onRtmpStreamingStateChanged(String p0, int p1, int p2) {
    }
    public void onUserJoined(int p0, int p1) {
    }
    public void onUserMuteVideo(int p0, boolean p1) {
    }
    public void onUserOffline(int p0, int p1) {
    }
    public void onWarning(int p0) {
    }
    /** a uid (0 = the local user), b volume 0-255. */
    public static class AudioVolumeInfo {
        public int a;
        public int b;
    }
    public static class LastmileProbeResult {
    }
    /** j tx audio kbps, l tx video kbps, o last-mile delay (ms), p tx packet loss rate (%). */
    public static class RtcStats {
        public int j;
        public int l;
        public int o;
        public int p;
    }
    public static class LocalAudioStats {
    }
    public static class LocalVideoStats {
    }
    /** a uid, d network delay (ms), h received bitrate (kbps). */
    public static class RemoteAudioStats {
        public int a;
        public int d;
        public int h;
    }
    /** a uid, e received bitrate (kbps), h packet loss rate (%). */
    public static class RemoteVideoStats {
        public int a;
        public int e;
        public int h;
    }
}
