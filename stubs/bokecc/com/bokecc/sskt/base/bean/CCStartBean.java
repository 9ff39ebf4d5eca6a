// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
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
