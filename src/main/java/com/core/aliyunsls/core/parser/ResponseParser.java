/*
 * Turns an OkHttp Response into a typed Result; read failures surface as IOException.
 */
package com.core.aliyunsls.core.parser;

import com.core.aliyunsls.core.Result;

import java.io.IOException;

import okhttp3.Response;

public interface ResponseParser<T extends Result> {
    public T parse(Response response) throws IOException;
}
