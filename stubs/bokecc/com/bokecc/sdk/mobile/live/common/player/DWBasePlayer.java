// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.player;

public class DWBasePlayer {
    public static final int MEDIA_ERROR_NET_ERROR = 0;
    public static com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode PlayMode;
    public static Object player;
    public static Object playState;
    public static Object playMode;
    public static Object quality;
    public static Object currentPlaySourceIndex;
    private android.view.Surface surface;
    public void release() {
    }
    public void reset() {
    }
    public void prepareAsync() {
    }
    public void setSurface(android.view.Surface p0) {
        this.surface = p0;
    }
    public void start() {
    }
    public void pause() {
    }
    public void stop() {
    }
    public void onError(int p0) {
    }
    public void onException(com.bokecc.sdk.mobile.live.Exception.DWLiveException p0) {
    }
    public void onInfo(int p0, int p1) {
    }
    public void onLoadUserInfo(String p0, String p1, String p2) {
    }
    public void onLoadLiveId(String p0) {
    }
    public void onLoadAdminUpId(String p0, String p1) {
    }
    public void onLoadDelayTime(int p0) {
    }
    public void onLoadAudioCost(long p0) {
    }
    public void onLoadVideoCost(long p0) {
    }
    public void onSeekCost(long p0) {
    }
    public void onBufferReset() {
    }
    public void onBufferUpdate(int p0) {
    }
    public void onSeekComplete(tv.danmaku.ijk.media.player.IMediaPlayer p0) {
    }
    public void onPause() {
    }
    public void onStop() {
    }
    public void onRelease() {
    }
    public void onPlayInfo(com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo p0) {
    }
    public boolean onChangePlaySource(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0, int p1, int p2) {
        return false;
    }
    public void onPrepared() {
    }
    public void onCompletion() {
    }
    public void onSetFirstPlay() {
    }
    public void onLoadStartTime(long p0) {
    }
    public void onPrepareAsync() {
    }
    public void onSetEnableMediaCodec(boolean p0) {
    }
    public void onSetVolume(float p0, float p1) {
    }
    public void onSetDefaultPlayMode(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0) {
    }
    public void onVideoSizeChanged(int p0, int p1) {
    }
    public static Object getTcpSpeed() {
        return null;
    }
    public static void setLoadStartTime(long p0) {
    }
    public static void setVolume(float p0, float p1) {
    }
    public static Object getSurface() {
        return null;
    }
    public static void setPlayMode(com.bokecc.sdk.mobile.live.common.player.DWBasePlayer.PlayMode p0) {
    }
    public static enum PlayMode {
        VIDEO;
    }
}
