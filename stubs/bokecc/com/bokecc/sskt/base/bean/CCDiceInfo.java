// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.bean;

public class CCDiceInfo {
    private int status;
    private String activityId;
    private int type;
    private String username;
    private int dicePoint;
    public void setStatus(int p0) {
        this.status = p0;
    }
    public void setActivityId(String p0) {
        this.activityId = p0;
    }
    public void setType(int p0) {
        this.type = p0;
    }
    public void setUsername(String p0) {
        this.username = p0;
    }
    public void setDicePoint(int p0) {
        this.dicePoint = p0;
    }
}
