/*
 * Adapts an EasyCall so that asynchronous results are delivered on a given Executor rather than on
 * the thread the delegate reports from. enqueue hands the delegate an inner callback, and that
 * callback posts each event as a Runnable to callbackExecutor. The Runnable then decides what the
 * caller's callback sees: cancellation and non-successful responses become onFailure, and
 * successful responses become onResponse. Cancellation, state queries and request() pass straight
 * through to the delegate, with each first checking PatchProxy.proxy for a replacement result.
 */
package com.bokecc.sskt.base.common.network.net;

import okhttp3.Request;
import okhttp3.Response;
import com.bokecc.robust.ChangeQuickRedirect;
import com.bokecc.robust.PatchProxy;
import com.bokecc.robust.PatchProxyResult;

import java.io.IOException;
import java.util.concurrent.Executor;

public class ExecutorCallbackCall implements EasyCall {
    /**
     * Runs every callback delivery, and its thread decides where the caller's EasyCallback code
     * executes.
     */
    final Executor callbackExecutor;
    /**
     * The call that actually performs the request; this class sends nothing itself.
     */
    final EasyCall delegate;

    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public EasyCall clone() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1045, new Class[0], EasyCall.class);
        if (result.isSupported) {
            return (EasyCall) result.result;
        }
        // The new wrapper shares this instance's executor and the same delegate object rather than
        // a cloned delegate.
        return new ExecutorCallbackCall(callbackExecutor, delegate);
    }

    public ExecutorCallbackCall(Executor callbackExecutor, EasyCall delegate) {
        this.callbackExecutor = callbackExecutor;
        this.delegate = delegate;
    }

    @Override
    public void cancel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1042, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        delegate.cancel();
    }

    @Override
    public void enqueue(EasyCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 1041, new Class[]{EasyCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        // The caller's callback is never given to the delegate directly. The anonymous callback
        // re-posts each event and reports ExecutorCallbackCall.this as the call, so callers see
        // the wrapper they enqueued.
        delegate.enqueue(new EasyCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onFailure(EasyCall call, final Throwable t) {
                if (PatchProxy.proxy(new Object[]{call, t}, this, changeQuickRedirect, false, 1047, new Class[]{EasyCall.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                callbackExecutor.execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1049, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // A null callback is checked only here, on the executor. The delegate
                        // still runs the request and the executor still receives a task, but the
                        // result is dropped.
                        if (callback == null) {
                            return;
                        }
                        callback.onFailure(ExecutorCallbackCall.this, t);
                    }
                });
            }

            @Override
            public void onResponse(EasyCall call, final EasyResponse response) {
                if (PatchProxy.proxy(new Object[]{call, response}, this, changeQuickRedirect, false, 1046, new Class[]{EasyCall.class, EasyResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                callbackExecutor.execute(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void run() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1048, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (callback == null) {
                            return;
                        }
                        // Cancellation is rechecked on the executor thread. A response that
                        // arrived before cancel() but is delivered after it is therefore reported
                        // as an IOException with message "Canceled" instead of through onResponse.
                        if (delegate.isCanceled()) {
                            callback.onFailure(ExecutorCallbackCall.this, new IOException("Canceled"));
                        } else {
                            // For example, a 404 response fails isSuccessful, so the callback gets
                            // onFailure with an EasyResponseFailedException. Its getMessage() is
                            // the status message, and its getResponse() returns this same
                            // response.
                            if (response.isSuccessful()) {
                                callback.onResponse(ExecutorCallbackCall.this, response);
                            } else {
                                callback.onFailure(ExecutorCallbackCall.this, new EasyResponseFailedException(response));
                            }
                        }
                    }
                });
            }
        });
    }

    @Override
    public Response execute() throws IOException {
        // Do nothing.
        return null;
    }

    @Override
    public boolean isCanceled() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1044, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        // Cancellation state lives only in the delegate, so this check agrees with cancel() and
        // with the test in the response Runnable.
        return delegate.isCanceled();
    }

    @Override
    public boolean isExecuted() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1043, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        return delegate.isExecuted();
    }

    @Override
    public Request request() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1040, new Class[0], Request.class);
        if (result.isSupported) {
            return (Request) result.result;
        }
        return delegate.request();
    }
}
