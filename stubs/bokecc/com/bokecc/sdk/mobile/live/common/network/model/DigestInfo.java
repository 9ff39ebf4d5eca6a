// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.network.model;

import org.json.JSONObject;

/** The digest pushed on the socket when a stream is published: live id, view mode and speak role. */
public class DigestInfo {
    private final String liveId;
    private final int viewMode;
    private final int resolution;
    private final Integer scRole;
    private final boolean authOpen;

    public DigestInfo(JSONObject json) {
        if (json == null) json = new JSONObject();
        liveId = json.optString("liveId");
        viewMode = json.optInt("viewMode");
        resolution = json.optInt("resolution");
        scRole = json.has("scRole") ? Integer.valueOf(json.optInt("scRole")) : Integer.valueOf(0);
        authOpen = json.optInt("auth") == 1;
    }

    public String getLiveId() { return liveId; }
    public int getViewMode() { return viewMode; }
    public int getResolution() { return resolution; }
    public Integer getScRole() { return scRole; }
    public boolean isAuthOpen() { return authOpen; }
}
