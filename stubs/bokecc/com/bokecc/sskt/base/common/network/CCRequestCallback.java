// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.common.network;

public interface CCRequestCallback<T> {
    void onSuccess(Object p0);
    void onFailure(int p0, String p1);
}
