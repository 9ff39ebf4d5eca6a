// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.callback;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.stream.ali.CCBasePlayer;

/** Player events for a replay engine's owner; override the ones wanted. */
public abstract class PlayerCallback {
    public void onError(CCBasePlayer.CCPlayerError error, DWLiveException exception) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }

    public void onPlayStateChange(CCBasePlayer.CCPlayerStatus status) {
    }

    public void onBufferSpeed(float speed) {
    }
}
