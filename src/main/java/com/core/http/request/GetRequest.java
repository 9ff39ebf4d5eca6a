/*
 * Makes a GET by adding every plain param to the query of the resolved URL; file params are not
 * sent.
 */
package com.core.http.request;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * A GET; the params are added to the query.
 */
public class GetRequest extends BaseRequest<GetRequest> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder buildRequest(HttpUrl url) throws IOException {
        HttpUrl.Builder urlBuilder = url.newBuilder();
        for (Map.Entry<String, Object> entry : params.urlParamsMap.entrySet()) {
            // Existing query parameters are kept. A null value becomes an empty one: a=null on
            // "?x=1" gives "?x=1&a=".
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        return new Request.Builder().url(urlBuilder.build()).get();
    }
}
