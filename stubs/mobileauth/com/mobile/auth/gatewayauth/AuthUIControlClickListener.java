/* Stand-in for the one-tap phone number sign-in SDK (com.mobile.auth.gatewayauth), which no registry serves: only
 * the members this app calls. A plain sign-in stand-in: it keeps the page settings, and a token request always
 * reports failure, as no carrier gateway can be reached. */
package com.mobile.auth.gatewayauth;

import android.content.Context;

/** Told of taps on the sign-in page's own controls: the control's code, the page, and a JSON detail. */
public interface AuthUIControlClickListener {
    void onClick(String code, Context context, String jsonString);
}
