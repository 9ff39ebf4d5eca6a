// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.network.model;

/**
 * Nothing here sets these fields, so every getter returns 0 or null, while the SDK's class carries
 * the values of the replay login.
 */
public class CCReplayLoginInfo {
    private int waterMark;
    private String fileProcess;
    private com.bokecc.sdk.mobile.live.pojo.RecordInfo recordInfo;
    private com.bokecc.sdk.mobile.live.replay.pojo.ReplayLiveInfo replayLiveInfo;
    private com.bokecc.sdk.mobile.live.pojo.RoomInfo roomInfo;
    private com.bokecc.sdk.mobile.live.pojo.TemplateInfo templateInfo;
    private com.bokecc.sdk.mobile.live.replay.pojo.Viewer viewer;
    private String sessionId;
    private String socketHost;
    private int noReplayPlayerLagRetry;
    public int getWaterMark() {
        return waterMark;
    }
    public String getFileProcess() {
        return fileProcess;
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
    public com.bokecc.sdk.mobile.live.pojo.TemplateInfo getTemplateInfo() {
        return templateInfo;
    }
    public com.bokecc.sdk.mobile.live.replay.pojo.Viewer getViewer() {
        return viewer;
    }
    public String getSessionId() {
        return sessionId;
    }
    public String getSocketHost() {
        return socketHost;
    }
    public int getNoReplayPlayerLagRetry() {
        return noReplayPlayerLagRetry;
    }
}
