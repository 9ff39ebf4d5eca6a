// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.mqtt;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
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
