// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.webrtc;

import com.bokecc.common.stream.CCStreamCallback;
import com.bokecc.common.utils.Tools;

import org.webrtc.VideoCapturerAndroid;

/** Passes camera errors of a CCWebRtcLiveManager on as a failed stream init. */
class CameraEventsListener implements VideoCapturerAndroid.CameraEventsHandler {
    private final CCWebRtcLiveManager manager;

    CameraEventsListener(CCWebRtcLiveManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraError(String errorDescription) {
        Tools.log("CCWebRtcLiveManager", "camera error: " + errorDescription);
        CCStreamCallback callback = CCWebRtcLiveManager.getCallbackListener(manager);
        if (callback != null) {
            callback.onInitFailure(-1);
        }
    }

    @Override
    public void onCameraFreezed(String errorDescription) {
        Tools.log("CCWebRtcLiveManager", "camera frozen: " + errorDescription);
    }

    @Override
    public void onCameraOpening(int cameraId) {
    }

    @Override
    public void onFirstFrameAvailable() {
    }

    @Override
    public void onCameraClosed() {
    }
}
