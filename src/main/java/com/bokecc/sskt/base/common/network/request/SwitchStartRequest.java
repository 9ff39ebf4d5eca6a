/*
 * Starts a live session through the switch-start endpoint and returns the live id from the
 * response. The constructor sends the GET with the room id, the user id and the recording flag.
 * onParserBody extracts "liveId", which callback.onSuccess receives, and failures reach
 * callback.onFailure as they came. Its parameters match StartLiveRequest's, minus callbackData.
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
 * 切换开始直播
 *
 */
public class SwitchStartRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    public SwitchStartRequest(String roomId,String userId,int isReplay,CCRequestCallback callback) {
        super(callback);
        Map<String,Object> parameters = new HashMap<>();
        parameters.put("roomid",roomId);
        parameters.put("userid",userId);
        // isReplay goes out unchanged as the "isrecord" value.
        parameters.put("isrecord",isReplay);

        onGet(NetConfig.BASE_URL+"/api/live/switch_start",parameters,this);
    }

    @Override
    public void onRequestSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 1080, new Class[]{Object.class}, void.class).isSupported) {
            return;
        }
        // result is the liveId string from onParserBody.
        callback.onSuccess(result);
    }

    @Override
    public void onRequestFailed(int code,String reason) {
        if (PatchProxy.proxy(new Object[]{code, reason}, this, changeQuickRedirect, false, 1081, new Class[]{int.class, String.class}, void.class).isSupported) {
            return;
        }
        callback.onFailure(code, reason);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public String onParserBody(JSONObject body) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{body}, this, changeQuickRedirect, false, 1079, new Class[]{JSONObject.class}, String.class);
        if (proxyResult.isSupported) {
            return (String) proxyResult.result;
        }
        // A missing "liveId" gives an empty string rather than an exception, so callers receive ""
        // when no id was returned.
        return body.optString("liveId");
    }
    @Override
    public boolean onHandleCode(int resultCode, String message,Object obj) {
        return false;
    }
}
