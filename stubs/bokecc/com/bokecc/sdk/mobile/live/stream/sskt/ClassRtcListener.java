// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.sskt;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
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
    public void onPublishSuccess(com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView p0) {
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
