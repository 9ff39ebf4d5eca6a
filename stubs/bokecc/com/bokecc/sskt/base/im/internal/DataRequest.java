// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.im.internal;

public class DataRequest {
    public DataRequest(String p0, String p1, String p2, com.bokecc.sskt.base.im.internal.ImManager<String> p3) {
    }
    public void onSuccess(String p0) {
    }
    public void onFailure(int p0, String p1) {
    }
}
