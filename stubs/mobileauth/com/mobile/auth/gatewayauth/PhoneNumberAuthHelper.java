/* Stand-in for the one-tap phone number sign-in SDK (com.mobile.auth.gatewayauth), which no registry serves: only
 * the members this app calls. A plain sign-in stand-in: it keeps the page settings, and a token request always
 * reports failure, as no carrier gateway can be reached. */
package com.mobile.auth.gatewayauth;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/** The one-tap sign-in entry: keeps the page settings; every token request fails. */
public class PhoneNumberAuthHelper {
    /** Result code of a failed token request: the carrier gateway can't be reached. */
    public static final String CODE_ERROR_NO_GATEWAY = "600008";

    private static volatile PhoneNumberAuthHelper instance;

    private TokenResultListener tokenListener;
    private AuthUIConfig authUIConfig;
    private AuthUIControlClickListener uiClickListener;
    private boolean useDayLight = true;
    private final List<AuthRegisterXmlConfig> xmlConfigs = new ArrayList<>();

    private PhoneNumberAuthHelper() {
    }

    public static PhoneNumberAuthHelper getInstance(Context context, TokenResultListener listener) {
        if (instance == null) {
            synchronized (PhoneNumberAuthHelper.class) {
                if (instance == null) {
                    instance = new PhoneNumberAuthHelper();
                }
            }
        }
        instance.tokenListener = listener;
        return instance;
    }

    public void removeAuthRegisterXmlConfig() {
        xmlConfigs.clear();
    }

    /** This stand-in keeps no view configs, so there is nothing to remove. */
    public void removeAuthRegisterViewConfig() {
    }

    public void addAuthRegisterXmlConfig(AuthRegisterXmlConfig config) {
        if (config != null) {
            xmlConfigs.add(config);
        }
    }

    public void setAuthUIConfig(AuthUIConfig config) {
        this.authUIConfig = config;
    }

    public void setUIClickListener(AuthUIControlClickListener listener) {
        this.uiClickListener = listener;
    }

    public void setAuthPageUseDayLight(boolean useDayLight) {
        this.useDayLight = useDayLight;
    }

    /** No page opens: the token listener, if any, is told on the main thread that sign-in failed. */
    public void getLoginToken(Context context, int timeout) {
        final TokenResultListener listener = tokenListener;
        if (listener == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onTokenFailed(
                "{\"code\":\"" + CODE_ERROR_NO_GATEWAY + "\",\"msg\":\"one-tap sign-in is not available\"}"));
    }
}
