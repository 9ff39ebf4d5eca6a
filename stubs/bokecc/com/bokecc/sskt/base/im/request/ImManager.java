// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.request;

/** Result of one IM step (server list, login, group join). */
public interface ImManager {
    void onSuccess(Object result);

    void onFailure(int code, String message);
}
