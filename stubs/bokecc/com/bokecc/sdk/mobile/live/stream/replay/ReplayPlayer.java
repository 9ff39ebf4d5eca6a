// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.replay;

public class ReplayPlayer {
    private android.content.Context context;
    private com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo replayUrlInfo;
    private boolean lagRetryEnabled;
    private long lastPosition;
    private com.bokecc.sdk.mobile.live.stream.replay.ReplayPlayerCallback playerCallback;
    private com.bokecc.stream.ali.CCBasePlayer.VideoType videoType;
    private float speed;
    private long currentPosition;
    private com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode playMode;
    private java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> quality;
    private java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> line;
    private Object duration;
    private Object playerStatus;
    private boolean playing;
    private Object mediaPlayer;
    private boolean paused;
    public long getCurrentPosition() {
        return currentPosition;
    }
    public com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode getPlayMode() {
        return playMode;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> getQuality() {
        return quality;
    }
    public java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayLineInfo> getLine() {
        return line;
    }
    public Object getDuration() {
        return duration;
    }
    public Object getPlayerStatus() {
        return playerStatus;
    }
    public Object getSpeed() {
        return (Object) (Object) speed;
    }
    public boolean isPlaying() {
        return playing;
    }
    public void release() {
    }
    public void setContext(android.content.Context p0) {
        this.context = p0;
    }
    public void setPlayInfo(String p0, String p1, String p2, String p3, String p4) {
    }
    public void setReplayUrlInfo(com.bokecc.sdk.mobile.live.replay.pojo.ReplayUrlInfo p0) {
        this.replayUrlInfo = p0;
    }
    public void setLagRetryEnabled(boolean p0) {
        this.lagRetryEnabled = p0;
    }
    public void play(boolean p0) {
    }
    public Object getMediaPlayer() {
        return mediaPlayer;
    }
    public void setLastPosition(long p0) {
        this.lastPosition = p0;
    }
    public boolean isPaused() {
        return paused;
    }
    public void init() {
    }
    public void setPlayerCallback(com.bokecc.sdk.mobile.live.stream.replay.ReplayPlayerCallback p0) {
        this.playerCallback = p0;
    }
    public void setVideoType(com.bokecc.stream.ali.CCBasePlayer.VideoType p0) {
        this.videoType = p0;
    }
    public void pause() {
    }
    public void seekTo(long p0) {
    }
    public void setSpeed(float p0) {
        this.speed = p0;
    }
    public void stop() {
    }
    public boolean changeSource(Object p0, Object p1, Object p2) {
        return false;
    }
    public boolean changeSource(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0, int p1, int p2) {
        return false;
    }
}
