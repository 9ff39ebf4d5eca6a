/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no registry serves: only the members this
 * app and the SDK parts in the tree call. A plain payment stand-in: no payment channel can be reached, so every
 * payment answers unpaid. */
package com.pingplusplus.android;

/** Told of the answer to an SDK HTTP request. */
public interface HttpCallback {
    void onResponse(HttpResponse response);
}
