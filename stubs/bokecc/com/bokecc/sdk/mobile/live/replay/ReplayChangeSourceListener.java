// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.replay;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class ReplayChangeSourceListener {
    public void onChange(int p0) {
    }
}
