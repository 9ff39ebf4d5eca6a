// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.util;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class ForegroundCallback {
    private static final ForegroundCallback INSTANCE = new ForegroundCallback();
    public static com.bokecc.sdk.mobile.live.common.util.ForegroundCallback getInstance() {
        return INSTANCE;
    }
    public void addListener(Listener p0) {
    }
    public void removeListener(Listener p0) {
    }
    public interface Listener {
        void onBecameForeground();
        void onBecameBackground();
    }
}
