/*
 * Last stage of the request begun by LiveIdForSendCallback, reaching that object's client and
 * callBack through liveIdCallback. A transport failure is forwarded as 1004 with the error text. A
 * response completes callBack with null only if its body parses as JSON.
 */
package com.bokecc.sskt.base;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.common.network.net.EasyCall;
import com.bokecc.sskt.base.common.network.net.EasyCallback;
import com.bokecc.sskt.base.common.network.net.EasyResponse;
import com.bokecc.sskt.base.common.util.ParseUtil;

public class SendLiveReplyCallback implements EasyCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final LiveIdForSendCallback liveIdCallback;

    public SendLiveReplyCallback(LiveIdForSendCallback liveIdCallback) {
        this.liveIdCallback = liveIdCallback;
    }

    @Override
    public void onFailure(EasyCall call, Throwable error) {
        if (!PatchProxy.proxy(new Object[]{call, error}, this, changeQuickRedirect, false, 533, new Class[]{EasyCall.class, Throwable.class}, Void.TYPE).isSupported) {
            CCAtlasClient.forwardCodeMessage(this.liveIdCallback.client, 1004, error.getMessage(), this.liveIdCallback.callBack);
        }
    }

    @Override
    public void onResponse(EasyCall call, EasyResponse response) {
        if (!PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 532, new Class[]{EasyCall.class, EasyResponse.class}, Void.TYPE).isSupported) {
            // Read outside the try, so an exception from reading the body is not turned into 1004
            // and leaves onResponse.
            String body = response.string();

            try {
                // The parsed object is dropped; parsing only tests that the body is well-formed
                // JSON, so a well-formed error reply still succeeds.
                ParseUtil.getJsonObj(body);
                // forwardCallback also sits inside the try, so an exception it throws is reported
                // to callBack as 1004 as well.
                CCAtlasClient.forwardCallback(this.liveIdCallback.client, this.liveIdCallback.callBack, (Object) null);
            } catch (Exception e) {
                CCAtlasClient.forwardCodeMessage(this.liveIdCallback.client, 1004, e.getMessage(), this.liveIdCallback.callBack);
            }

        }
    }
}
