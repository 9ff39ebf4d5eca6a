// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.checker;

public class DocLoadChecker {
    public boolean needLoad() {
        return false;
    }
    public void onResult(com.bokecc.sdk.mobile.live.common.engine.DataEngine.Response p0) {
    }
}
