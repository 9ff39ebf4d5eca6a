// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.mqtt2;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class MessageManager {
    public void onMessage(String p0) {
    }
    public void onError(int p0, String p1) {
    }
}
