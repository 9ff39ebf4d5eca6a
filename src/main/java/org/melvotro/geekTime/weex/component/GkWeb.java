package org.melvotro.geekTime.weex.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.bridge.JSCallback;
import org.apache.weex.dom.WXDomObject;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

/**
 * The "gk-web" tag: a web page inside a Weex page. GkWebViewModule drives it by node id (reload,
 * back, forward, a message to the page's script) and asks it for the page's image addresses.
 */
public class GkWeb extends WXComponent<WebView> {
    /** Collects the src of every img of the page, as a JSON array. */
    private static final String QUERY_IMG_JS =
            "(function(){var a=[],l=document.getElementsByTagName('img');"
                    + "for(var i=0;i<l.length;i++){a.push(l[i].src);}return JSON.stringify(a);})()";

    private String url;

    public GkWeb(WXSDKInstance instance, WXDomObject dom, WXVContainer parent) {
        super(instance, dom, parent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected WebView initComponentHostView(Context context) {
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @WXComponentProp(name = "src")
    public void setUrl(String url) {
        this.url = url;
        WebView webView = getHostView();
        if (webView != null && !TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * One of GkWebViewModule.Action by name; callJS hands args[0] to the page's
     * window.postMessage.
     */
    public void setAction(String action, String... args) {
        WebView webView = getHostView();
        if (webView == null) {
            return;
        }
        switch (action) {
            case "reload":
                webView.reload();
                break;
            case "goBack":
                if (webView.canGoBack()) {
                    webView.goBack();
                }
                break;
            case "goForward":
                if (webView.canGoForward()) {
                    webView.goForward();
                }
                break;
            case "callJS":
                if (args != null && args.length > 0 && args[0] != null) {
                    webView.evaluateJavascript("window.postMessage(" + JSON.toJSONString(args[0]) + ",'*')", null);
                }
                break;
            default:
                break;
        }
    }

    /** Answers {"result":"success","data":[image addresses]} (an empty list when there is no page). */
    public void querySelectorImg(final JSCallback callback) {
        WebView webView = getHostView();
        if (webView == null) {
            callback.invoke(imgResult(new ArrayList<String>()));
            return;
        }
        webView.evaluateJavascript(QUERY_IMG_JS, new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                List<String> images = new ArrayList<>();
                try {
                    // The script's string result comes back JSON-quoted.
                    String json = JSON.parseObject("{\"v\":" + value + "}").getString("v");
                    if (!TextUtils.isEmpty(json)) {
                        images = JSON.parseArray(json, String.class);
                    }
                } catch (Exception ignored) {
                    // An unreadable answer counts as a page without images.
                }
                callback.invoke(imgResult(images));
            }
        });
    }

    private static Map<String, Object> imgResult(List<String> images) {
        Map<String, Object> result = new HashMap<>();
        result.put("result", "success");
        result.put("data", images);
        return result;
    }

    @Override
    public void destroy() {
        WebView webView = getHostView();
        if (webView != null) {
            webView.destroy();
        }
        super.destroy();
    }
}
