// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.player.listener;

/** A watcher of the live player: the context it is given, and callbacks that do nothing unless a subclass overrides them. */
public class PlayerListener {
    private String nickname;
    private boolean defaultViewMode;
    private android.os.Handler handler;
    private com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack rtmpCallBack;
    private com.bokecc.stream.ali.CCBasePlayer player;
    public void onPlayerStatusChange(com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus p0) {
    }
    public void onPlayerError(com.bokecc.stream.ali.CCBasePlayer.CCPlayerError p0) {
    }
    public void onReset() {
    }
    public void onRelease() {
    }
    public void onStart() {
    }
    public void onStop() {
    }
    public void setRoomInfo(String p0, String p1) {
    }
    public void onExitRtc(boolean p0) {
    }
    public void setNickname(String p0) {
        this.nickname = p0;
    }
    public void setDefaultViewMode(boolean p0) {
        this.defaultViewMode = p0;
    }
    public void onPlayPosition(long p0) {
    }
    public void setSourceInfo(String p0, String p1, String p2) {
    }
    public void setHandler(android.os.Handler p0) {
        this.handler = p0;
    }
    public void setRtmpCallBack(com.bokecc.sdk.mobile.live.player.LiveRtmpPlayerCallBack p0) {
        this.rtmpCallBack = p0;
    }
    public void onPlayUrlChanged(String p0, String p1, int p2) {
    }
    public void setPlayer(com.bokecc.stream.ali.CCBasePlayer p0) {
        this.player = p0;
    }
}
