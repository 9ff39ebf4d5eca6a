/*
 * Replies to a roll call by POSTing roomId, liveId and rollcallId, then forwards the JSON body, or
 * the failure code and message, to the callback. Each result method yields to PatchProxy first and
 * returns when the proxy marks the call as handled.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 回复签到数据请求
 */
public class CCSignInRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public CCSignInRequest(String roomId, String liveId, String rollCallId,
                           CCRequestCallback callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("roomId", roomId);
        params.put("liveId", liveId);
        // The server key is rollcallId with a lowercase c, while the parameter is named
        // rollCallId; keep the key exactly as written.
        params.put("rollcallId", rollCallId);
        onPost(NetConfig.BASE_URL + "/cloudclass-core-api/api/interactive/roll_call/reply", params, this);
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
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 903,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // Unlike the rush-answer request, there is no null guard here, so the callback must be
        // non-null.
        callback.onSuccess(object);
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 904,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, msg);
    }

    @Override
    public void onRequestCancel() {

    }
}
