// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.webrtc;

import java.util.List;

/** Opens a peer connection to the first peer of the speaking list and sends it an offer. */
class PeerListTask implements Runnable {
    private final CCWebRtcLiveManager manager;
    private final List<String> peers;

    PeerListTask(CCWebRtcLiveManager manager, List<String> peers) {
        this.manager = manager;
        this.peers = peers;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (peers == null || peers.isEmpty()) {
            return;
        }
        PeerConnectionClient old = CCWebRtcLiveManager.getPeerClient(manager);
        if (old != null) {
            old.dispose();
        }
        PeerConnectionClient client = new PeerConnectionClient(CCWebRtcLiveManager.getPeerConnectionFactory(manager),
                CCWebRtcLiveManager.getIceServers(manager), CCWebRtcLiveManager.getLocalStream(manager), peers.get(0), manager);
        CCWebRtcLiveManager.setPeerClient(manager, client);
        client.createOffer();
    }
}
