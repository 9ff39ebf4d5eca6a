// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream;

/** Callbacks of the SDK: each does nothing unless a subclass overrides it. */
public class PullRemoteStreamCallBack {
    public void onSuccess(com.bokecc.sdk.mobile.live.stream.live.rtc.HDMediaView p0, Object p1) {
    }
    public void onError(String p0) {
    }
}
