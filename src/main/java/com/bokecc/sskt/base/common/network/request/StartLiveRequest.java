/*
 * Starts a live session for a room and returns the live id the server gives back. The constructor
 * sends the GET with the room id, the user id, the recording flag and optional callback data.
 * onParserBody reads "liveId" from the body, and that string reaches callback.onSuccess. Failures
 * go to callback.onFailure unchanged.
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
 * 开始直播间
 *
 */
public class StartLiveRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public StartLiveRequest(String roomId,String userId,int isReplay,String callbackData,CCRequestCallback callback) {
        super(callback);
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("roomid",roomId);
        parameters.put("userid",userId);
        // isReplay is sent as given under the "isrecord" key, with no range check.
        parameters.put("isrecord",isReplay);
        // A null callbackData leaves the key out of the query entirely.
        if(callbackData != null){
            parameters.put("callbackData",callbackData);
        }

        onGet(NetConfig.BASE_URL+"/api/live/start",parameters,this);
    }

    @Override
    public void onRequestSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1072, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // result is the liveId string that onParserBody extracted.
        callback.onSuccess(result);
    }

    @Override
    public void onRequestFailed(int code,String reason) {
        if (PatchProxy.proxy(new Object[]{code, reason}, this, changeQuickRedirect, false, 1073, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, reason);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public String onParserBody(JSONObject body) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 1071, new Class[]{JSONObject.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // optString returns an empty string when "liveId" is missing, so a success can carry ""
        // instead of raising an error.
        return body.optString("liveId");
    }

    @Override
    public boolean onHandleCode(int resultCode, String message,Object obj) {
        return false;
    }
}
