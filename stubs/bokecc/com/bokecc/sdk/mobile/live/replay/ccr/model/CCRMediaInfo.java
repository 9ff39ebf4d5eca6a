// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.ccr.model;

public class CCRMediaInfo {
    private com.bokecc.sdk.mobile.live.pojo.TemplateInfo templateInfo;
    private com.bokecc.sdk.mobile.live.pojo.RoomInfo roomInfo;
    public com.bokecc.sdk.mobile.live.pojo.TemplateInfo getTemplateInfo() {
        return templateInfo;
    }
    public com.bokecc.sdk.mobile.live.pojo.RoomInfo getRoomInfo() {
        return roomInfo;
    }
}
