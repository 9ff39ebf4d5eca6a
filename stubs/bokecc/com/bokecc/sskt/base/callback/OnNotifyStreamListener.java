// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.callback;

public class OnNotifyStreamListener {
    public void onPublishQuality(com.bokecc.stream.bean.CCStreamQuality p0) {
    }
    public void onPlayQuality(String p0, com.bokecc.stream.bean.CCStreamQuality p1) {
    }
    public void onSoundLevelUpdate(java.util.List<com.bokecc.stream.bean.CCStreamSoundLevelInfo> p0) {
    }
    public void onCaptureSoundLevelUpdate(com.bokecc.stream.bean.CCStreamSoundLevelInfo p0) {
    }
    public void onReconnecting() {
    }
    public void onReconnect() {
    }
    public void onReconnectFailed() {
    }
    public void onDisconnect(int p0) {
    }
    public void onDisconnect() {
    }
    public void onReloadPreview() {
    }
    public void onAudio(String p0, boolean p1, boolean p2) {
    }
    public void onVideo(String p0, boolean p1, boolean p2) {
    }
    public void onConnect() {
    }
    public void onScreenShare(String p0, boolean p1) {
    }
    public void onCameraAngle(String p0, String p1) {
    }
    public void onRouteOptimizationError(String p0) {
    }
    public void onStartRouteOptimization() {
    }
    public void onStopRouteOptimization() {
    }
    public void onServerReconnect() {
    }
    public void onStreamError() {
    }
    public void onServerInitFail() {
    }
    public void onServerPublishFail() {
    }
    public void onServerPublishSuc() {
    }
    public void onServerDisconnected() {
    }
    public void onStudentDownMai() {
    }
    public void onServerConnected() {
    }
    public void onServerInitSuccess() {
    }
    public void onStreamAllowSub(com.bokecc.sskt.base.bean.SubscribeRemoteStream p0) {
    }
    public void onStreamRemoved(com.bokecc.sskt.base.bean.SubscribeRemoteStream p0) {
    }
    public void onTryToConnection() {
    }
}
