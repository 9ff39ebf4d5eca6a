/*
 * Calls the live switch-stop endpoint for a room and user, and passes on the result. The GET is
 * sent from the constructor. The parsed result is the response body as a string, which goes to
 * callback.onSuccess. Failures go to callback.onFailure with their code and reason unchanged. No
 * request carries a timestamp or a recording flag.
 */
package com.bokecc.sskt.base.common.network.request;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;
import com.bokecc.sskt.base.common.network.CCBaseRequest;
import com.bokecc.sskt.base.common.network.CCRequestCallback;
import com.bokecc.sskt.base.common.network.NetConfig;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 切换结束直播
 *
 */
public class SwitchPlatformRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SwitchPlatformRequest(String roomId,String userId,CCRequestCallback callback) {
        super(callback);

        Map<String,Object> parameters = new HashMap<>();
        parameters.put("roomid",roomId);
        parameters.put("userid",userId);
        // Only roomid and userid make up the query.
        onGet(NetConfig.BASE_URL+"/api/live/switch_stop",parameters,this);
    }

    @Override
    public void onRequestSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1083, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // result is the raw body text returned by onParserBody.
        callback.onSuccess(result);
    }

    @Override
    public void onRequestFailed(int code,String reason) {
        if (PatchProxy.proxy(new Object[]{code, reason}, this, changeQuickRedirect, false, 1084, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, reason);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public String onParserBody(JSONObject body) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 1082, new Class[]{JSONObject.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // No field is read or checked; the whole body text is handed on.
        return body.toString();
    }
    @Override
    public boolean onHandleCode(int resultCode, String message,Object obj) {
        return false;
    }
}
