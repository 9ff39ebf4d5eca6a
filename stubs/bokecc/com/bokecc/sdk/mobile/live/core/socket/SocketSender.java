// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.socket;

/**
 * Sends signals on the room's socket. No socket service can be reached from here, so the socket
 * never connects and what is sent while it is not connected is dropped (and logged).
 */
public class SocketSender {
    public void emit(String event, Object[] args) {
        android.util.Log.w("SocketSender", "not connected, dropped " + event + " " + java.util.Arrays.toString(args));
    }
}
