// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.bean;

/**
 * Holds one user's fields as plain values: each setter stores its argument unchanged and each
 * getter returns it, with no checks or conversions.
 */
public class CCUser {
    private com.bokecc.sskt.base.bean.UserSetting userSetting;
    private String userId;
    private String streamId;
    private String userName;
    private int userRole;
    private int lianmaiStatus;
    private int lianmaiStatusPre;
    private boolean upmai;
    private boolean lock;
    public String getUserId() {
        return userId;
    }
    public String getStreamId() {
        return streamId;
    }
    public String getUserName() {
        return userName;
    }
    public int getUserRole() {
        return userRole;
    }
    public int getLianmaiStatus() {
        return lianmaiStatus;
    }
    public int getLianmaiStatusPre() {
        return lianmaiStatusPre;
    }
    public boolean isUpmai() {
        return upmai;
    }
    public void setUserSetting(com.bokecc.sskt.base.bean.UserSetting p0) {
        this.userSetting = p0;
    }
    public com.bokecc.sskt.base.bean.UserSetting getUserSetting() {
        return userSetting;
    }
    public boolean isLock() {
        return lock;
    }
    public void setUserId(String p0) {
        this.userId = p0;
    }
    public void setStreamId(String p0) {
        this.streamId = p0;
    }
    public void setUserName(String p0) {
        this.userName = p0;
    }
    public void setUserRole(int p0) {
        this.userRole = p0;
    }
    public void setLianmaiStatus(int p0) {
        this.lianmaiStatus = p0;
    }
    public void setLianmaiStatusPre(int p0) {
        this.lianmaiStatusPre = p0;
    }
    public void setUpmai(boolean p0) {
        this.upmai = p0;
    }
    public void setLock(boolean p0) {
        this.lock = p0;
    }
}
