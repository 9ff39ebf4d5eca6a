// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.core.http.request.play;

public class LivePlayUrlRequest {
    public LivePlayUrlRequest(String p0, String p1, String p2, int p3, com.bokecc.sdk.mobile.live.core.http.callback.RequestCallback<com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo> p4) {
    }
    public void cancleRequest() {
    }
    public void onSuccess(com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo p0) {
    }
    public void onFailure(int p0, String p1) {
    }
}
