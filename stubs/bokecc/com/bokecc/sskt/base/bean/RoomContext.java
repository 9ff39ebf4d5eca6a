// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.bean;

/**
 * Only the online-user list is ever set; every other getter returns null or 0, since nothing in
 * the class assigns those fields.
 */
public class RoomContext {
    private java.util.ArrayList<com.bokecc.sskt.base.bean.CCUser> onLineUsers;
    private com.bokecc.sdk.mobile.live.pojo.RoomInfo room;
    private String areaCode;
    private String userId;
    private int insertMediaType;
    private String liveId;
    private String userName;
    public java.util.ArrayList<com.bokecc.sskt.base.bean.CCUser> getOnLineUsers() {
        return onLineUsers;
    }
    public void setOnLineUsers(java.util.ArrayList<com.bokecc.sskt.base.bean.CCUser> p0) {
        this.onLineUsers = p0;
    }
    public com.bokecc.sdk.mobile.live.pojo.RoomInfo getRoom() {
        return room;
    }
    public String getAreaCode() {
        return areaCode;
    }
    public String getUserId() {
        return userId;
    }
    public int getInsertMediaType() {
        return insertMediaType;
    }
    public String getLiveId() {
        return liveId;
    }
    public String getUserName() {
        return userName;
    }
}
