package org.melvotro.geekTime.project.start.login.helper;

import android.app.Activity;
import android.content.Context;

import com.core.app.AtyManager;
import com.core.app.BaseApplication;

import org.melvotro.geekTime.project.start.login.LoginActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens the login pages. The login pages check that they are opened through this class or
 * LoginJumpHelper, so every way into login goes through here.
 */
public class BaseLoginJumpHelper {

    protected final HashMap<String, String> params = new HashMap<>();

    public BaseLoginJumpHelper() {
    }

    public BaseLoginJumpHelper(Map<String, ?> extras) {
        if (extras != null) {
            for (Map.Entry<String, ?> entry : extras.entrySet()) {
                params.put(entry.getKey(), entry.getValue() == null ? null : String.valueOf(entry.getValue()));
            }
        }
    }

    /** The foreground activity when there is one, else the application. */
    protected Context getStartContext() {
        Activity activity = AtyManager.getInstance().currentActivity();
        if (activity != null && !activity.isFinishing()) {
            return activity;
        }
        return BaseApplication.getContext();
    }

    /** The route with the params as its query, in the form LoginActivity reads back. */
    protected String buildRoute(String route) {
        StringBuilder sb = new StringBuilder(route);
        int i = 0;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            sb.append(i == 0 ? "?" : "&").append(entry.getKey()).append("=").append(entry.getValue());
            i++;
        }
        return sb.toString();
    }

    /** The message code login page; LoginActivity switches to the password page when that was used last. */
    protected void openLoginPage(boolean firstTimeShow) {
        LoginActivity.comeIn(getStartContext(), firstTimeShow, buildRoute(LoginActivity.ROUTE_MSG_CODE_LOGIN));
    }
}
