// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.checker;

/** Lets the replay's playback start once: the first call answers true, every later one false. */
public class PlayChecker {
    private boolean started;

    public synchronized boolean canPlay() {
        if (started) {
            return false;
        }
        started = true;
        return true;
    }
}
