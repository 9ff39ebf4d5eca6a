// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream;

public class StreamManager {
    public static Object appContext;
    private com.bokecc.sdk.mobile.live.core.socket.SocketManager socketManager;
    private boolean mute;
    private com.bokecc.sdk.mobile.live.core.socket.SocketClient socketClient;
    private com.bokecc.sdk.mobile.live.stream.StreamEventListener streamListener;
    private com.bokecc.stream.ali.CCBasePlayer.VideoType videoType;
    private float volume;
    private com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType rtcConnectType;
    private com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode playMode;
    private String playbackId;
    private com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack rtmpPlayerCallBack;
    private boolean speaking;
    public void release() {
    }
    public void changePlayMode(com.bokecc.sdk.mobile.live.DWLive.LivePlayMode p0, com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener p1) {
    }
    public void setSocketManager(com.bokecc.sdk.mobile.live.core.socket.SocketManager p0) {
        this.socketManager = p0;
    }
    public void init(String p0, com.bokecc.sdk.mobile.live.pojo.Viewer p1, String p2, String p3, int p4, boolean p5, com.bokecc.sdk.mobile.live.BaseCallback<Object> p6) {
    }
    public void initPlayMode(int p0, com.bokecc.sdk.mobile.live.BaseCallback p1) {
    }
    public void requestPlayUrl(String p0, String p1, String p2, int p3, com.bokecc.sdk.mobile.live.stream.StreamPlayCallback p4) {
    }
    public void setMute(boolean p0) {
        this.mute = p0;
    }
    public void destroy() {
    }
    public void stop() {
    }
    public void stopPlay() {
    }
    public void resumePlay() {
    }
    public void setSocketClient(com.bokecc.sdk.mobile.live.core.socket.SocketClient p0) {
        this.socketClient = p0;
    }
    public void preparePlay(boolean p0, int p1, boolean p2) {
    }
    public void changeQuality(int p0, com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener p1) {
    }
    public boolean isSpeaking() {
        return speaking;
    }
    public void setStreamListener(com.bokecc.sdk.mobile.live.stream.StreamEventListener p0) {
        this.streamListener = p0;
    }
    public void setVideoType(com.bokecc.stream.ali.CCBasePlayer.VideoType p0) {
        this.videoType = p0;
    }
    public void setVolume(float p0) {
        this.volume = p0;
    }
    public void restorePlayer() {
    }
    public void startRtcConnect(com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType p0) {
    }
    public void changeLine(int p0, com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener p1) {
    }
    public void setRtcConnectType(com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType p0) {
        this.rtcConnectType = p0;
    }
    public void setPlayMode(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0) {
        this.playMode = p0;
    }
    public void changeSource(boolean p0, int p1, int p2, com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener p3) {
    }
    public void setPlaybackId(String p0) {
        this.playbackId = p0;
    }
    public void onResume() {
    }
    public void setRtmpPlayerCallBack(com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack p0) {
        this.rtmpPlayerCallBack = p0;
    }
    public void updateInterlocutors(java.util.ArrayList<com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo.MultiplevoiceDTO.InterlocutorsDTO> p0) {
    }
    public void onPause() {
    }
    public void enableVideo(boolean p0) {
    }
    public void enableAudio(boolean p0) {
    }
    public void pullRemoteStream(String p0, com.bokecc.sdk.mobile.live.stream.PullRemoteStreamCallBack p1) {
    }
    public void removeRemoteStream(String p0, com.bokecc.sdk.mobile.live.BaseCallback p1) {
    }
    public void hangUp(com.bokecc.sdk.mobile.live.BaseCallback p0) {
    }
    public void setAllowSpeak(boolean p0, int p1, boolean p2) {
    }
    public static void registerSocketListener(com.bokecc.sdk.mobile.live.core.socket.SocketClient p0, String p1, com.bokecc.sdk.mobile.live.core.socket.base.SocketListener p2) {
    }
}
