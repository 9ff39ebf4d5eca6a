/*
 * Forwards a JavaScript aliUserCheck call, as text, to a registered listener on the activity's UI
 * thread.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

public class AccountDsApi {
    private FragmentActivity mContext;
    private AccountListener listener;

    public AccountDsApi(FragmentActivity context) {
        mContext = context;
    }

    @JavascriptInterface
    public void aliUserCheck(Object msg) {
        if (mContext != null && !mContext.isFinishing() && msg != null) {
            mContext.runOnUiThread(() -> {
                // The listener is read inside the posted task, so whichever one is set when the
                // task runs receives the text; with none, the result is dropped.
                if (listener != null) {
                    listener.aliUserCheck(msg.toString());
                }
            });
        }
    }

    public void setListener(AccountListener accentListener) {
        this.listener = accentListener;
    }

    public interface AccountListener {
        void aliUserCheck(String isRisky);
    }
}
