package org.melvotro.geekTime;

import android.content.Context;

import io.reactivex.rxjava3.observers.TestObserver;

import org.melvotro.geekTime.bean.project.common.UserInfo;
import org.melvotro.geekTime.framework.application.AppFunction;
import org.melvotro.geekTime.project.start.login.mvp.LoginModel;

/** Signs a user in for a test as the password login page does: the login request, then the app's login cache. */
public final class SignIn {

    private SignIn() {
    }

    /** Signs in with the phone and password and keeps the user as the app's signed-in user. */
    public static void as(Context app, String phone, String password) {
        TestObserver<UserInfo> login = new LoginModel().passwordLogin(86, phone, password, "").test();
        Finger.waitFor(100, () -> !login.values().isEmpty());
        AppFunction.loginCacheMethod(app, login.values().get(0), phone, "", null);
    }
}
