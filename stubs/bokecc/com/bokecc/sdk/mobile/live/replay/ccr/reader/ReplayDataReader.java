// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.replay.ccr.reader;

public class ReplayDataReader {
    public void release() {
    }
    public void read(String p0, com.bokecc.sdk.mobile.live.replay.ccr.reader.ReplayDataReadListener p1) {
    }
    public void fetchAt(long p0, com.bokecc.sdk.mobile.live.common.engine.DataEngine.DataCallBack p1) {
    }
}
