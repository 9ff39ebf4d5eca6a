// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.callback;

import com.bokecc.sskt.base.bean.SubscribeRemoteStream;

/** Stream and connection events of the class room. */
public interface OnNotifyStreamListener {
    void onStreamAllowSub(SubscribeRemoteStream stream);

    void onStreamRemoved(SubscribeRemoteStream stream);

    void onStreamError();

    void onConnect();

    void onDisconnect();

    void onDisconnect(int reason);

    void onReconnecting();

    void onReconnect();

    void onReconnectFailed();

    void onTryToConnection();
}
