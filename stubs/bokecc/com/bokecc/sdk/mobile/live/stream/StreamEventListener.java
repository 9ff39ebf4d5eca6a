// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream;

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
    public Object onQualityList(Object p0, Object p1) {
        return null;
    }
    public void onPlayQuality(String streamId, com.bokecc.sdk.mobile.live.pojo.HDStreamQuality quality) {
    }
    public void onPublishQuality(com.bokecc.sdk.mobile.live.pojo.HDStreamQuality quality) {
    }
    public void onAllowSpeakStatus(boolean allowSpeak, int engineType, com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType type) {
    }
}
