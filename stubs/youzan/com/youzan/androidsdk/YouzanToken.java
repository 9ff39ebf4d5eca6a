/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk;

import org.json.JSONObject;

/** A shop session: the access token and the cookie that carries it. */
public class YouzanToken {
    private final String accessToken;
    private final String cookieKey;
    private final String cookieValue;

    public YouzanToken(JSONObject json) {
        this.accessToken = json == null ? "" : json.optString("access_token");
        this.cookieKey = json == null ? "" : json.optString("cookie_key");
        this.cookieValue = json == null ? "" : json.optString("cookie_value");
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getCookieKey() {
        return cookieKey;
    }

    public String getCookieValue() {
        return cookieValue;
    }
}
