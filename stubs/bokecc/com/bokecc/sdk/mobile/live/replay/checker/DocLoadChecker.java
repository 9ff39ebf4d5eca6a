// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.checker;

/** Asks for the replay's document once: the first call answers true, every later one false. */
public class DocLoadChecker {
    private boolean asked;

    public synchronized boolean needLoad() {
        if (asked) {
            return false;
        }
        asked = true;
        return true;
    }
}
