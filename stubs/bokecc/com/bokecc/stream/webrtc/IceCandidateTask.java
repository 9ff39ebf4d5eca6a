// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.webrtc;

import org.webrtc.IceCandidate;

/** Gives a remote ICE candidate to the current peer. */
class IceCandidateTask implements Runnable {
    private final CCWebRtcLiveManager manager;
    private final IceCandidate candidate;

    IceCandidateTask(CCWebRtcLiveManager manager, IceCandidate candidate) {
        this.manager = manager;
        this.candidate = candidate;
    }

    @Override
    public void run() {
        PeerConnectionClient client = CCWebRtcLiveManager.getPeerClient(manager);
        if (client != null) {
            client.addRemoteIceCandidate(candidate);
        }
    }
}
