// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sskt.base.im.internal;

/** The IM server's acknowledgement of one sent message, typed for the sender. */
public interface AckCallback<T> extends com.bokecc.sskt.base.im.request.AckCallback {
}
