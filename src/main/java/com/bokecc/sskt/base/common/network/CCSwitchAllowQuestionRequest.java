/*
 * Changes a room's allow_question setting by GET with userid, live_roomid and the integer status,
 * and passes the JSON body back unchanged. Unlike the other requests here, it targets a fixed
 * absolute address rather than NetConfig.BASE_URL. Both result methods tolerate a null callback.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 修改房间互动配置
 */
public class CCSwitchAllowQuestionRequest extends CCBaseRequest<Object> implements RequestListener {
    /**
     * Static handle passed to each PatchProxy.proxy call in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public CCSwitchAllowQuestionRequest(String userId, String roomId, int status, CCRequestCallback<Object> callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("userid", userId);
        params.put("live_roomid", roomId);
        params.put("allow_question", status);
        // The address is absolute, so changing NetConfig.BASE_URL does not move this request.
        onGet("https://api.service.example/own/api/room/update", params, this);
    }

    @Override
    public Object onParserBody(JSONObject body) throws Exception {
        return body;
    }

    @Override
    public boolean onHandleCode(int code, String msg, Object body) {
        return false;
    }

    @Override
    public void onRequestSuccess(Object object) {
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 905,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // Delivery is skipped when no callback was given.
        if (null != callback) {
            callback.onSuccess(object);
        }
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 906,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        if (null != callback) {
            // The same null guard applies to failures.
            callback.onFailure(code, msg);
        }
    }

    @Override
    public void onRequestCancel() {

    }
}
