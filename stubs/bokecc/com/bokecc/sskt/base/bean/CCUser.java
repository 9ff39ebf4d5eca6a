// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.bean;

public class CCUser {
    private com.bokecc.sskt.base.bean.UserSetting userSetting;
    private boolean userId;
    private String streamId;
    private String userName;
    private int userRole;
    private int lianmaiStatus;
    private int lianmaiStatusPre;
    private boolean upmai;
    private boolean lock;
    public boolean getUserId() {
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
}
