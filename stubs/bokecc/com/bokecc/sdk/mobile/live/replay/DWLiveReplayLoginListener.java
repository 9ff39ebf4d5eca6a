// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class DWLiveReplayLoginListener {
    public void onLogin(com.bokecc.sdk.mobile.live.pojo.TemplateInfo p0) {
    }
    public void onLogin(com.bokecc.sdk.mobile.live.pojo.TemplateInfo p0, Object p1) {
    }
    public void onLogin(com.bokecc.sdk.mobile.live.pojo.TemplateInfo p0, com.bokecc.sdk.mobile.live.replay.pojo.Viewer p1) {
    }
    public void onException(com.bokecc.sdk.mobile.live.Exception.DWLiveException p0) {
    }
}
