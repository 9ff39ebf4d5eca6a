// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.internal;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class CCIMResponseListener {
    public void onResponse(String p0) {
    }
}
