// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayPageChange {
    private String encryptDocId;
    private int pageNum;
    private int time;
    public String getEncryptDocId() {
        return encryptDocId;
    }
    public int getPageNum() {
        return pageNum;
    }
    public int getTime() {
        return time;
    }
}
