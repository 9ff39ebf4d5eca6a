// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live;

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
