// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.stream.ali;

public class CCPlayerListener {
    public void onPlayerStatusChange(com.bokecc.stream.ali.CCBasePlayer.CCPlayerStatus p0) {
    }
    public void onPlayerError(com.bokecc.stream.ali.CCBasePlayer.CCPlayerError p0, String p1) {
    }
}
