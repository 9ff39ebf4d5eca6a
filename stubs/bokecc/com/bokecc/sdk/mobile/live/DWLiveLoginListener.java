// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

public interface DWLiveLoginListener {
    void onException(com.bokecc.sdk.mobile.live.Exception.DWLiveException p0);
    void onLogin(com.bokecc.sdk.mobile.live.pojo.TemplateInfo p0, com.bokecc.sdk.mobile.live.pojo.Viewer p1, com.bokecc.sdk.mobile.live.pojo.RoomInfo p2, com.bokecc.sdk.mobile.live.pojo.PublishInfo p3);
}
