/*
 * Carries a non-successful EasyResponse as an IOException, so failure callbacks can still reach
 * its code, headers and body through getResponse().
 */
package com.bokecc.sskt.base.common.network.net;

import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;

import java.io.IOException;

public class EasyResponseFailedException extends IOException{
    private EasyResponse mResponse;

    public static ChangeQuickRedirect changeQuickRedirect;

    public EasyResponseFailedException(EasyResponse response) {
        super();
        this.mResponse = response;
    }

    @Override
    public String getMessage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1033, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // super() gets no message, so the text is the response's status message; a null response
        // throws NullPointerException here.
        return mResponse.message();
    }

    public EasyResponse getResponse(){
        return this.mResponse;
    }
}
