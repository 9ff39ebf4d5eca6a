// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.stream.bean;

public class CCStreamSoundLevelInfo {
    private String userId;
    private int soundLevel;
    public void setUserId(String p0) {
        this.userId = p0;
    }
    public void setSoundLevel(int p0) {
        this.soundLevel = p0;
    }
}
