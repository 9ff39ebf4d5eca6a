/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.event;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

/** The page wants a file: start the chooser intent for a result with the request code. */
public abstract class AbsChooserEvent implements Event {
    @Override
    public String subscribe() {
        return "chooser";
    }

    /** Chooser requests come from the browser with their intent, not as JSON. */
    @Override
    public void call(Context context, String data) {
    }

    public abstract void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException;
}
