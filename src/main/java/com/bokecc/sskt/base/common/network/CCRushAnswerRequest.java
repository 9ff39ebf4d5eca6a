/*
 * Fetches the result of a rush-answer round by GET with rushAnswerId, roomId and liveId, and
 * returns the JSON body as is. Results go to the callback only when one was supplied, after
 * PatchProxy has had the chance to handle the call.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 获取抢答结果数据请求数据
 */
public class CCRushAnswerRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The callback is a raw CCRequestCallback, so callers get no compile-time check on the type of
     * the result object.
     */
    public CCRushAnswerRequest(String rushAnswerId, String roomId, String liveId, CCRequestCallback callback) {
        super(callback);
        Map<String, Object> params = new HashMap<>();
        params.put("rushAnswerId", rushAnswerId);
        params.put("roomId", roomId);
        params.put("liveId", liveId);
        onGet(NetConfig.BASE_URL + "/cloudclass-core-api/api/interactive/rush_answer/result", params, this);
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
        if (PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 901,
                new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // A null callback is allowed here: the result is dropped instead of throwing.
        if (null != callback) {
            callback.onSuccess(object);
        }
    }

    @Override
    public void onRequestFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{code, msg}, this, changeQuickRedirect, false, 902,
                new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        // Failures are dropped the same way when there is no callback.
        if (null != callback) {
            callback.onFailure(code, msg);
        }
    }

    @Override
    public void onRequestCancel() {

    }
}
