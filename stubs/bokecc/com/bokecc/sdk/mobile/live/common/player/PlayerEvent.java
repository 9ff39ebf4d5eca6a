// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.player;

import com.bokecc.sdk.mobile.live.Exception.DWLiveException;

/** What a live player reports to the app. */
public interface PlayerEvent {
    void onPlayStateChange(State state);

    void onError(int code, DWLiveException exception);

    void onInfo(int what, int extra);

    void onPrepared();

    void onVideoSizeChanged(int width, int height);

    void onBufferSpeed(float speed);
}
