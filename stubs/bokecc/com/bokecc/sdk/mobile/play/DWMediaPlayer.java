// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.play;

public class DWMediaPlayer {
    public static final int NORMAL_DEFINITION = 0;
    private int audioStreamType;
    private Boolean looping;
    private org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem onPreparedListener;
    private org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem onCompletionListener;
    private org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem onBufferingUpdateListener;
    private boolean screenOnWhilePlaying;
    private org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem onSeekCompleteListener;
    private org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem onErrorListener;
    private org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem onInfoListener;
    private org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem onVideoSizeChangedListener;
    private android.view.Surface surface;
    private android.media.PlaybackParams playbackParams;
    private boolean playing;
    private long currentPosition;
    private long duration;
    private java.util.Map<String, Integer> definitions;
    public void start() {
    }
    public void setAudioStreamType(int p0) {
        this.audioStreamType = p0;
    }
    public void setLooping(Boolean p0) {
        this.looping = p0;
    }
    public void setOnPreparedListener(org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem p0) {
        this.onPreparedListener = p0;
    }
    public void setOnCompletionListener(org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem p0) {
        this.onCompletionListener = p0;
    }
    public void setOnBufferingUpdateListener(org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem p0) {
        this.onBufferingUpdateListener = p0;
    }
    public void setScreenOnWhilePlaying(boolean p0) {
        this.screenOnWhilePlaying = p0;
    }
    public void setOnSeekCompleteListener(org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem p0) {
        this.onSeekCompleteListener = p0;
    }
    public void setOnErrorListener(org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem p0) {
        this.onErrorListener = p0;
    }
    public void setOnInfoListener(org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem p0) {
        this.onInfoListener = p0;
    }
    public void setOnVideoSizeChangedListener(org.melvotro.geekTime.fuction.vedioplayer.DbMediaSystem p0) {
        this.onVideoSizeChangedListener = p0;
    }
    public void prepareAsync() {
    }
    public void pause() {
    }
    public boolean isPlaying() {
        return playing;
    }
    public void seekTo(int p0) {
    }
    public void release() {
    }
    public long getCurrentPosition() {
        return currentPosition;
    }
    public long getDuration() {
        return duration;
    }
    public void setSurface(android.view.Surface p0) {
        this.surface = p0;
    }
    public void setVolume(float p0, float p1) {
    }
    public android.media.PlaybackParams getPlaybackParams() {
        return playbackParams;
    }
    public void setPlaybackParams(android.media.PlaybackParams p0) {
        this.playbackParams = p0;
    }
    public void setWakeMode(android.content.Context p0, int p1) {
    }
    public java.util.Map<String, Integer> getDefinitions() {
        return definitions;
    }
}
