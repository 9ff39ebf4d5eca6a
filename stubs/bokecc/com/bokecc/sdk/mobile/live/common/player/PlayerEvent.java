// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.common.player;

public class PlayerEvent {
    public void onPlayStateChange(com.bokecc.sdk.mobile.live.common.player.State p0) {
    }
    public void onError(int p0, com.bokecc.sdk.mobile.live.Exception.DWLiveException p1) {
    }
    public void onInfo(int p0, int p1) {
    }
    public void onPrepared() {
    }
    public void onVideoSizeChanged(int p0, int p1) {
    }
    public void onBufferSpeed(Object p0) {
    }
}
