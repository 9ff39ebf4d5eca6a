/*
 * Forwards four navigation requests from a half-screen web page to a HalfScreenRouteListener on
 * the activity's UI thread. The listener is set separately with setListener. Calls that arrive
 * before a listener is set, or after the activity starts finishing, are dropped.
 */
package org.melvotro.geekTime.fuction.dsbridge.api;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

public class HalfScreenRouteApi {

    private FragmentActivity mContext;

    private HalfScreenRouteListener listener;


    public HalfScreenRouteApi(FragmentActivity context) {
        this.mContext = context;
    }

    @JavascriptInterface
    public void navigateUp(final Object _args) {
        // The activity is checked on the calling thread before posting. The listener is read later
        // on the UI thread, so the latest one set is used.
        if (mContext == null || mContext.isFinishing()) {
            return;
        }

        mContext.runOnUiThread(() -> {
            if (listener != null) {
                listener.navigateUp();
            }
        });
    }

    /**
     * 跳转到商城
     *
     * @param _args
     */
    @JavascriptInterface
    public void routeToMall(final Object _args) {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (_args == null) {
            return;
        }
        // The three route methods also drop a null argument, and they pass its toString text to
        // the listener unparsed.
        mContext.runOnUiThread(() -> {
            if (listener != null) {
                listener.routeToMall(_args.toString());
            }
        });
    }

    @JavascriptInterface
    public void routeWeb(final Object _args) {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (_args == null) {
            return;
        }
        mContext.runOnUiThread(() -> {
            if (listener != null) {
                listener.routeWeb(_args.toString());
            }
        });
    }

    /**
     * 跳转到购买页
     *
     * @param _args
     */
    @JavascriptInterface
    public void routeToPay(final Object _args) {
        if (mContext == null || mContext.isFinishing()) {
            return;
        }
        if (_args == null) {
            return;
        }
        mContext.runOnUiThread(() -> {
            if (listener != null) {
                listener.routeToPay(_args.toString());
            }
        });
    }

    public void setListener(HalfScreenRouteListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host; every method is called on the UI thread.
     */
    public interface HalfScreenRouteListener {
        void navigateUp();

        void routeToMall(String _args);

        void routeWeb(String _args);

        void routeToPay(String _args);
    }
}
