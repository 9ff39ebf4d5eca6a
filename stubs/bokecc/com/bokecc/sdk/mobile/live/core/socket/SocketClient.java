// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.socket;

/** The room's socket (see SocketSender): never connected here, so sends are dropped. */
public class SocketClient extends SocketSender {
    private boolean connected;

    public void send(String event, String message) {
        emit(event, new Object[]{message});
    }

    @Override
    public void emit(String event, Object[] args) {
        if (!connected) {
            super.emit(event, args);
        }
    }

    public boolean isConnected() {
        return connected;
    }
}
