/* Stand-in for the ByteDance AppLog SDK (com.bytedance.applog), which no registry serves: only the members this
 * app calls. Tracker holds the hooks that auto-tracking put into click, focus, check, page and WebView code. A
 * plain analytics stand-in: each hook counts the event locally and does what the hooked call must still do
 * (the WebView hooks load the page). */
package com.bytedance.applog.tracker;

import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import java.util.concurrent.atomic.AtomicLong;

public class Tracker {
    private static final AtomicLong EVENTS = new AtomicLong();

    /** How many events the hooks have seen. */
    public static long eventCount() {
        return EVENTS.get();
    }

    private static void count() {
        EVENTS.incrementAndGet();
    }

    public static void onClick(View view) {
        count();
    }

    public static void onFocusChange(View view, boolean hasFocus) {
        count();
    }

    public static void onCheckedChanged(CompoundButton button, boolean isChecked) {
        count();
    }

    public static void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        count();
    }

    public static void onResume(Object fragment) {
        count();
    }

    public static void onPause(Object fragment) {
        count();
    }

    public static void onHiddenChanged(Object fragment, boolean hidden) {
        count();
    }

    public static void setUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        count();
    }

    public static void onProgressChanged(WebChromeClient client, WebView view, int newProgress) {
        count();
    }

    public static void dispatchTouchEvent(MotionEvent event) {
        count();
    }

    public static void loadUrl(WebView webView, String url) {
        count();
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public static void loadDataWithBaseURL(WebView webView, String baseUrl, String data, String mimeType,
                                           String encoding, String historyUrl) {
        count();
        if (webView != null) {
            webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
        }
    }
}
