// Stand-in for the Agora RTC engine, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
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
    public static class AudioVolumeInfo {
    }
    public static class LastmileProbeResult {
    }
    public static class RtcStats {
    }
    public static class LocalAudioStats {
    }
    public static class LocalVideoStats {
    }
    public static class RemoteAudioStats {
    }
    public static class RemoteVideoStats {
    }
}
