// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay;

public class DWLiveReplayLoginListener {
    public void onLogin(com.bokecc.sdk.mobile.live.pojo.TemplateInfo p0) {
    }
    public Object onLogin(com.bokecc.sdk.mobile.live.pojo.TemplateInfo p0, Object p1) {
        return null;
    }
    public void onLogin(com.bokecc.sdk.mobile.live.pojo.TemplateInfo p0, com.bokecc.sdk.mobile.live.replay.pojo.Viewer p1) {
    }
    public Object onException(com.bokecc.sdk.mobile.live.Exception.DWLiveException p0) {
        return null;
    }
}
