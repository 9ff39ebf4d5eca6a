// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.internal.socket;

public class ReplaySocket {
    private com.bokecc.sdk.mobile.live.internal.socket.listener.SocketListener socketListener;
    private static final ReplaySocket INSTANCE = new ReplaySocket();
    public static com.bokecc.sdk.mobile.live.internal.socket.ReplaySocket getInstance() {
        return INSTANCE;
    }
    public void connect(String p0) {
    }
    public void setSocketListener(com.bokecc.sdk.mobile.live.internal.socket.listener.SocketListener p0) {
        this.socketListener = p0;
    }
    public void disconnect() {
    }
}
