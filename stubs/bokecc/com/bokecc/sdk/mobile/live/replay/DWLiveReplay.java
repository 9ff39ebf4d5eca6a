// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay;

/**
 * The replay room: its state (room, template, viewer, play position and status, document view) and
 * the operations a replay implementation (DWReplayManager) carries out.
 */
public abstract class DWLiveReplay implements com.bokecc.sdk.mobile.live.doc.IDocClient {
    private android.app.Activity antiRecordScreen;
    private com.bokecc.stream.ali.CCBasePlayer.VideoType videoType;
    private int channel;
    private com.bokecc.sdk.mobile.live.doc.DocListener docListener;
    private com.bokecc.sdk.mobile.live.widget.DocView.ScaleType docScaleType;
    private com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener replayListener;
    private com.bokecc.sdk.mobile.live.ReplayPlayerListener replayPlayerListener;
    private float speed;
    private long lastPosition;
    private com.bokecc.sdk.mobile.live.widget.DocView replayDocView;
    private long currentPosition;
    private com.bokecc.sdk.mobile.live.common.engine.DataEngine dataEngine;
    private com.bokecc.sdk.mobile.live.doc.DocBusinessInfo docUrlInfo;
    private long duration;
    private com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus playStatus;
    private com.bokecc.sdk.mobile.live.pojo.RecordInfo recordInfo;
    private com.bokecc.sdk.mobile.live.replay.pojo.ReplayLiveInfo replayLiveInfo;
    private com.bokecc.sdk.mobile.live.pojo.RoomInfo roomInfo;
    private com.bokecc.sdk.mobile.live.pojo.RecordInfo roomRecordInfo;
    private com.bokecc.sdk.mobile.live.doc.SceneType sceneType;
    private com.bokecc.sdk.mobile.live.pojo.TemplateInfo templateInfo;
    private com.bokecc.sdk.mobile.live.replay.pojo.Viewer viewer;
    private boolean enableX5;
    private boolean playVideo;
    private boolean playing;
    public abstract void startLogin(com.bokecc.sdk.mobile.live.replay.pojo.ReplayLoginInfo p0, com.bokecc.sdk.mobile.live.replay.DWLiveReplayLoginListener p1);
    public abstract void changeLine(int p0, com.bokecc.sdk.mobile.live.replay.ReplayChangeSourceListener p1);
    public abstract void changePlayMode(com.bokecc.sdk.mobile.live.replay.DWLiveReplay.PlayMode p0, com.bokecc.sdk.mobile.live.replay.ReplayChangeSourceListener p1);
    public abstract void changeQuality(int p0, com.bokecc.sdk.mobile.live.replay.ReplayChangeSourceListener p1);
    public abstract void fetchAllQAs(com.bokecc.sdk.mobile.live.common.callback.BaseFunction<java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticQAMsg>> p0);
    public abstract void fetchAllBoardCasts(com.bokecc.sdk.mobile.live.common.callback.BaseFunction<java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticBroadCastMsg>> p0);
    public abstract void fetchAllChats(com.bokecc.sdk.mobile.live.common.callback.BaseFunction<java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticChatMsg>> p0);
    public abstract void fetchAllPractices(com.bokecc.sdk.mobile.live.common.callback.BaseFunction<java.util.ArrayList<com.bokecc.sdk.mobile.live.replay.pojo.ReplayStaticPracticeMsg>> p0);
    public long getCurrentPosition() {
        return currentPosition;
    }
    public com.bokecc.sdk.mobile.live.common.engine.DataEngine getDataEngine() {
        return dataEngine;
    }
    public com.bokecc.sdk.mobile.live.doc.DocBusinessInfo getDocUrlInfo() {
        return docUrlInfo;
    }
    public long getDuration() {
        return duration;
    }
    public com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus getPlayStatus() {
        return playStatus;
    }
    public com.bokecc.sdk.mobile.live.pojo.RecordInfo getRecordInfo() {
        return recordInfo;
    }
    public com.bokecc.sdk.mobile.live.replay.pojo.ReplayLiveInfo getReplayLiveInfo() {
        return replayLiveInfo;
    }
    public com.bokecc.sdk.mobile.live.pojo.RoomInfo getRoomInfo() {
        return roomInfo;
    }
    public com.bokecc.sdk.mobile.live.pojo.RecordInfo getRoomRecordInfo() {
        return roomRecordInfo;
    }
    public com.bokecc.sdk.mobile.live.doc.SceneType getSceneType() {
        return sceneType;
    }
    public float getSpeed() {
        return speed;
    }
    public com.bokecc.sdk.mobile.live.pojo.TemplateInfo getTemplateInfo() {
        return templateInfo;
    }
    public com.bokecc.sdk.mobile.live.replay.pojo.Viewer getViewer() {
        return viewer;
    }
    public boolean isEnableX5() {
        return enableX5;
    }
    public boolean isPlayVideo() {
        return playVideo;
    }
    public boolean isPlaying() {
        return playing;
    }
    public abstract void onDestroy();
    public abstract void onDocPageChange(String p0, String p1, int p2, int p3, int p4, int p5);
    public abstract void subDrawList(java.util.List<com.bokecc.sdk.mobile.live.replay.pojo.ReplayDrawData> p0);
    public abstract void start(android.content.Context p0);
    public abstract void docLoadingReset();
    public abstract void changeDocBackgroundColor(String p0);
    public abstract void disableVideo();
    public void setAntiRecordScreen(android.app.Activity p0) {
        this.antiRecordScreen = p0;
    }
    public void setVideoType(com.bokecc.stream.ali.CCBasePlayer.VideoType p0) {
        this.videoType = p0;
    }
    public abstract void onNetWorkChange(com.bokecc.sdk.mobile.live.internal.event.NetworkChangeEvent p0);
    public abstract void onEventMsg(com.bokecc.sdk.mobile.live.internal.event.PageResetEvent p0);
    public abstract void getPracticeInformation(String p0, String p1);
    public abstract boolean loadDpAuto();
    public abstract void pause();
    public abstract int reloadMetaData();
    public abstract void reloadPageChange(com.bokecc.sdk.mobile.live.BaseCallback<String> p0);
    public abstract void resume();
    public abstract void retryReplay(long p0, boolean p1);
    public abstract void seekTo(int p0);
    public void setChannel(int p0) {
        this.channel = p0;
    }
    public void setDocListener(com.bokecc.sdk.mobile.live.doc.DocListener p0) {
        this.docListener = p0;
    }
    public void setDocScaleType(com.bokecc.sdk.mobile.live.widget.DocView.ScaleType p0) {
        this.docScaleType = p0;
    }
    public void setReplayListener(com.bokecc.sdk.mobile.live.replay.DWLiveReplayListener p0) {
        this.replayListener = p0;
    }
    public void setReplayPlayerListener(com.bokecc.sdk.mobile.live.ReplayPlayerListener p0) {
        this.replayPlayerListener = p0;
    }
    public void setSpeed(float p0) {
        this.speed = p0;
    }
    public void setLastPosition(long p0) {
        this.lastPosition = p0;
    }
    public void setReplayDocView(com.bokecc.sdk.mobile.live.widget.DocView p0) {
        this.replayDocView = p0;
    }
    public abstract void stop();
    public enum PlayMode {
        PLAY_MODE_TYEP_VIDEO, PLAY_MODE_TYEP_AUDIO
    }
    public enum Audio {
        HAVE_AUDIO_LINE_TURE, HAVE_AUDIO_LINE_FALSE
    }
}
