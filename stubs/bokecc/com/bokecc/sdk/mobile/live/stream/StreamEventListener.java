// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class StreamEventListener {
    public void onSpeakError() {
    }
    public void onLocalTeacherStreamEnable(com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView p0) {
    }
    public void onConnectTimeout() {
    }
    public void onSpeakDisconnect() {
    }
    public void onRemoteStreamFailure() {
    }
    public void onRemoteStreamEnable(String p0, String p1) {
    }
    public void onTeacherHangUp() {
    }
    public void onRequestSpeakTimeout() {
    }
    public void onLineList(Object p0, int p1) {
    }
    public void onQualityList(Object p0, Object p1) {
    }
    public void onPlayQuality(String streamId, com.bokecc.sdk.mobile.live.pojo.HDStreamQuality quality) {
    }
    public void onPublishQuality(com.bokecc.sdk.mobile.live.pojo.HDStreamQuality quality) {
    }
    public void onAllowSpeakStatus(boolean allowSpeak, int engineType, com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType type) {
    }
}
