/*
 * Passes a web page's check call to a native listener registered by the host. When the activity is
 * not finishing and the message is non-null, the call moves to the UI thread. There the listener
 * receives the message as a string. A call that arrives while no listener is set is dropped.
 */
package org.melvotro.geekTime.fuction.dsbridge;

import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

public class AccountDsApi {
    
    private FragmentActivity mContext;
    private AccountListener listener;
    
    public AccountDsApi(FragmentActivity mContext) {
        this.mContext = mContext;
    }
    
    @JavascriptInterface
    public void aliUserCheck(Object msg) {
        if (mContext != null && !mContext.isFinishing()) {
            if (msg != null) {
                // The listener is read inside the UI-thread runnable, not at call time, so a
                // listener set before the runnable runs still receives the message.
                mContext.runOnUiThread(() -> dispatchAliUserCheck(msg));
            }
        }
    }
    
    private void dispatchAliUserCheck(Object msg) {
        if (listener != null) {
            listener.aliUserCheck(msg.toString());
        }
    }
    
    public void setListener(AccountListener listener) {
        this.listener = listener;
    }
    
    public interface AccountListener {
        void aliUserCheck(String aliData);
    }
}
