// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.doc;

public class DocBusinessInfo {
    private String documentDisplayMode;
    private String openWaterMark;
    private String roomWatermark;
    private String accountId;
    private String roomId;
    private String recordId;
    private String token;
    private String liveId;
    private String viewerId;
    /** The account (or live) id, room, live, viewer, record, watermark switch, watermark, token and display mode. */
    public DocBusinessInfo(String accountId, String roomId, String liveId, String viewerId, String recordId,
                           String openWaterMark, String roomWatermark, String token, String documentDisplayMode) {
        this.accountId = accountId;
        this.roomId = roomId;
        this.liveId = liveId;
        this.viewerId = viewerId;
        this.recordId = recordId;
        this.openWaterMark = openWaterMark;
        this.roomWatermark = roomWatermark;
        this.token = token;
        this.documentDisplayMode = documentDisplayMode;
    }
    public String getAccountId() {
        return accountId;
    }
    public String getRoomId() {
        return roomId;
    }
    public String getRecordId() {
        return recordId;
    }
    public String getRoomWatermark() {
        return roomWatermark;
    }
    public CharSequence getOpenWaterMark() {
        return (CharSequence) (Object) openWaterMark;
    }
    public String getToken() {
        return token;
    }
    public CharSequence getDocumentDisplayMode() {
        return (CharSequence) (Object) documentDisplayMode;
    }
    public String getLiveId() {
        return liveId;
    }
    public String getViewerId() {
        return viewerId;
    }
    public void setDocumentDisplayMode(String p0) {
        this.documentDisplayMode = p0;
    }
    public void setOpenWaterMark(String p0) {
        this.openWaterMark = p0;
    }
    public void setRoomWatermark(String p0) {
        this.roomWatermark = p0;
    }
}
