// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.ccr.model;

/** What a downloaded replay's meta file says: its template and room. */
public class CCRMediaInfo {
    private com.bokecc.sdk.mobile.live.pojo.TemplateInfo templateInfo;
    private com.bokecc.sdk.mobile.live.pojo.RoomInfo roomInfo;

    public CCRMediaInfo(org.json.JSONObject meta) {
        templateInfo = new com.bokecc.sdk.mobile.live.pojo.TemplateInfo(meta == null ? null : meta.optJSONObject("template"));
        roomInfo = new com.bokecc.sdk.mobile.live.pojo.RoomInfo(meta == null ? null : meta.optJSONObject("room"));
    }

    public com.bokecc.sdk.mobile.live.pojo.TemplateInfo getTemplateInfo() {
        return templateInfo;
    }
    public com.bokecc.sdk.mobile.live.pojo.RoomInfo getRoomInfo() {
        return roomInfo;
    }
}
