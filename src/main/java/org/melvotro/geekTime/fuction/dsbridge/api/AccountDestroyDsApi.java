/*
 * Bridges two JavaScript calls from a DWebView page to AccountDestroyActivity. Each call checks
 * whether it is already on the main looper's thread. If so it calls the activity directly;
 * otherwise it posts the same call through a main-looper Handler, so the activity method runs on
 * the UI thread either way.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.project.mine.setting.AccountDestroyActivity;

import wendu.dsbridge.DWebView;

public class AccountDestroyDsApi {
    private DWebView mDWebView;
    private AccountDestroyActivity accountDestroyActivity;
    private Handler uiHandler = new Handler(Looper.getMainLooper());

    public AccountDestroyDsApi(AccountDestroyActivity accountDestroyActivityShim, DWebView webView){
        accountDestroyActivity = accountDestroyActivityShim;
        mDWebView = webView;
    }

    @JavascriptInterface
    public void returnAccountSecurity(Object msg) {
        // Comparing threads chooses between a direct call and a posted one. A posted call runs
        // later, after this bridge method has returned. The incoming message is never read here.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            //当前已经在主线程
            accountDestroyActivity.returnAccountSecurity();
        } else {
            if (uiHandler != null) {
                //需要切换到主线程执行操作
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        accountDestroyActivity.returnAccountSecurity();
                    }
                });
            }
        }
    }

    @JavascriptInterface
    public void showCloseIcon(Object msg) {
        // The message's text is passed through unchanged as the status, and an empty string stops
        // the call before any thread switch.
        final String status = msg.toString();
        if (!StrOperationUtil.isEmpty(status)) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                //当前已经在主线程
                accountDestroyActivity.showCloseIcon(status);
            } else {
                if (uiHandler != null) {
                    //需要切换到主线程执行操作
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            accountDestroyActivity.showCloseIcon(status);
                        }
                    });
                }
            }
        }
    }
}
