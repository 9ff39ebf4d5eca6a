// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.common.callback;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class BaseFunction<T> {
    public void onResult(java.util.ArrayList p0) {
    }
    public void onResult(java.util.TreeSet p0) {
    }
}
