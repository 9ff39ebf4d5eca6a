// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.internal.socket.listener;

public interface SocketListener {
    void onConnecting();
    void onConnect();
    void onDisconnect();
    void onReconnect();
    void onReconnecting();
    void onReconnectFailed();
}
