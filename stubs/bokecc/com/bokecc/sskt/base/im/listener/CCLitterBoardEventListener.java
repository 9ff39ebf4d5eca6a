// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.im.listener;

public class CCLitterBoardEventListener {
    public void openLitterBoardEvent(String p0, int p1) {
    }
    public void reopenWhiteBoardEvent(String p0) {
    }
    public void collectLitterBoardEvent(String p0) {
    }
    public void publishLitterBoardEvent(String p0, String p1, String p2) {
    }
    public void closeWhiteBoardEvent(String p0) {
    }
}
