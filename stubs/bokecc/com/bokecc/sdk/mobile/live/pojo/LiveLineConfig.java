// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.pojo;

public class LiveLineConfig {
    private com.bokecc.sdk.mobile.live.pojo.LiveLineParams liveLineParams;
    public void setLiveLineParams(com.bokecc.sdk.mobile.live.pojo.LiveLineParams p0) {
        this.liveLineParams = p0;
    }
}
