// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.internal;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class ImManager<T> {
    public void onSuccess(Boolean p0) {
    }
    public void onFailure(int p0, String p1) {
    }
    public void onSuccess(String p0) {
    }
}
