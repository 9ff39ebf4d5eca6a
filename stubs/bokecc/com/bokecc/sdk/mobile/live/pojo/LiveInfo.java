// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveInfo {
    private String liveStartTime;
    private int liveDuration;
    public void setLiveStartTime(String p0) {
        this.liveStartTime = p0;
    }
    public void setLiveDuration(int p0) {
        this.liveDuration = p0;
    }
}
