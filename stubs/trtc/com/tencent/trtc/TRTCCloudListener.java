// Stand-in for the Tencent TRTC engine, which no registry serves: only the members this app calls.
package com.tencent.trtc;

/**
 * Every callback has an empty body, so subclasses override only the events they need; no code
 * shown here ever invokes them.
 */
public class TRTCCloudListener {
    public void onConnectionLost() {
    }
    public void onConnectionRecovery() {
    }
    public void onEnterRoom(long p0) {
    }
    public void onError(int p0, String p1, android.os.Bundle p2) {
    }
    public void onExitRoom(int p0) {
    }
    public void onNetworkQuality(com.tencent.trtc.TRTCCloudDef.TRTCQuality p0, java.util.ArrayList<com.tencent.trtc.TRTCCloudDef.TRTCQuality> p1) {
    }
    public void onRemoteUserEnterRoom(String p0) {
    }
    public void onRemoteUserLeaveRoom(String p0, int p1) {
    }
    public void onSendFirstLocalAudioFrame() {
    }
    public void onSendFirstLocalVideoFrame(int p0) {
    }
    public void onStatistics(com.tencent.trtc.TRTCStatistics p0) {
    }
    public void onSwitchRole(int p0, String p1) {
    }
    public void onTryToReconnect() {
    }
    public void onUserAudioAvailable(String p0, boolean p1) {
    }
    public void onUserEnter(String p0) {
    }
    public void onUserExit(String p0, int p1) {
    }
    public void onUserVideoAvailable(String p0, boolean p1) {
    }
    public void onUserVoiceVolume(java.util.ArrayList<com.tencent.trtc.TRTCCloudDef.TRTCVolumeInfo> p0, int p1) {
    }
}
