// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.playback;

public class LocalPlayBackEngine {
    private float speed;
    private com.bokecc.stream.ali.CCBasePlayer.VideoType videoType;
    private com.bokecc.sdk.mobile.live.stream.callback.PlayerCallback playerCallback;
    private long startPosition;
    private String videoPath;
    private boolean paused;
    private boolean playing;
    private boolean inPlaybackState;
    private long currentPosition;
    private long duration;
    private com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus playerStatus;
    private Object player;
    public void setSpeed(float p0) {
        this.speed = p0;
    }
    public void setVideoType(com.bokecc.stream.ali.CCBasePlayer.VideoType p0) {
        this.videoType = p0;
    }
    public void init(android.content.Context p0) {
    }
    public void setPlayerCallback(com.bokecc.sdk.mobile.live.stream.callback.PlayerCallback p0) {
        this.playerCallback = p0;
    }
    public boolean isPaused() {
        return paused;
    }
    public void start() {
    }
    public void release() {
    }
    public void pause() {
    }
    public boolean isPlaying() {
        return playing;
    }
    public boolean isInPlaybackState() {
        return inPlaybackState;
    }
    public void setStartPosition(long p0) {
        this.startPosition = p0;
    }
    public void seekTo(long p0) {
    }
    public long getCurrentPosition() {
        return currentPosition;
    }
    public long getDuration() {
        return duration;
    }
    public com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus getPlayerStatus() {
        return playerStatus;
    }
    public float getSpeed() {
        return speed;
    }
    public void setVideoPath(String p0) {
        this.videoPath = p0;
    }
    public Object getPlayer() {
        return player;
    }
}
