/* Stand-in for the Ping++ payment SDK (com.pingplusplus.android), which no registry serves: only the members this
 * app and the SDK parts in the tree call. A plain payment stand-in: no payment channel can be reached, so every
 * payment answers unpaid. */
package com.pingplusplus.android;

import android.content.Intent;

import org.json.JSONObject;

/** A channel paid through an installed app's open API. */
public interface ApiPayChannel {
    void pay(JSONObject credentialData);

    void handleIntent(Intent intent);

    void setPayActivity(PaymentActivity activity);

    boolean isInstalled();

    boolean isSupported();
}
