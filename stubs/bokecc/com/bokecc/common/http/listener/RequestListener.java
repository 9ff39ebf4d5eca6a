// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.http.listener;

public interface RequestListener {
    org.json.JSONObject onParserBody(org.json.JSONObject p0);
    boolean onHandleCode(int p0, String p1, Object p2);
    void onRequestSuccess(Object p0);
    void onRequestFailed(int p0, String p1);
    void onRequestCancel();
}
