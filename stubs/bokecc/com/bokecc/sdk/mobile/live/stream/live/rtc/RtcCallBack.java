// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.stream.live.rtc;

/** Answer of a call request: the local preview view, or an error code. */
public interface RtcCallBack {
    void onSuccess(HDMediaView mediaView);

    void onFail(int errorCode);
}
