// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.doc.docsdk.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.bokecc.doc.docsdk.core.DocViewEventListener;
import com.bokecc.doc.docsdk.core.IDocView;
import com.bokecc.doc.docsdk.core.data.DocCallback;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.doc.SwitchType;

import org.json.JSONObject;

/**
 * The document view: a web view that draws the pages (driven through its page script) and a cover
 * image over it.
 */
public class DocView extends FrameLayout implements IDocView {
    private final Handler handler;
    private WebView webView;
    private CoverView coverImage;
    private boolean fitWidth;
    private boolean scrollable;
    private ScaleType scaleType = ScaleType.CENTER_INSIDE;
    private String backgroundColor;
    private SwitchType docModeType;
    private DocViewEventListener docViewListener;
    private DocCallback loadCallback;
    private boolean loadReported;

    public DocView(Context context, Handler handler) {
        super(context);
        this.handler = handler == null ? new Handler() : handler;
    }

    public void addWebView(boolean enabled) {
        if (!enabled || webView != null) {
            return;
        }
        webView = new WebView(getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                reportLoad(true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request == null || request.isForMainFrame()) {
                    reportLoad(false);
                }
            }
        });
        addView(webView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void addCoverView() {
        if (coverImage == null) {
            coverImage = new CoverView(getContext());
            addView(coverImage, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public CoverView getCoverImage() {
        return coverImage;
    }

    public void enableCover(boolean show) {
        if (coverImage != null) {
            coverImage.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /** Loads the page; the callback hears success, failure, or a time-out after timeoutMs. */
    public void loadWebView(String url, int timeoutMs, DocCallback callback) {
        this.loadCallback = callback;
        this.loadReported = false;
        if (webView == null) {
            reportLoad(false);
            return;
        }
        webView.loadUrl(url);
        if (timeoutMs > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!loadReported && loadCallback != null) {
                        loadReported = true;
                        loadCallback.onTimeOut();
                    }
                }
            }, timeoutMs);
        }
    }

    private void reportLoad(boolean success) {
        if (loadReported || loadCallback == null) {
            return;
        }
        loadReported = true;
        if (success) {
            loadCallback.onDpLoadSuccess();
            loadCallback.onInitSuccess();
        } else {
            loadCallback.onDpLoadFailed();
        }
    }

    public void resetWebView(String url) {
        if (webView != null) {
            webView.stopLoading();
            webView.loadUrl(url);
        }
    }

    private void runScript(String function, String argument) {
        if (webView != null) {
            webView.evaluateJavascript("window." + function + " && window." + function + "("
                    + (argument == null ? "" : JSONObject.quote(argument)) + ")", null);
        }
    }

    public void onChangePage(SceneType sceneType, String json) {
        runScript("pageChange", json);
    }

    public void onAnimationChange(SceneType sceneType, String json) {
        runScript("animationChange", json);
    }

    public void onCacheAndDraw(SceneType sceneType, String json) {
        runScript("drawing", json);
    }

    public void cacheHistoryDraws(String json) {
        runScript("cacheHistoryDraws", json);
    }

    public void doReloadDraw(String json) {
        runScript("reloadDraw", json);
    }

    public void clearDrawInfo() {
        runScript("clearDrawInfo", null);
    }

    public void docLoadingReset() {
        runScript("resetLoading", null);
    }

    public void dpResize() {
        runScript("resize", null);
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        loadCallback = null;
        if (webView != null) {
            webView.stopLoading();
            removeView(webView);
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    public ScaleType getScaleType() {
        return scaleType;
    }

    @Override
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
        if (webView != null) {
            webView.setVerticalScrollBarEnabled(scrollable);
        }
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public void setFitWidth(boolean fitWidth) {
        this.fitWidth = fitWidth;
        requestLayout();
    }

    public boolean isFitWidth() {
        return fitWidth;
    }

    @Override
    public void setBackgroundColor(String color) {
        this.backgroundColor = color;
        try {
            super.setBackgroundColor(Color.parseColor(color));
        } catch (RuntimeException ignored) {
            // a colour the platform cannot read leaves the background as it was
        }
    }

    public String getBackgroundColorString() {
        return backgroundColor;
    }

    @Override
    public void setDocViewListener(DocViewEventListener listener) {
        this.docViewListener = listener;
    }

    @Override
    public void setDocModeType(SwitchType docModeType) {
        this.docModeType = docModeType;
    }

    @Override
    public Bitmap captureBitmap() {
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        return bitmap;
    }
}
