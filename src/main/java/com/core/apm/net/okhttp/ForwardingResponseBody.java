/*
 * Wraps an OkHttp response body so that its bytes are read from a separate input stream, while
 * length and media type still come from the wrapped body.
 */
package com.core.apm.net.okhttp;

import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;
import okio.Okio;

public class ForwardingResponseBody extends ResponseBody {

    private final ResponseBody mBody;
    private final BufferedSource mInterceptedSource;

    public ForwardingResponseBody(ResponseBody responseBody, InputStream interceptedStream) {
        mBody = responseBody;
        // The stream is buffered once here, so every source() call returns the same source and
        // continues from its current read position.
        mInterceptedSource = Okio.buffer(Okio.source(interceptedStream));
    }

    @Override
    public long contentLength() {
        return mBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return mBody.contentType();
    }

    @Override
    public BufferedSource source() {
        return mInterceptedSource;
    }
}
