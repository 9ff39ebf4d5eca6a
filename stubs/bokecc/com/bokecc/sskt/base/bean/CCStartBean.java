// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.bean;

public class CCStartBean {
    private boolean start;
    private String liveId;
    public boolean getStart() {
        return start;
    }
    public String getLiveId() {
        return liveId;
    }
    public void setStart(boolean p0) {
        this.start = p0;
    }
    public void setLiveId(String p0) {
        this.liveId = p0;
    }
}
