// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.network.net;

/** Result of one EasyCall. */
public interface EasyCallback {
    void onResponse(EasyCall call, EasyResponse response);

    void onFailure(EasyCall call, Throwable t);
}
