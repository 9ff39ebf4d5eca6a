// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.sskt.base.mqtt;

public class PlayUrlApi {
    public void b(org.json.JSONObject p0) {
    }
    public void a(long p0) {
    }
    public void a(org.json.JSONObject p0) {
    }
    public void a(org.json.JSONArray p0) {
    }
    public void onDocDomOperationSync(org.json.JSONArray p0) {
    }
    public void a(String p0, org.json.JSONObject p1) {
    }
}
