// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.common.network.OkhttpNet;

public class ProgressListener {
    public void onProgressStart(long p0) {
    }
    public void onProgressFinish() {
    }
    public void onProgressChanged(long p0, int p1) {
    }
    public void onProgressChanged(long p0, long p1) {
    }
}
