/*
 * Fetches a room's play addresses with a GET carrying accountId, roomId and types, and hands the
 * unchanged JSON body to the caller's callback. Both result methods first offer the call to
 * PatchProxy and skip their normal body when the proxy reports the call as handled.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取房间播放地址
 */
public class CCRoomPlayUrlRequest extends CCBaseRequest implements RequestListener {
    /**
     * Shared static handle passed to each PatchProxy.proxy call below; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CCRoomPlayUrlRequest(String accountId, String roomId, String types, CCRequestCallback<JSONObject> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", accountId);
        params.put("roomId", roomId);
        params.put("types", types);
        // Sending happens inside the constructor, so creating an instance issues the request.
        onGet(NetConfig.BASE_URL + "/cloudclass-core-api/api/room/play", params, this);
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
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 895,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // There is no null check, so a null callback throws here.
        callback.onSuccess(object);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 896,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, msg);
    }

    @Override
    public void onRequestCancel() {

    }
}
