// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

public class SpeakPeer {
    private boolean online;
    private String role;
    private String peerId;
    public static java.util.List<com.bokecc.sdk.mobile.live.stream.live.rtc.SpeakPeer> parseList(String p0) {
        return null;
    }
    public boolean isOnline() {
        return online;
    }
    public String getRole() {
        return role;
    }
    public String getPeerId() {
        return peerId;
    }
}
