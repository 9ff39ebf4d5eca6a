/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk;

/** The web-view kind the SDK is set up with; this stand-in has only the plain WebView one. */
public class YouzanSDKAdapter {
}
