// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
// GENERATED-BY-BOKECC2: members inferred from the callers' use; pojo getters/setters and listener interfaces are real, other bodies are placeholders still to write.
package com.bokecc.common.http;

public class BaseRequest<T> {
    public static Object requestListener;
    private java.util.Map<String, Object> requestHeaders;
    public BaseRequest(android.content.Context p0) {
    }
    public void onRequestCancel() {
    }
    public void onRequestFailed(int p0, String p1) {
    }
    public void onRequestSuccess(Object p0) {
    }
    public Object parserTask(String p0) {
        return null;
    }
    public void finishTask(Object p0) {
    }
    public Object onParserBody(org.json.JSONObject p0) {
        return null;
    }
    public boolean onHandleCode(int p0, String p1, Object p2) {
        return false;
    }
    public java.util.Map<String, Object> getRequestHeaders() {
        return requestHeaders;
    }
    public void onPost(String p0, Object p1, java.util.HashMap<String,Object> p2, Object p3) {
    }
    public void onGet(String p0, java.util.HashMap<String,Object> p1, Object p2) {
    }
    public void onPost(String p0, java.util.Map p1, Object p2) {
    }
}
