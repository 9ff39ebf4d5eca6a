// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo;

/** The room digest as handed to the app. */
public class LiveDigestBean {
    private final String liveId;
    private final Integer viewMode;

    public LiveDigestBean(LiveDigestInfo info) {
        liveId = info != null && info.getLive() != null ? info.getLive().getId() : null;
        viewMode = info != null && info.getRoom() != null && info.getRoom().getSettings() != null
                ? info.getRoom().getSettings().getViewMode() : null;
    }

    public String getLiveId() { return liveId; }
    public Integer getViewMode() { return viewMode; }
}
