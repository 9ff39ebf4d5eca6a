// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.common.http;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bokecc.common.http.listener.RequestListener;

import java.util.Map;

/**
 * Base of the SDK's HTTP requests. The SDK's servers are out of reach here, so every request ends
 * on the main thread in the listener's onRequestFailed with a network error; parserTask and
 * finishTask stay for the subclasses that turn a body into a result.
 */
public class BaseRequest<T> {
    public static final int NETWORK_ERROR_CODE = -1;
    protected RequestListener requestListener;
    protected Context context;
    private String url;
    private volatile boolean canceled;

    public BaseRequest() {
    }

    public BaseRequest(Context context) {
        this.context = context;
    }

    public Map getRequestHeaders() {
        return new java.util.HashMap<String, String>();
    }

    public Object parserTask(String result) throws Exception {
        return result;
    }

    public void finishTask(Object result) throws Exception {
        if (requestListener != null) {
            requestListener.onRequestSuccess(result);
        }
    }

    public String getUrl() {
        return url;
    }

    public void onGet(String url, Map<String, ?> params, RequestListener listener) {
        send(url, listener);
    }

    public void onPost(String url, Map<String, ?> params, RequestListener listener) {
        send(url, listener);
    }

    public void onPost(String url, Map<String, ?> headers, Map<String, ?> params, RequestListener listener) {
        send(url, listener);
    }

    /** Cancels the request: the listener hears onRequestCancel and nothing after it. */
    public void cancleRequest() {
        if (canceled) {
            return;
        }
        canceled = true;
        if (requestListener != null) {
            requestListener.onRequestCancel();
        }
    }

    public boolean isCanceled() {
        return canceled;
    }

    private void send(String url, final RequestListener listener) {
        this.url = url;
        this.canceled = false;
        this.requestListener = listener;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null && !canceled) {
                    listener.onRequestFailed(NETWORK_ERROR_CODE, "network unavailable");
                }
            }
        });
    }
}
