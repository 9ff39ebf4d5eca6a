// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.player;

public enum State {
    PLAYING, BUFFERING, PREPARING, ERROR, IDLE, PAUSED, PREPARED;
}
