/*
 * Last stage of the request begun by LiveIdForSubmitCallback, using that object's client and
 * callBack through liveIdCallback. A transport failure reaches callBack as 1004 with the error
 * message. A response completes callBack with a null result only when its body parses as JSON;
 * otherwise the parse error becomes 1004.
 */
package com.bokecc.sskt.base;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.sskt.base.common.network.net.EasyCall;
import com.bokecc.sskt.base.common.network.net.EasyCallback;
import com.bokecc.sskt.base.common.network.net.EasyResponse;
import com.bokecc.sskt.base.common.util.ParseUtil;

public class SubmitLiveReplyCallback implements EasyCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final LiveIdForSubmitCallback liveIdCallback;

    public SubmitLiveReplyCallback(LiveIdForSubmitCallback liveIdCallback) {
        this.liveIdCallback = liveIdCallback;
    }

    @Override
    public void onFailure(EasyCall call, Throwable error) {
        if (!PatchProxy.proxy(new Object[]{call, error}, this, changeQuickRedirect, false, 543, new Class[]{EasyCall.class, Throwable.class}, Void.TYPE).isSupported) {
            CCAtlasClient.forwardCodeMessage(this.liveIdCallback.client, 1004, error.getMessage(), this.liveIdCallback.callBack);
        }
    }

    @Override
    public void onResponse(EasyCall call, EasyResponse response) {
        if (!PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 542, new Class[]{EasyCall.class, EasyResponse.class}, Void.TYPE).isSupported) {
            // No try covers this read, so an exception while reading the body leaves onResponse
            // and callBack is not answered.
            String body = response.string();

            try {
                // The result is not kept; any well-formed JSON counts as success, whatever it
                // contains.
                ParseUtil.getJsonObj(body);
                // Because this call is inside the try, an exception thrown while forwarding also
                // becomes a 1004 report.
                CCAtlasClient.forwardCallback(this.liveIdCallback.client, this.liveIdCallback.callBack, (Object) null);
            } catch (Exception e) {
                CCAtlasClient.forwardCodeMessage(this.liveIdCallback.client, 1004, e.getMessage(), this.liveIdCallback.callBack);
            }

        }
    }
}
