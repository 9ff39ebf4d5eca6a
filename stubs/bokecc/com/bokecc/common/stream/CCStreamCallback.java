// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.stream;

public interface CCStreamCallback {
    void onInitSuccess();
    void onInitFailure(int p0);
    void onJoinChannelSuccess();
    void onJoinFailure(int p0);
    void onDisconnect();
    void onReconnect();
    void onTryToConnection();
    void onRemoteStreamSuccess(String p0);
    void onRemoteStreamFailure(String p0, int p1, String p2);
    void onFirstRemoteVideoDecoded(int p0, int p1, int p2, int p3);
    void onUserOffline(com.bokecc.stream.bean.CCStream p0, boolean p1);
    void onWebrtcSendSdp(String p0, String p1, String p2);
    void onWebrtcSendIceCandidate(String p0, String p1, int p2, String p3);
    void onUserJoined(com.bokecc.stream.bean.CCStream p0);
    void onPlayQuality(String p0, com.bokecc.stream.bean.CCStreamQuality p1);
    void onPublishFailure(String p0, int p1, String p2);
    void onPublishSuccess(String p0);
    void onPublishQuality(com.bokecc.stream.bean.CCStreamQuality p0);
    void onCaptureSoundLevelUpdate(com.bokecc.stream.bean.CCStreamSoundLevelInfo p0);
    void onSoundLevelUpdate(java.util.List<com.bokecc.stream.bean.CCStreamSoundLevelInfo> p0);
    void onLiveEvent(int p0, java.util.HashMap<String, String> p1);
    void onCameraOpen(int p0, int p1);
}
