// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.core.socket;

public class SocketClient extends SocketSender {
    private boolean connected;
    public void send(String p0, String p1) {
    }
    public void emit(String p0, Object[] p1) {
    }
    public boolean isConnected() {
        return connected;
    }
}
