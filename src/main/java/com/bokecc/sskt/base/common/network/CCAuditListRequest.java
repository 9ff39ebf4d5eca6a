/*
 * Issues a GET for the room given as room_id and forwards the outcome to a
 * CCRequestCallback<JSONObject>. CCBaseRequest.parserTask picks which JSON reaches onParserBody,
 * which returns it unchanged. finishTask then routes it to onRequestSuccess or onRequestFailed.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CCAuditListRequest extends CCBaseRequest implements RequestListener {

    public static ChangeQuickRedirect changeQuickRedirect;

    public CCAuditListRequest(String tangZhuId, CCRequestCallback<JSONObject> requestCallback) {
        super(requestCallback);
        Map<String, Object> map = new HashMap<>();
        // The tangZhuId argument goes out under the key room_id.
        map.put("room_id", tangZhuId);
        onGet(NetConfig.BASE_URL + "/cloudclass-core-api/api/user/view/peoples", map, this);

    }

    @Override
    public void onRequestSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 824, new Class[]{Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        // requestCallback must be non-null: it is used here and in onRequestFailed without a
        // check.
        callback.onSuccess(o);
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), s}, this, changeQuickRedirect, false, 825, new Class[]{Integer.TYPE, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        callback.onFailure(i, s);
    }

    @Override
    public void onRequestCancel() {

    }

    @Override
    public JSONObject onParserBody(JSONObject jsonObject) {
        return jsonObject;
    }

    @Override
    public boolean onHandleCode(int i, String s, Object o) {
        // false hands the decision back to finishTask, which reports success only when
        // responseCode is 0.
        return false;
    }
}
