// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.webrtc;

import org.webrtc.SessionDescription;

/** Gives the remote answer to the current peer. */
class SdpAnswerTask implements Runnable {
    private final CCWebRtcLiveManager manager;
    private final SessionDescription answer;

    SdpAnswerTask(CCWebRtcLiveManager manager, SessionDescription answer) {
        this.manager = manager;
        this.answer = answer;
    }

    @Override
    public void run() {
        PeerConnectionClient client = CCWebRtcLiveManager.getPeerClient(manager);
        if (client != null) {
            client.setRemoteDescription(answer);
        }
    }
}
