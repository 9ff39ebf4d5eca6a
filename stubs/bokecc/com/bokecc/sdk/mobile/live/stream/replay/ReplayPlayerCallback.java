// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.replay;

public interface ReplayPlayerCallback {
    void onError(com.bokecc.stream.ali.CCBasePlayer.CCPlayerError p0, com.bokecc.sdk.mobile.live.Exception.DWLiveException p1);
    void onVideoSizeChanged(int p0, int p1);
    void onPlayStateChange(com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus p0);
    void onBufferSpeed(float p0);
}
