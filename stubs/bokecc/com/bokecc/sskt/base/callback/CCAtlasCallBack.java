// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.callback;

public interface CCAtlasCallBack<T> {
    void onSuccess(Object p0);
    void onFailure(int p0, String p1);
    void onSuccess(com.bokecc.sskt.base.bean.CCInteractBean p0);
    void onSuccess(Void p0);
    void onSuccess(org.json.JSONObject p0);
}
