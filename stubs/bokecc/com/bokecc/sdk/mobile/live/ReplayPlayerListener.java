// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class ReplayPlayerListener {
    public void onError(com.bokecc.stream.ali.CCBasePlayer.CCPlayerError p0, com.bokecc.sdk.mobile.live.Exception.DWLiveException p1) {
    }
    public void onVideoSizeChanged(int p0, int p1) {
    }
    public void onPlayStateChange(com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus p0) {
    }
    public void onBufferSpeed(float p0) {
    }
}
