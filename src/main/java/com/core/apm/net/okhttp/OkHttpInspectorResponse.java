/*
 * Adapts an OkHttp request and response pair, tagged with a request id, to the inspector response
 * interface; status code and headers are read from the response, while the URL is taken from the
 * request.
 */
package com.core.apm.net.okhttp;

import com.core.apm.net.core.NetworkInterpreter;

import okhttp3.Request;
import okhttp3.Response;

public class OkHttpInspectorResponse implements NetworkInterpreter.InspectorResponse {
    private final int mRequestId;

    private final Request mRequest;

    private final Response mResponse;

    public OkHttpInspectorResponse(int requestId, Request request, Response response) {
        mRequestId = requestId;
        mRequest = request;
        mResponse = response;
    }

    @Override
    public int requestId() {
        return mRequestId;
    }

    @Override
    public int statusCode() {
        return mResponse.code();
    }

    @Override
    public int headerCount() {
        return mResponse.headers().size();
    }

    @Override
    public String headerName(int index) {
        // Indexes pair with headerValue, so one index gives one header's name and value, and
        // repeated header names appear at separate indexes.
        return mResponse.headers().name(index);
    }

    @Override
    public String headerValue(int index) {
        return mResponse.headers().value(index);
    }

    @Override
    public String firstHeaderValue(String name) {
        return mResponse.header(name);
    }

    @Override
    public String url() {
        return mRequest.url().toString();
    }
}
