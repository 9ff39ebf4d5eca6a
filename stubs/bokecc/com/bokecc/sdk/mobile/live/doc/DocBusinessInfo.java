// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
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
    public DocBusinessInfo(String p0, String p1, String p2, String p3, String p4, String p5, String p6, String p7, String p8) {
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
