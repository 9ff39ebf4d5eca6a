/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.event;

import android.content.Context;

import org.json.JSONObject;

/** The page asks for the user's sign-in; the flag says whether it must be shown. */
public abstract class AbsAuthEvent implements Event {
    @Override
    public String subscribe() {
        return "auth";
    }

    @Override
    public void call(Context context, String data) {
        boolean needLogin = true;
        if (data != null && !data.isEmpty()) {
            try {
                needLogin = new JSONObject(data).optBoolean("needLogin", true);
            } catch (Exception ignored) {
            }
        }
        call(context, needLogin);
    }

    public abstract void call(Context context, boolean needLogin);
}
