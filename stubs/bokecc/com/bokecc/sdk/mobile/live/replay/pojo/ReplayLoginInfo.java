// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.pojo;

public class ReplayLoginInfo {
    private boolean userId;
    private boolean roomId;
    private boolean liveId;
    private String recordId;
    public boolean getUserId() {
        return userId;
    }
    public boolean getRoomId() {
        return roomId;
    }
    public boolean getLiveId() {
        return liveId;
    }
    public String getRecordId() {
        return recordId;
    }
}
