/*
 * Requests a room's context by GET with the room id, then forwards the JSON body unchanged to the
 * callback on success, or the code and message on failure. Each result method yields to PatchProxy
 * first and returns early when the proxy reports the call as handled.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取房间上下文信息
 */
public class CCRoomRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CCRoomRequest(String roomId, CCRequestCallback<JSONObject> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        // The key here is snake_case room_id, unlike the camelCase roomId used by the neighbouring
        // requests.
        params.put("room_id", roomId);
        onGet(NetConfig.BASE_URL + "/cloudclass-core-api/api/room/room_context", params, this);
    }

    @Override
    public JSONObject onParserBody(JSONObject body) {
        return body;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        // Returns false for every code.
        return false;
    }

    @Override
    public void onRequestSuccess(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 897,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        callback.onSuccess(object);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 898,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, msg);
    }

    @Override
    public void onRequestCancel() {

    }
}
