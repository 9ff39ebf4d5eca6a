// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.config;

import com.bokecc.sdk.mobile.live.replay.entity.ReplayLineParams;

/** A line switch request: the line and whether to play sound only. */
public class ReplayLineConfig {
    private boolean disableVideo;
    private ReplayLineParams replayLineConfig;

    public void setDisableVideo(boolean disableVideo) {
        this.disableVideo = disableVideo;
    }

    public boolean isDisableVideo() {
        return disableVideo;
    }

    public void setReplayLineConfig(ReplayLineParams params) {
        this.replayLineConfig = params;
    }

    public ReplayLineParams getReplayLineConfig() {
        return replayLineConfig;
    }

    public int getLineNum() {
        return replayLineConfig == null ? 0 : replayLineConfig.getLineNum();
    }
}
