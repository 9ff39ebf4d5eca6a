/*
 * Sets a user's custom status in a room by GET with roomid, userid and status. The path sits under
 * NetConfig.BASE_URL without the cloudclass-core-api prefix the other requests use. The parsed
 * body is replaced by an empty string, which matches the callback's String type.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改自定义状态
 */
public class CCUpdateCustomStatusRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CCUpdateCustomStatusRequest(String userId, String roomId, int status, CCRequestCallback<String> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("roomid", roomId);
        params.put("userid", userId);
        params.put("status", status);
        onGet(NetConfig.BASE_URL + "/api/user/speak/device", params, this);
    }

    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        // The response content is discarded; each call returns "" whatever the body holds.
        return "";
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        // Returns false for every code, message and body.
        return false;
    }

    @Override
    public void onRequestSuccess(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 907,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // The callback is dereferenced without a null check.
        callback.onSuccess(object);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 908,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, msg);
    }

    @Override
    public void onRequestCancel() {

    }
}
