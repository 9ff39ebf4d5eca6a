/*
 * Wraps an OkHttp Response so its body text is read once, at construction, and kept as a String.
 * Status, headers, message, URL and the raw response are read from the wrapped Response on demand.
 * Most accessors first call PatchProxy.proxy with their own numeric index, and if the result
 * reports isSupported, its value is returned in place of the wrapped response's value. An instance
 * must be built while the body can still be read.
 */
package com.bokecc.sskt.base.common.network.net;

import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.ResponseBody;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;

import java.io.IOException;

public final class EasyResponse {
    private final Response rawResponse;

    private final ResponseBody body;

    /**
     * Full body text, captured once by the constructor; string() returns this copy.
     */
    private final String data;

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Calling body.string() here consumes the body stream, so later reads through body() cannot
     * yield the text again. A read failure surfaces as IOException from the constructor, and a
     * null body throws NullPointerException.
     */
    public EasyResponse(Response rawResponse, ResponseBody body) throws IOException {
        this.rawResponse = rawResponse;
        this.body = body;
        this.data = body.string();
    }
    /**
     * Returns the already-read body, so use string() for its contents.
     */
    public ResponseBody body() {
        return body;
    }

    public int code() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1027, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return rawResponse.code();
    }

    public Headers headers() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1030, new Class[0], Headers.class);
        if (result.isSupported) {
            return (Headers) result.result;
        }
        return rawResponse.headers();
    }

    /**
     * OkHttp counts codes 200 through 299 as success, and ExecutorCallbackCall uses this to choose
     * between onResponse and onFailure.
     */
    public boolean isSuccessful() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1031, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return rawResponse.isSuccessful();
    }

    public String message() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1028, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return rawResponse.message();
    }

    public Response raw() {
        return rawResponse;
    }

    public String string() {
        return data;
    }

    @Override
    public String toString() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1032, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        return rawResponse.toString();
    }

    public String url() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1029, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        // The URL comes from the request attached to the response, which in OkHttp can differ from
        // the first request when redirects were followed.
        return rawResponse.request().url().toString();
    }
}
