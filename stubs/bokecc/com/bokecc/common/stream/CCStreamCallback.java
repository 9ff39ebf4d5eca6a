// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.stream;

public interface CCStreamCallback {
    void onInitSuccess();
    void onInitFailure(int code);
    void onJoinChannelSuccess();
    void onJoinFailure(int code);
    void onDisconnect();
    void onReconnect();
    void onTryToConnection();
    void onRemoteStreamSuccess(String remoteUserId);
    void onRemoteStreamFailure(String remoteUserId, int code, String msg);
    void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed);
    void onUserOffline(com.bokecc.stream.bean.CCStream stream, boolean isOwnStream);
    void onWebrtcSendSdp(String peerId, String type, String sdp);
    void onWebrtcSendIceCandidate(String peerId, String id, int label, String candidate);
    void onUserJoined(com.bokecc.stream.bean.CCStream stream);
    void onPlayQuality(String streamId, com.bokecc.stream.bean.CCStreamQuality quality);
    void onPublishFailure(String streamId, int code, String msg);
    void onPublishSuccess(String streamId);
    void onPublishQuality(com.bokecc.stream.bean.CCStreamQuality quality);
    void onCaptureSoundLevelUpdate(com.bokecc.stream.bean.CCStreamSoundLevelInfo soundLevelInfo);
    void onSoundLevelUpdate(java.util.List<com.bokecc.stream.bean.CCStreamSoundLevelInfo> soundLevelInfos);
    void onLiveEvent(int code, java.util.HashMap<String, String> data);
    void onCameraOpen(int width, int height);
}
