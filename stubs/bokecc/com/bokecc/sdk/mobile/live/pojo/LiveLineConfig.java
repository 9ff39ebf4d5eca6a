// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

/** A play-line choice: the line and quality, and whether to play sound only. */
public class LiveLineConfig {
    private LiveLineParams liveLineParams;
    private boolean disableVideo;

    public void setLiveLineParams(LiveLineParams liveLineParams) {
        this.liveLineParams = liveLineParams;
    }

    public LiveLineParams getLiveLineParams() {
        return liveLineParams;
    }

    public void setDisableVideo(boolean disableVideo) {
        this.disableVideo = disableVideo;
    }

    public boolean isDisableVideo() {
        return disableVideo;
    }
}
