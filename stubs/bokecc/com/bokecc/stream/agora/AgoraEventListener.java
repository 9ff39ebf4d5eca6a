// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.agora;

public interface AgoraEventListener {
    void onConnectionLost();
    void onError(int p0);
    void onFirstRemoteAudioFrame(int p0, int p1);
    void onFirstRemoteVideoDecoded(int p0, int p1, int p2, int p3);
    void onFirstRemoteVideoFrame(int p0, int p1, int p2, int p3);
    void onJoinChannelSuccess(String p0, int p1, int p2);
    void onLastmileQuality(int p0);
    void onLeaveChannel();
    void onNetworkQuality(int p0, int p1, int p2);
    void onUserJoined(int p0, int p1);
    void onUserOffline(int p0, int p1);
    void onAudioVolumeIndication(io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo[] p0, int p1);
    void onLastmileProbeResult(io.agora.rtc.IRtcEngineEventHandler.LastmileProbeResult p0);
    void onRemoteAudioStats(io.agora.rtc.IRtcEngineEventHandler.RemoteAudioStats p0);
    void onRemoteVideoStats(io.agora.rtc.IRtcEngineEventHandler.RemoteVideoStats p0);
    void onRtcStats(io.agora.rtc.IRtcEngineEventHandler.RtcStats p0);
}
