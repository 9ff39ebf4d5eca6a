/* Stand-in for the Youzan shop SDK (com.youzan.androidsdk), which no registry serves: only the members this app
 * calls. The shop page runs in a plain WebView; the SDK's session is a token kept in memory and set as a cookie. */
package com.youzan.androidsdk.basic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.youzan.androidsdk.YouzanSDK;
import com.youzan.androidsdk.YouzanToken;
import com.youzan.androidsdk.event.AbsChooserEvent;
import com.youzan.androidsdk.event.AbsShareEvent;
import com.youzan.androidsdk.event.Event;
import com.youzan.androidsdk.model.goods.GoodsShareModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The shop page. The page reaches subscribed events through the "YZAndroidJS" bridge
 * (postMessage(name, json)); page loads fire the "state" event, file inputs the chooser event, and
 * receiveFile hands the chosen file back to the page.
 */
public class YouzanBrowser extends WebView {
    public static final int REQUEST_CODE_CHOOSER = 0x1001;

    private final Map<String, Event> events = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ValueCallback<Uri[]> pendingFileCallback;

    public YouzanBrowser(Context context) {
        super(context);
        setUp();
    }

    public YouzanBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
        setUp();
    }

    public YouzanBrowser(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setUp();
    }

    private void setUp() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        addJavascriptInterface(new Bridge(), "YZAndroidJS");
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                YouzanToken token = YouzanSDK.getToken();
                if (token != null) {
                    sync(token);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                dispatch("state", null);
            }
        });
        setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                Event event = events.get("chooser");
                if (!(event instanceof AbsChooserEvent)) {
                    return false;
                }
                if (pendingFileCallback != null) {
                    pendingFileCallback.onReceiveValue(null);
                }
                pendingFileCallback = filePathCallback;
                Intent intent = fileChooserParams.createIntent();
                try {
                    ((AbsChooserEvent) event).call(getContext(), intent, REQUEST_CODE_CHOOSER);
                } catch (RuntimeException e) {
                    pendingFileCallback = null;
                    return false;
                }
                return true;
            }
        });
    }

    /** Registers an event under its name; a later one of the same name replaces it. */
    public void subscribe(Event event) {
        if (event != null) {
            events.put(event.subscribe(), event);
        }
    }

    /** Puts the session's cookie on the current page's host. */
    public void sync(YouzanToken token) {
        if (token == null || token.getCookieKey() == null || token.getCookieKey().isEmpty()) {
            return;
        }
        String url = getUrl();
        if (url == null) {
            return;
        }
        CookieManager.getInstance().setCookie(url, token.getCookieKey() + "=" + token.getCookieValue());
    }

    /** Offers the current page for sharing through the share event. */
    public void sharePage() {
        Event event = events.get("share");
        if (event instanceof AbsShareEvent) {
            String title = getTitle() == null ? "" : getTitle();
            ((AbsShareEvent) event).call(getContext(), new GoodsShareModel(title, title, getUrl(), ""));
        }
    }

    /** The result of the chooser started by the chooser event; null data means nothing was picked. */
    public void receiveFile(int requestCode, Intent data) {
        if (pendingFileCallback == null) {
            return;
        }
        Uri uri = data == null ? null : data.getData();
        pendingFileCallback.onReceiveValue(uri == null ? null : new Uri[]{uri});
        pendingFileCallback = null;
    }

    /** Goes back a page if there is one; false when the page is the first. */
    public boolean pageGoBack() {
        if (canGoBack()) {
            goBack();
            return true;
        }
        return false;
    }

    private void dispatch(final String name, final String data) {
        final Event event = events.get(name);
        if (event == null) {
            return;
        }
        mainHandler.post(() -> event.call(getContext(), data));
    }

    private class Bridge {
        @JavascriptInterface
        public void postMessage(String name, String data) {
            dispatch(name, data);
        }
    }
}
