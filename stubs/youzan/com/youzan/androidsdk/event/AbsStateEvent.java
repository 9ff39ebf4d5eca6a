/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.event;

import android.content.Context;

/** The page finished loading (its title is known now). */
public abstract class AbsStateEvent implements Event {
    @Override
    public String subscribe() {
        return "state";
    }

    @Override
    public void call(Context context, String data) {
        call(context);
    }

    public abstract void call(Context context);
}
