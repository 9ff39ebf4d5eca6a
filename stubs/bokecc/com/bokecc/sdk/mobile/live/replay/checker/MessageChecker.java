// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay.checker;

/** Spaces out the replay's message pushes: each kind (broadcasts, chat, Q&A) at most once a second. */
public class MessageChecker {
    static final long INTERVAL_MS = 1000;
    private long lastBroadCast = -INTERVAL_MS;
    private long lastChat = -INTERVAL_MS;
    private long lastQa = -INTERVAL_MS;

    public synchronized boolean needBroadCast() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastBroadCast < INTERVAL_MS) return false;
        lastBroadCast = now;
        return true;
    }

    public synchronized boolean needChat() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastChat < INTERVAL_MS) return false;
        lastChat = now;
        return true;
    }

    public synchronized boolean needQa() {
        long now = android.os.SystemClock.elapsedRealtime();
        if (now - lastQa < INTERVAL_MS) return false;
        lastQa = now;
        return true;
    }
}
