// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.request;

/** The IM server's acknowledgement of one sent message. */
public interface AckCallback {
    void onResponse(Boolean success);
}
