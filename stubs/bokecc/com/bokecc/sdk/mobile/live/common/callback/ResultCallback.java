// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.callback;

/** Whether an action went through. */
public interface ResultCallback {
    void onSuccess();

    void onFailure();
}
