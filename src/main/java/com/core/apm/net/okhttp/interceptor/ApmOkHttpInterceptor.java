/*
 * Requests pass straight through, untimed, whenever NetworkManager reports monitoring as inactive.
 * Otherwise the elapsed time around chain.proceed goes to NetworkInterpreter, together with a
 * fresh request id.
 */
package com.core.apm.net.okhttp.interceptor;

import androidx.annotation.NonNull;

import com.core.apm.net.NetworkManager;
import com.core.apm.net.core.NetworkInterpreter;
import com.core.apm.net.okhttp.InterceptorUtil;
import com.core.apm.net.okhttp.OkHttpInspectorResponse;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Times each request while network monitoring runs and hands the response to NetworkInterpreter;
 * image requests are not recorded. The request and response pass through unchanged.
 */
public class ApmOkHttpInterceptor implements Interceptor {

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        if (!NetworkManager.get().isActive()) {
            return chain.proceed(request);
        }
        String url = request.url().toString();
        // Wall-clock milliseconds around chain.proceed, so cost covers every later interceptor as
        // well as the network exchange. If proceed throws, the exception propagates and nothing is
        // recorded.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        long cost = System.currentTimeMillis() - start;
        // The image check looks at the URL captured before proceed. Image requests also take no
        // request id.
        if (!InterceptorUtil.isImg(url)) {
            NetworkInterpreter interpreter = NetworkInterpreter.get();
            interpreter.interpretResponse(new OkHttpInspectorResponse(interpreter.nextRequestId(), request, response),
                    request.method(), cost);
        }
        return response;
    }
}
