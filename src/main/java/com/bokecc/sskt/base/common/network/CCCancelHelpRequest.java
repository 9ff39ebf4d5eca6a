/*
 * Sends a GET to NetConfig.CANCEL_HELP with the main and child room ids and reports the outcome
 * through its own helpCallback, logging each stage. It uses the no-argument CCBaseRequest
 * constructor, so the inherited callback stays null and results reach the caller only through
 * helpCallback. Parsing and the routing of success and failure come from CCBaseRequest.
 */
package com.bokecc.sskt.base.common.network;

import com.bokecc.common.http.listener.RequestListener;
import com.bokecc.common.utils.Tools;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class CCCancelHelpRequest extends CCBaseRequest implements RequestListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Held apart from the inherited callback, which this class never sets.
     */
    private CCRequestCallback<Object> helpCallback;

    public CCCancelHelpRequest(String mainRoomId, String childRoomId, CCRequestCallback<Object> requestCallback) {
        this.helpCallback = requestCallback;
        Map<String, Object> map = new HashMap<>();
        map.put("mainRoomId", mainRoomId);
        map.put("childRoomId", childRoomId);
        onGet(NetConfig.CANCEL_HELP, map, this);
    }

    @Override
    public void onRequestSuccess(Object o) {
        if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 831, new Class[]{Object.class},
                Void.TYPE).isSupported) {
            return;
        }
        Tools.log("CCRequestHelpRequest", "onRequestSuccess");
        // Requires a non-null helpCallback: it is used here without a check, while onRequestFailed
        // skips the call when it is null.
        helpCallback.onSuccess(o);
    }

    @Override
    public void onRequestFailed(int i, String s) {
        if (PatchProxy.proxy(new Object[]{new Integer(i), s}, this, changeQuickRedirect, false, 832, new Class[]{Integer.TYPE, String.class},
                Void.TYPE).isSupported) {
            return;
        }
        Tools.log("CCRequestHelpRequest", "onRequestFailed=" + i);
        if(helpCallback != null) {
            helpCallback.onFailure(i, s);
        }
    }

    @Override
    public void onRequestCancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 833, new Class[0],
                Void.TYPE).isSupported) {
            return;
        }
        // A cancel is only logged; the callback is not told.
        Tools.log("CCRequestHelpRequest", "onRequestCancel");

    }

    @Override
    public Object onParserBody(JSONObject jsonObject) throws Exception {
        // Returned as is, so a success delivers the "data" object or the whole reply, as
        // parserTask chose.
        return jsonObject;
    }

    @Override
    public boolean onHandleCode(int i, String s, Object o) {
        return false;
    }
}
