// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.data;

import java.util.HashMap;
import java.util.Map;

/** Shared state of the replay stroke sources: the request parameters and the paging advice. */
public abstract class ReplayDrawBase {
    protected Map<String, String> replayParams = new HashMap<>();
    protected int videoDuration;
    protected int requestCount;

    public void setReplayParams(Map<String, String> params) {
        this.replayParams = params == null ? new HashMap<String, String>() : params;
    }

    public void setDrawSuggestInfo(int videoDuration, int requestCount) {
        this.videoDuration = videoDuration;
        this.requestCount = requestCount;
    }

    public abstract void requestDraw();

    public void release() {
    }
}
