// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.stream.webrtc;

/** Releases a CCWebRtcLiveManager's peer, renderers, sources and capturer. */
class DestroyTask implements Runnable {
    private final CCWebRtcLiveManager manager;

    DestroyTask(CCWebRtcLiveManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        CCWebRtcLiveManager.releaseManager(manager);
    }
}
