// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.webrtc;

import com.bokecc.common.utils.Tools;

import org.webrtc.VideoCapturerAndroid;

/** Logs the result of a camera switch of a CCWebRtcLiveManager. */
class CameraSwitchListener implements VideoCapturerAndroid.CameraSwitchHandler {
    private final CCWebRtcLiveManager manager;

    CameraSwitchListener(CCWebRtcLiveManager manager) {
        this.manager = manager;
    }

    @Override
    public void onCameraSwitchDone(boolean isFrontCamera) {
        Tools.log("CCWebRtcLiveManager", "camera switched, front=" + isFrontCamera);
    }

    @Override
    public void onCameraSwitchError(String errorDescription) {
        Tools.log("CCWebRtcLiveManager", "camera switch failed: " + errorDescription);
    }
}
