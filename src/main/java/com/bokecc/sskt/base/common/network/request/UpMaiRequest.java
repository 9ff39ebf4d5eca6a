/*
 * Sends a GET to the user speak "prespeak" endpoint for one user in a room, and reports the
 * outcome to the callback passed in. Creating the object sends the request. The response body
 * comes back through callback.onSuccess as a string, and failures pass their code and reason to
 * callback.onFailure. The parameters match DownMaiRequest's: user id, room id and a millisecond
 * timestamp.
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

public class UpMaiRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpMaiRequest(String roomId,String userId,CCRequestCallback callback) {
        super(callback);
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("userid",userId);
        parameters.put("roomid",roomId);
        // A new timestamp is added on every call, so repeated requests differ in their query.
        parameters.put("time",System.currentTimeMillis());
        onGet(NetConfig.BASE_URL+"/api/user/speak/prespeak",parameters,this);
    }

    @Override
    public void onRequestSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1089, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // result is the full body text from onParserBody.
        callback.onSuccess(result);
    }

    @Override
    public void onRequestFailed(int code,String reason) {
        if (PatchProxy.proxy(new Object[]{code, reason}, this, changeQuickRedirect, false, 1090, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, reason);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public String onParserBody(JSONObject body) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 1088, new Class[]{JSONObject.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // No field is read; the caller gets the full body text and must parse it itself.
        return body.toString();
    }
    @Override
    public boolean onHandleCode(int resultCode, String message,Object obj) {
        return false;
    }
}
