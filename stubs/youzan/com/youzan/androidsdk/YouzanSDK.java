/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk;

import android.content.Context;
import android.webkit.CookieManager;

/** The SDK entry: set up once, then holds the synced shop session until logout. */
public class YouzanSDK {
    private static volatile Context appContext;
    private static volatile String clientId;
    private static volatile YouzanToken token;
    private static volatile boolean debug;

    private YouzanSDK() {
    }

    public static void init(Context context, String id, YouzanSDKAdapter adapter) {
        appContext = context == null ? null : context.getApplicationContext();
        clientId = id;
    }

    public static void isDebug(boolean enable) {
        debug = enable;
    }

    static boolean debug() {
        return debug;
    }

    public static Context getContext() {
        return appContext;
    }

    public static String getClientId() {
        return clientId;
    }

    public static boolean isReady() {
        return appContext != null;
    }

    /** Keeps the session; browsers pick it up with YouzanBrowser.sync. */
    public static void sync(Context context, YouzanToken youzanToken) {
        if (appContext == null && context != null) {
            appContext = context.getApplicationContext();
        }
        token = youzanToken;
        YouzanLog.i("sync token");
    }

    public static YouzanToken getToken() {
        return token;
    }

    /** Drops the session and the shop cookies. */
    public static void userLogout(Context context) {
        token = null;
        try {
            CookieManager.getInstance().removeAllCookies(null);
        } catch (RuntimeException ignored) {
            // No web view support in this process.
        }
        YouzanLog.i("user logout");
    }
}
