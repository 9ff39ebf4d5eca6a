// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.replay;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.stream.ali.CCBasePlayer;

/** Replay player events for its owner; override the ones wanted. */
public abstract class ReplayPlayerCallback {
    public void onError(CCBasePlayer.CCPlayerError error, DWLiveException exception) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void onPlayStateChange(CCBasePlayer.CCPlayerStatus status) {
    }

    public void onBufferSpeed(float speed) {
    }
}
