/* Stand-in for the Xiaomi game-center SDK (com.xiaomi.gamecenter.sdk), which no registry serves: only the members
 * this app calls. A plain sign-in and payment stand-in: set-up succeeds, sign-in reports failure and a payment
 * answers unpaid, as no Xiaomi service can be reached. */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

/** The SDK entry. Answers come on the main thread, as the SDK's do. */
public class MiCommplatform {
    public static final int INIT_SUCCESS = -2001;
    public static final int LOGIN_FAIL = -3000;
    public static final int PAY_FAIL = -4000;

    private static final MiCommplatform INSTANCE = new MiCommplatform();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MiAppInfo appInfo;
    private boolean alertDialogDisplay;
    private boolean toastDisplay;
    private OnAlertListener alertListener;

    private MiCommplatform() {
    }

    public static MiCommplatform getInstance() {
        return INSTANCE;
    }

    /** Keeps the app info and reports that set-up is done. */
    public static void Init(Context context, MiAppInfo appInfo, final OnInitProcessListener listener) {
        INSTANCE.appInfo = appInfo;
        if (listener != null) {
            MAIN.post(() -> listener.finishInitProcess(INIT_SUCCESS, "init success"));
        }
    }

    public void setAlertDialogDisplay(boolean display) {
        this.alertDialogDisplay = display;
    }

    public void setToastDisplay(boolean display) {
        this.toastDisplay = display;
    }

    public void setOnAlertListener(OnAlertListener listener) {
        this.alertListener = listener;
    }

    /** No account service: sign-in fails with no account. */
    public void miLogin(Activity activity, final OnLoginProcessListener listener, int loginType, String accountType, String uid) {
        if (listener != null) {
            MAIN.post(() -> listener.finishLoginProcess(LOGIN_FAIL, null));
        }
    }

    /** Nobody is signed in here. */
    public MiAccountInfo getLoginInfo() {
        return null;
    }

    /** No payment service: the order stays unpaid. */
    public void miUniPay(Activity activity, MiBuyInfo buyInfo, final OnPayProcessListener listener) {
        if (listener != null) {
            MAIN.post(() -> listener.finishPayProcess(PAY_FAIL, "payment service unavailable"));
        }
    }
}
