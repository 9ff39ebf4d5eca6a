// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.network.model;

/**
 * Nothing in this stub sets these fields, so every getter returns null, or 0 for
 * getNoLivePlayerLagRetry; the SDK's own login info carries what its server sent at login.
 */
public class CCLoginInfo {
    private com.bokecc.sdk.mobile.live.pojo.RoomInfo roomInfo;
    private com.bokecc.sdk.mobile.live.pojo.TemplateInfo templateInfo;
    private com.bokecc.sdk.mobile.live.pojo.LiveInfo liveInfo;
    private com.bokecc.sdk.mobile.live.pojo.Viewer viewer;
    private String pusherUrl;
    private String backupPusherUrl;
    private String fileProcess;
    private Object waterMark;
    private com.bokecc.sdk.mobile.live.pojo.PublishInfo publishInfo;
    private String announcement;
    private com.bokecc.sdk.mobile.live.pojo.VideoLogo videoLogo;
    private com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean multiplevoiceBean;
    private int noLivePlayerLagRetry;
    public com.bokecc.sdk.mobile.live.pojo.RoomInfo getRoomInfo() {
        return roomInfo;
    }
    public com.bokecc.sdk.mobile.live.pojo.TemplateInfo getTemplateInfo() {
        return templateInfo;
    }
    public com.bokecc.sdk.mobile.live.pojo.LiveInfo getLiveInfo() {
        return liveInfo;
    }
    public com.bokecc.sdk.mobile.live.pojo.Viewer getViewer() {
        return viewer;
    }
    public String getPusherUrl() {
        return pusherUrl;
    }
    public String getBackupPusherUrl() {
        return backupPusherUrl;
    }
    public String getFileProcess() {
        return fileProcess;
    }
    public Object getWaterMark() {
        return waterMark;
    }
    public com.bokecc.sdk.mobile.live.pojo.PublishInfo getPublishInfo() {
        return publishInfo;
    }
    public String getAnnouncement() {
        return announcement;
    }
    public com.bokecc.sdk.mobile.live.pojo.VideoLogo getVideoLogo() {
        return videoLogo;
    }
    public com.bokecc.sdk.mobile.live.pojo.MultiplevoiceBean getMultiplevoiceBean() {
        return multiplevoiceBean;
    }
    public int getNoLivePlayerLagRetry() {
        return noLivePlayerLagRetry;
    }
}
