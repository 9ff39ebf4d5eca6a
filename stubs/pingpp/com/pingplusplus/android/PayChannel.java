/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no registry serves: only the members this
 * app and the SDK parts in the tree call. A plain payment stand-in: no payment channel can be reached, so every
 * payment answers unpaid. */
package com.pingplusplus.android;

import android.content.Intent;

import org.json.JSONObject;

/** A channel paid through another app, which answers through an intent. */
public interface PayChannel {
    void pay(JSONObject credentialData);

    boolean handleIntent(Intent intent);

    void destroy();
}
