/*
 * Base class for player callbacks: subclasses must implement onError, while the buffer speed, play
 * state and video size hooks are empty by default and may be overridden.
 */
package com.bokecc.sdk.mobile.live.player;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.sdk.mobile.live.Exception.DWLiveException;
import com.bokecc.stream.ali.CCBasePlayer;

public abstract class LiveRtmpPlayerCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;

    public abstract void onError(CCBasePlayer.CCPlayerError error, DWLiveException exception);

    public void onBufferSpeed(float speed) {
    }

    public void onPlayStateChange(CCBasePlayer.CCPlayerStatus status) {
    }

    public void onVideoSizeChanged(int width, int height) {
    }
}
