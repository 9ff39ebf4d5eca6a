// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sdk.mobile.live.core.net.callback;

public interface RequestCallback<T> {
    void onSuccess(com.bokecc.sdk.mobile.live.common.network.model.LiveDigestInfo p0);
    void onFailure(int p0, String p1);
    void onSuccess(com.bokecc.sdk.mobile.live.common.network.model.CCLoginInfo p0);
}
