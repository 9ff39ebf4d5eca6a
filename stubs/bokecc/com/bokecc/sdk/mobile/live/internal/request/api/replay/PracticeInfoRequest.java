// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.internal.request.api.replay;

public class PracticeInfoRequest {
    public PracticeInfoRequest(String p0, String p1, com.bokecc.sdk.mobile.live.internal.request.callback.RequestCallback<com.bokecc.sdk.mobile.live.common.network.model.CCReplayPracticeList> p2) {
    }
    public void onFailure(int p0, String p1) {
    }
    public void onSuccess(com.bokecc.sdk.mobile.live.common.network.model.CCReplayPracticeList p0) {
    }
}
