/*
 * Asks the server for a token for a room, a user and a numeric uid, and passes the token to the
 * caller's callback. The constructor builds the parameters and posts them at once, with this
 * object as the listener. The body parser pulls "token" out of the JSON. The success and failure
 * hooks forward to the callback given to super, unless a PatchProxy patch handles the call first.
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
 * 声网相关请求
 */
public class AgoTokenRequest extends CCBaseRequest implements RequestListener {
    /**
     * Static patch hook for the PatchProxy checks below; this class never assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public AgoTokenRequest(String roomId, String userId, int uid, CCRequestCallback<String> callback) {
        super(callback);
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("roomid", roomId);
        parameters.put("userid", userId);
        // uid is sent as its decimal string; for example, 42 is sent as "42".
        parameters.put("uid", uid + "");
        // This is the one request in this package set that uses POST; the others use GET.
        onPost(NetConfig.BASE_URL + "/api/v1/serve/room/ago/token", parameters, this);
    }

    @Override
    public String onParserBody(JSONObject body) throws Exception {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 1065, new Class[]{JSONObject.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // getString throws when "token" is missing, so a body without it fails as a parse
        // exception instead of producing a null token.
        return body.getString("token");
    }

    @Override
    public void onRequestSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1066, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // result is the token string returned by onParserBody.
        callback.onSuccess(result);
    }

    @Override
    public void onRequestFailed(int code, String reason) {
        if (PatchProxy.proxy(new Object[]{code, reason}, this, changeQuickRedirect, false, 1067, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, reason);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public boolean onHandleCode(int resultCode, String message, Object obj) {
        return false;
    }
}
