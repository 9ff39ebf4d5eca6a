/* Stand-in for the one-tap phone number sign-in SDK (com.mobile.auth.gatewayauth), which no registry serves: only
 * the members this app calls. A plain sign-in stand-in: it keeps the page settings, and a token request always
 * reports failure, as no carrier gateway can be reached. */
package com.mobile.auth.gatewayauth;

/** Told how a token request ended; the argument is a JSON result. */
public interface TokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
