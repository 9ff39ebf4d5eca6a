/*
 * Exposes two JavaScript-callable methods to a DWebView page, and both forward to
 * AccountDestroyActivity on the main thread. Each method checks whether it already runs on the
 * main looper's thread. If so, it calls the activity directly; if not, it posts the call through a
 * handler bound to the main looper.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import com.core.util.StrOperationUtil;

import org.melvotro.geekTime.project.mine.setting.AccountDestroyActivity;

import wendu.dsbridge.DWebView;

public class AccountDestroyDsApi {
    private AccountDestroyActivity accountDestroyActivity;
    private DWebView mDWebView;
    /**
     * Bound to the main looper when the object is built, so posted runnables run on the UI thread
     * whichever thread invoked the bridge.
     */
    private Handler uiHandler = new Handler(Looper.getMainLooper());
    
    public AccountDestroyDsApi(AccountDestroyActivity accountDestroyActivity, DWebView webView) {
        this.accountDestroyActivity = accountDestroyActivity;
        this.mDWebView = webView;
    }
    
    /**
     * The message argument is ignored; any call from the page triggers the activity's return
     * action.
     */
    @JavascriptInterface
    public void returnAccountSecurity(Object msg) {
        // Comparing threads lets a call that is already on the UI thread run at once instead of
        // waiting for a later loop pass.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            accountDestroyActivity.returnAccountSecurity();
        } else {
            if (uiHandler != null) {
                uiHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        accountDestroyActivity.returnAccountSecurity();
                    }
                });
            }
        }
    }
    
    /**
     * Forwards the argument's string form only when it is non-empty; an empty message does
     * nothing.
     */
    @JavascriptInterface
    public void showCloseIcon(Object msgObj) {
        // Kept effectively final so the anonymous runnable below can capture it.
        String msg = msgObj.toString();
        if (!StrOperationUtil.isEmpty(msg)) {
            if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
                accountDestroyActivity.showCloseIcon(msg);
            } else {
                if (uiHandler != null) {
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            accountDestroyActivity.showCloseIcon(msg);
                        }
                    });
                }
            }
        }
    }
    
}
