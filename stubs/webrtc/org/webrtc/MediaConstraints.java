// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package org.webrtc;

public class MediaConstraints {
    public java.util.List<Object> optional = new java.util.ArrayList<>();
    public java.util.List<Object> mandatory = new java.util.ArrayList<>();
    public static class KeyValuePair {
    }
}
