// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.internal.request.callback;

/** Result of one SDK request. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
