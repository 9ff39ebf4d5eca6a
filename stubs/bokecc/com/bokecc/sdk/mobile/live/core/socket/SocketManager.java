// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.core.socket;

public class SocketManager {
    public void sendVoteResult(int p0) {
    }
    public void init(String p0, com.bokecc.sdk.mobile.live.DWLiveListener p1, com.bokecc.sdk.mobile.live.pojo.RoomInfo p2, com.bokecc.sdk.mobile.live.pojo.TemplateInfo p3, com.bokecc.sdk.mobile.live.pojo.Viewer p4, boolean p5, int p6, String p7, String p8, String p9) {
    }
}
