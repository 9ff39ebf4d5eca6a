// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** The drawing on the room's current page. */
public class LiveHistoryDrawBean {
    private final String drawData;

    public LiveHistoryDrawBean(JSONObject json) {
        drawData = json == null ? "" : json.optString("drawData");
    }

    public String getDrawData() { return drawData; }
}
