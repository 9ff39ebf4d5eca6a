// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.listener;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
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
