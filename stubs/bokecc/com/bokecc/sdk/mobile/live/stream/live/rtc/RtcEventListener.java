// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class RtcEventListener {
    public void notifyReady() {
    }
    public void notifyStart() {
    }
    public void notifyStop() {
    }
    public void notifyError() {
    }
    public void notifyClosed() {
    }
    public void onViewAttached(android.view.View p0) {
    }
    public void onViewDetached(android.view.View p0) {
    }
    public void onPublishQuality(com.bokecc.stream.bean.CCStreamQuality p0) {
    }
    public void onPlayQuality(String p0, com.bokecc.stream.bean.CCStreamQuality p1) {
    }
    public void onInitFailure() {
    }
    public void onLocalTeacherStreamEnable(android.view.View view) {
    }
    public void onWebrtcConnectTimeout() {
    }
    public void onWebrtcDisconnect() {
    }
    public void onUserOffline() {
    }
    public void onRemoteStreamFailure() {
    }
    public void onRemoteStreamEnable(android.view.View view) {
    }
}
