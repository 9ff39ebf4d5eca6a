package org.melvotro.geekTime.framework.widget.wv;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import wendu.dsbridge.DWebView;

/**
 * Loads a web view that lives longer than one screen (e.g. the shared agreement page) once, and
 * moves it into whichever container shows it now.
 */
public class DWebPrepareHelper {

    /** The URL each prepared web view has loaded. */
    private static final WeakHashMap<DWebView, String> LOADED = new WeakHashMap<>();

    /** Sets the web view up (settings, bridge objects) just before its first load. */
    public interface OnPrepareListener {
        void onPrepare();
    }

    public static void prepareLoad(Activity activity, DWebView webView, ViewGroup container, String url, OnPrepareListener listener) {
        prepareLoad(activity, webView, container, url, true, listener);
    }

    /**
     * Moves webView into container (full size) and, unless it already shows url, sets it up with
     * listener and loads url. With isPreload the view stays hidden: it only loads ahead of use.
     */
    public static void prepareLoad(Activity activity, DWebView webView, ViewGroup container, String url, boolean isPreload, OnPrepareListener listener) {
        if (activity == null || activity.isFinishing() || webView == null || container == null) {
            return;
        }
        detachParent(webView);
        container.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.setVisibility(isPreload ? View.INVISIBLE : View.VISIBLE);
        if (url == null || url.equals(LOADED.get(webView))) {
            return;
        }
        if (listener != null) {
            listener.onPrepare();
        }
        LOADED.put(webView, url);
        webView.loadUrl(url);
    }

    /** Takes the view out of its parent, if it has one. */
    public static void detachParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
