// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

/**
 * The viewer's stream: playing the live and the speak (call) engine. This base keeps the local
 * state; the stream servers are not part of this build, so whatever needs them (play addresses,
 * joining the call room, role changes) answers with an error on the main thread.
 */
public class StreamManager {
    public static android.content.Context appContext;
    protected final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private RtcStreamConfig rtcStreamConfig;
    private String liveId;
    private Integer role;
    private int resolution;
    private boolean portrait;
    private boolean multiVoice;
    private int multiVoiceMode;
    private boolean multiVoiceVideo;
    private java.util.ArrayList interlocutors;
    private boolean playing;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean mediaCodec;
    private boolean frontCamera = true;
    private com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack publishStreamListener;
    private com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType previewType;
    private boolean allowSpeak;
    private int engineType;

    public void init(RtcStreamConfig config) {
        this.rtcStreamConfig = config;
    }
    public RtcStreamConfig getRtcStreamConfig() {
        return rtcStreamConfig;
    }
    /** Joins the call room of the live; the call server is not part of this build. */
    public void joinRoom(String roomId, com.bokecc.sdk.mobile.live.pojo.Viewer viewer, String channelId, String publisherId,
                         int quality, boolean audioMode, final com.bokecc.sdk.mobile.live.BaseCallback<Object> callback) {
        fail(callback, "stream server unavailable");
    }
    /** Asks for the live's play addresses; the play-address server is not part of this build. */
    public void getPlayUrl(String liveId, String roomId, String sessionToken, int viewMode, final PlayUrlCallback callback) {
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError("play address server unavailable");
            }
        });
    }
    /** Sets the viewer's speak role; needs the call engine, which is not part of this build. */
    public void setRole(Integer role, com.bokecc.sdk.mobile.live.BaseCallback callback) {
        this.role = role;
        fail(callback, "stream engine unavailable");
    }
    public Integer getRole() {
        return role;
    }
    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }
    public String getLiveId() {
        return liveId;
    }
    public void setResolution(int resolution, boolean portrait) {
        this.resolution = resolution;
        this.portrait = portrait;
    }
    public void configMultiVoice(boolean multiVoice, int mode, boolean video) {
        this.multiVoice = multiVoice;
        this.multiVoiceMode = mode;
        this.multiVoiceVideo = video;
    }
    public void setInterlocutors(java.util.ArrayList interlocutors) {
        this.interlocutors = interlocutors;
    }
    public void start() {
        playing = true;
    }
    public void start(android.content.Context context) {
        if (context != null) appContext = context.getApplicationContext();
        start();
    }
    public void pause() {
        playing = false;
    }
    public void prepareAsync() {
        preparePlay(playMode == com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode.SOUND, 0, false);
    }
    public boolean isPlaying() {
        return playing;
    }
    public void stop(com.bokecc.sdk.mobile.live.BaseCallback callback) {
        stop();
        playing = false;
        if (callback != null) callback.onSuccess(null);
    }
    public void switchLine(boolean video, int quality, int line, com.bokecc.sdk.mobile.live.listener.LiveChangeSourceListener listener) {
        changeSource(video, quality, line, listener);
    }
    public void callInPreview(com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType type) {
        previewType = type;
    }
    public void agreeCallInPreview(com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType type) {
        previewType = type;
        startRtcConnect(type);
    }
    public void rejectCall() {
        previewType = null;
        hangUp(null);
    }
    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
        enableAudio(!mute);
    }
    public void muteLocalVideo(boolean mute) {
        localVideoMuted = mute;
        enableVideo(!mute);
    }
    public void setMediaCodec(boolean mediaCodec) {
        this.mediaCodec = mediaCodec;
    }
    public void setPublishStreamListener(com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack listener) {
        this.publishStreamListener = listener;
    }
    public void switchCamera() {
        frontCamera = !frontCamera;
    }
    public void updateAllowSpeakStatus(boolean allowSpeak, int engineType, boolean notify) {
        setAllowSpeak(allowSpeak, engineType, notify);
    }
    /** The engine's stream quality in the app's terms; null stays null. */
    protected static com.bokecc.sdk.mobile.live.pojo.HDStreamQuality convertQuality(com.bokecc.stream.bean.CCStreamQuality quality) {
        if (quality == null) return null;
        com.bokecc.sdk.mobile.live.pojo.HDStreamQuality result = new com.bokecc.sdk.mobile.live.pojo.HDStreamQuality();
        result.setTxQuality(quality.getTxQuality());
        result.setRxQuality(quality.getRxQuality());
        result.setRtt(quality.getRtt());
        result.setAudioKbps(quality.getAkbps());
        result.setVideoKbps(quality.getVkbps());
        result.setFps(quality.getFps());
        result.setPacketLossRate(quality.getPktLostRate());
        return result;
    }
    protected void fail(final com.bokecc.sdk.mobile.live.BaseCallback callback, final String message) {
        if (callback == null) return;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(message);
            }
        });
    }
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
        speaking = false;
        if (p0 != null) p0.onSuccess(null);
    }
    public void setAllowSpeak(boolean allowSpeak, int engineType, boolean notify) {
        this.allowSpeak = allowSpeak;
        this.engineType = engineType;
    }
    public static void registerSocketListener(com.bokecc.sdk.mobile.live.core.socket.SocketClient p0, String p1, com.bokecc.sdk.mobile.live.core.socket.base.SocketListener p2) {
    }
}
