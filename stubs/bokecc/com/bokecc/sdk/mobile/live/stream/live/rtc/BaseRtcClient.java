// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

public class BaseRtcClient {
    public static Object RtcConnectType;
    public static Object eventListener;
    public static Object containerView;
    private com.bokecc.sdk.mobile.live.stream.live.rtc.SpeakRtcManager rtcEventListener;
    public BaseRtcClient(com.bokecc.sdk.mobile.live.stream.live.rtc.CCRTCRender p0, com.bokecc.sdk.mobile.live.stream.live.rtc.CCRTCRender p1) {
    }
    public void onRemoteEvent(String p0, String p1) {
    }
    public void onRemoteMessage(String p0) {
    }
    public void setRtcEventListener(com.bokecc.sdk.mobile.live.stream.live.rtc.SpeakRtcManager p0) {
        this.rtcEventListener = p0;
    }
    public void release() {
    }
    public void joinFromSignal(String p0, String p1) {
    }
    public void disconnect(String p0) {
    }
    public void onStopRtc() {
    }
    public void onSpeakPeerList(String p0) {
    }
    public void onAcceptSpeak(String p0, String p1) {
    }
    public void onSpeakMessage(String p0, String p1) {
    }
    public void onSpeakStop(String p0) {
    }
    public void stopPreview() {
    }
    public void startConnection(RtcConnectType p0) {
    }
    public void releaseLiveManager() {
    }
    public void switchCamera() {
    }
    public void onStartRtcConnect(com.bokecc.sdk.mobile.live.stream.live.rtc.BaseRtcClient.RtcConnectType p0) {
    }
    public static enum RtcConnectType {
        AUDIO, AUDIOVIDEO;
    }
}
