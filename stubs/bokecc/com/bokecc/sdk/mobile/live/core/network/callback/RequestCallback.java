// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.core.network.callback;

/** Answer of one room-service request: the parsed result, or the error code and message. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailure(int errorCode, String errorMsg);
}
