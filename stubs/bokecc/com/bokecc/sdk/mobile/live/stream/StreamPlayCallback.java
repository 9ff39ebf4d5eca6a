// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class StreamPlayCallback {
    public void onPlayerCreated(com.bokecc.sdk.mobile.live.pojo.LivePlayUrlInfo p0, com.bokecc.stream.ali.CCBasePlayer p1) {
    }
    public void onError(String p0) {
    }
}
