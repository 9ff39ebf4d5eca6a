// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.internal.socket;

import android.os.Handler;
import android.os.Looper;

import com.bokecc.sdk.mobile.live.internal.socket.listener.SocketListener;

/**
 * The replay's socket. No socket service can be reached from here: connect reports connecting and
 * then that it could not connect; disconnect reports the disconnect of a socket that was asked to
 * connect. The listener hears it on the main thread.
 */
public class ReplaySocket {
    private static final ReplaySocket INSTANCE = new ReplaySocket();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private SocketListener socketListener;
    private String host;

    public static ReplaySocket getInstance() {
        return INSTANCE;
    }

    public void connect(String host) {
        this.host = host;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                SocketListener l = socketListener;
                if (l != null && ReplaySocket.this.host != null) {
                    l.onConnecting();
                    l.onReconnectFailed();
                }
            }
        });
    }

    public void setSocketListener(SocketListener listener) {
        this.socketListener = listener;
    }

    public void disconnect() {
        if (host == null) {
            return;
        }
        host = null;
        mainHandler.removeCallbacksAndMessages(null);
        if (socketListener != null) {
            socketListener.onDisconnect();
        }
    }
}
