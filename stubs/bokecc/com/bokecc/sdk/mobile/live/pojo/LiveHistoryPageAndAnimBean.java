// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.pojo;

import org.json.JSONObject;

/** The room's current page change and animation step, as the document view reads them. */
public class LiveHistoryPageAndAnimBean {
    private final String pageChange;
    private final String animation;

    public LiveHistoryPageAndAnimBean(JSONObject json) {
        if (json == null) json = new JSONObject();
        pageChange = json.optString("pageChange");
        animation = json.optString("animation");
    }

    public String getPageChange() { return pageChange; }
    public String getAnimation() { return animation; }
}
