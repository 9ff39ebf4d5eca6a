/* Stand-in for the one-tap phone number sign-in SDK (com.mobile.auth.gatewayauth), which no registry serves: only
 * the members this app calls. A plain sign-in stand-in: it keeps the page settings, and a token request always
 * reports failure, as no carrier gateway can be reached. */
package com.mobile.auth.gatewayauth;

import android.app.Activity;

/** The SDK's sign-in page; this stand-in never opens it. */
public class LoginAuthActivity extends Activity {
}
