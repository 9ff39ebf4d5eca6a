// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.mqtt;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class PlayUrlApi {
    public void onClassMessageSeqSync(org.json.JSONObject seqJson) {
    }
    public void onListSync(long timestamp) {
    }
    public void onDocSync(org.json.JSONObject data) {
    }
    public void onPageChangeSync(org.json.JSONArray pageChange) {
    }
    public void onDocDomOperationSync(org.json.JSONArray domOperations) {
    }
    public void onDrawOperationSync(String type, org.json.JSONObject data) {
    }
}
