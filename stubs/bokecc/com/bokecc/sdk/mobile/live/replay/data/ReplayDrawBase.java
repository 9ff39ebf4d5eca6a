// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.data;

public class ReplayDrawBase {
    private java.util.Map<String, String> replayParams;
    public void setReplayParams(java.util.Map<String, String> p0) {
        this.replayParams = p0;
    }
    public void setDrawSuggestInfo(int p0, int p1) {
    }
    public void requestDraw() {
    }
    public void release() {
    }
}
