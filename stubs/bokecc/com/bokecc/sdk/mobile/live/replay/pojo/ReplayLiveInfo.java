// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.pojo;

/** The live a replay was recorded from: its id and start time. */
public class ReplayLiveInfo {
    private final String liveId;
    private final String startTime;

    public ReplayLiveInfo(String liveId, String startTime) {
        this.liveId = liveId;
        this.startTime = startTime;
    }
}
