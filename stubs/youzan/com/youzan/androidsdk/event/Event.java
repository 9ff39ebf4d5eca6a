/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.event;

import android.content.Context;

/** A page event a browser passes on: its name, and the handler given the event's JSON data. */
public interface Event {
    String subscribe();

    void call(Context context, String data);
}
