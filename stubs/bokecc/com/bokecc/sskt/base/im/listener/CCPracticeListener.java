// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.listener;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class CCPracticeListener {
    public void onDraw(String p0) {
    }
    public void pageChange(String p0) {
    }
    public void onDiceStart(com.bokecc.sskt.base.bean.CCDiceInfo p0) {
    }
    public void onDiceResult(com.bokecc.sskt.base.bean.CCDiceInfo p0) {
    }
}
