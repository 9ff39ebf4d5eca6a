package org.melvotro.geekTime.project.start.login;

import android.content.Context;

import com.core.toast.ToastShow;

import org.melvotro.geekTime.R;

/**
 * The message shown when the login service refuses the account (code -9000). It is a long toast,
 * so it can be shown from the application context after the page has closed.
 */
public class LoginAlertMessage {

    private final Context context;

    public LoginAlertMessage(Context context) {
        this.context = context;
    }

    public void show() {
        if (context == null) {
            return;
        }
        ToastShow.showLong(context, context.getString(R.string.login_pw_error));
    }
}
