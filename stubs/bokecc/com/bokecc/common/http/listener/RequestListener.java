// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.http.listener;

/** Callbacks of one SDK request: parse the body, then success, failure or cancel. */
public interface RequestListener {
    Object onParserBody(org.json.JSONObject body) throws Exception;
    boolean onHandleCode(int code, String message, Object data);
    void onRequestSuccess(Object data);
    void onRequestFailed(int code, String message);
    void onRequestCancel();
}
