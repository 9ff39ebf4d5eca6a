// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live;

public interface BaseCallback<T> {
    void onSuccess(Object p0);
    void onError(String p0);
}
