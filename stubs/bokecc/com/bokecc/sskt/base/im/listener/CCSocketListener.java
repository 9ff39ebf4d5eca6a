// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.listener;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class CCSocketListener {
    public void onReconnecting() {
    }
    public void onReconnect() {
    }
    public void onConnect() {
    }
    public void onDisconnect() {
    }
}
