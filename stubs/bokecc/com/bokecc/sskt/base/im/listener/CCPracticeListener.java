// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.im.listener;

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
