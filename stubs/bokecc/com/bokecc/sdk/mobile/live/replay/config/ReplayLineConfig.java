// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.config;

public class ReplayLineConfig {
    private boolean disableVideo;
    private com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams replayLineConfig;
    private Object lineNum;
    public void setDisableVideo(boolean p0) {
        this.disableVideo = p0;
    }
    public com.bokecc.sdk.mobile.live.replay.config.ReplayLineConfig getReplayLineConfig() {
        return (com.bokecc.sdk.mobile.live.replay.config.ReplayLineConfig) (Object) replayLineConfig;
    }
    public boolean isDisableVideo() {
        return disableVideo;
    }
    public void setReplayLineConfig(com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams p0) {
        this.replayLineConfig = p0;
    }
    public Object getLineNum() {
        return lineNum;
    }
}
