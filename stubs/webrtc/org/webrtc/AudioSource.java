// Stand-in for the WebRTC library, which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
