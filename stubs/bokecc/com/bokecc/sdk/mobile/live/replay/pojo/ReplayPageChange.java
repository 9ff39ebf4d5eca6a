// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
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
