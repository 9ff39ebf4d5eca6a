// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.sskt;

public class ClassRtcListener {
    public void onDisconnect() {
    }
    public void onAudio(String p0, boolean p1, boolean p2) {
    }
    public void onVideo(String p0, boolean p1, boolean p2) {
    }
    public void onStreamError() {
    }
    public void onPublishFailed() {
    }
    public void onServerPublishFail() {
    }
    public void onPublishFailed(com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView p0) {
    }
    public void onServerPublishSuc() {
    }
    public void onServerDisconnected() {
    }
    public void onStreamAllowSub(com.bokecc.sskt.base.bean.SubscribeRemoteStream p0) {
    }
    public void onStreamRemoved(String p0) {
    }
}
