/*
 * Handles the reply to a first request by parsing the body as JSON and submitting a follow-up with
 * its liveid through the client's assistant client. The follow-up's reply is handled by a
 * SubmitLiveReplyCallback that keeps a reference to this object and reports through the client and
 * callBack stored here. The returned call joins the client's pending calls. A failed first
 * request, a JSON error or an ApiException reaches callBack as 1004 with the message.
 */
package com.bokecc.sskt.base;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.callback.CCAtlasCallBack;
import com.bokecc.sskt.base.common.exception.ApiException;
import com.bokecc.sskt.base.common.network.net.EasyCall;
import com.bokecc.sskt.base.common.network.net.EasyCallback;
import com.bokecc.sskt.base.common.network.net.EasyResponse;
import com.bokecc.sskt.base.common.util.ParseUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * First stage: takes liveid from the reply and submits the follow-up handled by
 * SubmitLiveReplyCallback.
 */
public class LiveIdForSubmitCallback implements EasyCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final CCAtlasClient client;
    final CCAtlasCallBack callBack;

    public LiveIdForSubmitCallback(CCAtlasClient client, CCAtlasCallBack callBack) {
        this.client = client;
        this.callBack = callBack;
    }

    /**
     * A failed first request reaches callBack as 1004, as in the follow-up.
     */
    @Override
    public void onFailure(EasyCall call, Throwable error) {
        CCAtlasClient.forwardCodeMessage(this.client, 1004, error.getMessage(), this.callBack);
    }

    @Override
    public void onResponse(EasyCall call, EasyResponse response) {
        // When PatchProxy reports the call as supported, the parse and submit steps are skipped.
        if (!PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 541, new Class[]{EasyCall.class, EasyResponse.class}, Void.TYPE).isSupported) {
            // Reading the body is inside the try, but only JSONException and ApiException are
            // caught. Any other exception leaves onResponse without reaching callBack.
            try {
                String body = response.string();
                JSONObject json = ParseUtil.getJsonObj(body);
                // A missing liveid is not rejected; optString supplies a default and the submit
                // still goes out.
                EasyCall nextCall = CCAtlasClient.getAssistantClient(this.client).submitLiveRequest(json.optString("liveid"), new SubmitLiveReplyCallback(this));
                // The call is added to the client's shared pending calls only once
                // submitLiveRequest has returned it.
                CCAtlasClient.getPendingCalls(this.client).add(nextCall);
            } catch (JSONException e) {
                e.printStackTrace();
                CCAtlasClient.forwardCodeMessage(this.client, 1004, e.getMessage(), this.callBack);
            } catch (ApiException e) {
                e.printStackTrace();
                CCAtlasClient.forwardCodeMessage(this.client, 1004, e.getMessage(), this.callBack);
            }

        }
    }
}
