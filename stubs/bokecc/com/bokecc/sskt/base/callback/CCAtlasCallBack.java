// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.callback;

/** Result of one class-room operation. */
public interface CCAtlasCallBack<T> {
    void onSuccess(T result);

    void onFailure(int code, String message);
}
