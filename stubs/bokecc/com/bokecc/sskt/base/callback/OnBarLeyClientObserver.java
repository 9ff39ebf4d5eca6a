// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.callback;

public interface OnBarLeyClientObserver {
    void onStreamAdded(com.bokecc.stream.bean.CCStream p0);
    void onStreamRemoved(com.bokecc.stream.bean.CCStream p0);
    void onStreamError(String p0, String p1);
    void onServerDisconnected();
}
