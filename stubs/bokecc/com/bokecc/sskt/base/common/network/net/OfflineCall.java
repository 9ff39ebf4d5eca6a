// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.network.net;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/**
 * A call to the class service, whose servers are out of reach here: enqueue reports an
 * IOException to the callback on the main thread unless the call was cancelled first.
 */
public class OfflineCall implements EasyCall {
    private final Request request;
    private volatile boolean canceled;
    private volatile boolean executed;

    public OfflineCall(String url) {
        this.request = new Request.Builder().url(url).build();
    }

    /** Builds the call and enqueues it at once with the given callback. */
    public static EasyCall send(String url, EasyCallback callback) {
        OfflineCall call = new OfflineCall(url);
        call.enqueue(callback);
        return call;
    }

    @Override
    public void cancel() {
        canceled = true;
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }

    @Override
    public void enqueue(final EasyCallback callback) {
        executed = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && !canceled) {
                    callback.onFailure(OfflineCall.this, new IOException("network unavailable: " + request.url()));
                }
            }
        });
    }

    @Override
    public boolean isExecuted() {
        return executed;
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Response execute() throws IOException {
        executed = true;
        throw new IOException("network unavailable: " + request.url());
    }

    @Override
    public EasyCall clone() {
        return new OfflineCall(request.url().toString());
    }
}
