/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.basic.compat;

/** Told when a page video enters (true) or leaves (false) full screen. */
public interface VideoCallback {
    void onVideoCallback(boolean fullScreen);
}
