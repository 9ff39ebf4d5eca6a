/*
 * Handles the reply to the follow-up posted by LiveIdForPostCallback. A transport failure reaches
 * the first stage's callBack as 1004 with the error text. Any response, whatever its body,
 * completes callBack with a null result.
 */
package com.bokecc.sskt.base;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.common.network.net.EasyCall;
import com.bokecc.sskt.base.common.network.net.EasyCallback;
import com.bokecc.sskt.base.common.network.net.EasyResponse;

/**
 * Second stage after LiveIdForPostCallback. Unlike the other follow-ups, it does not parse the body.
 */
public class PostLiveReplyCallback implements EasyCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Gives access to the first stage's client and callBack, so both stages answer the same
     * callBack.
     */
    final LiveIdForPostCallback liveIdCallback;

    public PostLiveReplyCallback(LiveIdForPostCallback liveIdCallback) {
        this.liveIdCallback = liveIdCallback;
    }

    @Override
    public void onFailure(EasyCall call, Throwable error) {
        if (!PatchProxy.proxy(new Object[]{call, error}, this, changeQuickRedirect, false, 538, new Class[]{EasyCall.class, Throwable.class}, Void.TYPE).isSupported) {
            CCAtlasClient.forwardCodeMessage(this.liveIdCallback.client, 1004, error.getMessage(), this.liveIdCallback.callBack);
        }
    }

    @Override
    public void onResponse(EasyCall call, EasyResponse response) {
        if (!PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 537, new Class[]{EasyCall.class, EasyResponse.class}, Void.TYPE).isSupported) {
            // The body is read and dropped without being parsed, so a reply that carries an error
            // in its body still completes as success.
            response.string();
            CCAtlasClient.forwardCallback(this.liveIdCallback.client, this.liveIdCallback.callBack, (Object) null);
        }
    }
}
