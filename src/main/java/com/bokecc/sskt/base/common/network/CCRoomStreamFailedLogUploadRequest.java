/*
 * Reports a failed stream operation by POSTing the room id, the session id and the error's code,
 * message and name. The constructor passes no callback to the superclass. Both result methods only
 * invoke PatchProxy and ignore what it returns, so the server's answer reaches no caller.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 流操作失败日志上报
 */
public class CCRoomStreamFailedLogUploadRequest extends CCBaseRequest implements RequestListener {
    /**
     * These are compile-time constants, so their values are copied into code that uses them when
     * it is compiled; changing one requires recompiling those callers.
     */
    public static final int OL_STREAM_ADD_ERROR_CODE = 181;
    public static final int OL_STREAM_SUBSCRIBE_ERROR_CODE = 182;
    public static final int OL_STREAM_CANVE_ERROR_CODE = 183;
    public static ChangeQuickRedirect changeQuickRedirect;

    public CCRoomStreamFailedLogUploadRequest(String roomId, String sessionId, int errorCode, String errorMsg, String errorName) {
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("sessionId", sessionId);
        // The int errorCode is stored in the map as a boxed Integer.
        params.put("errorCode", errorCode);
        params.put("errorMsg", errorMsg);
        params.put("errorName", errorName);
        // The upload is sent from the constructor, so creating the object sends it.
        onPost(NetConfig.BASE_URL + "/cloudclass-core-api/api/room/room_context", params, this);
    }

    @Override
    public JSONObject onParserBody(JSONObject body) {
        return body;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object object) {
        PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 899,
                new Class[]{Object.class}, void.class);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 900,
                new Class[]{int.class, String.class}, void.class);
    }

    @Override
    public void onRequestCancel() {

    }
}
