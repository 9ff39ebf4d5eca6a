// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** Whether the room is live now, read from the login answer's "publishInfo" object. */
public class PublishInfo {
    private boolean living;
    private String liveId;
    private String liveStartTime;

    public PublishInfo(JSONObject json) {
        if (json == null) return;
        living = json.optBoolean("isLiving", json.optInt("status") == 1);
        liveId = json.optString("liveId");
        liveStartTime = json.optString("liveStartTime");
    }

    public boolean isLiving() {
        return living;
    }

    public String getLiveId() {
        return liveId;
    }

    public String getLiveStartTime() {
        return liveStartTime;
    }
}
