// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.doc;

/**
 * Drives the document view: loads the document page into its web view and hands the page the
 * steps to show (page turns, animations, drawings, covers) as script calls; the page does the
 * drawing. The page counts as loaded once its web view finished loading it, or failed after the
 * time given.
 */
public class DocEngine {
    private com.bokecc.sdk.mobile.live.doc.ScaleType docScaleType;
    private boolean docFitWidth;
    private com.bokecc.sdk.mobile.live.DWLive.DocModeType pageChangeMode = com.bokecc.sdk.mobile.live.DWLive.DocModeType.NORMAL_MODE;
    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());
    private com.bokecc.sdk.mobile.live.widget.DocView docView;
    private String pageUrl;
    private boolean pageLoaded;
    private int coverCount;

    public DocEngine(com.bokecc.sdk.mobile.live.widget.DocView docView) {
        this.docView = docView;
    }

    private void script(final String function, final String argument) {
        final com.bokecc.sdk.mobile.live.widget.DocView view = docView;
        if (view == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                String arg = argument == null ? "" : org.json.JSONObject.quote(argument);
                view.getWebView().loadUrl("javascript:window." + function + "(" + arg + ")");
            }
        });
    }

    public void doClearDoc() {
        script("clear", null);
    }

    public void doAnimation(String animationJson) {
        script("animationChange", animationJson);
    }

    public void doDraw(String drawJson) {
        script("draw", drawJson);
    }

    public void doPageChange(String pageJson) {
        script("pageChange", pageJson);
    }

    /** Forgets that the page was loaded, so the next prepare loads it again. */
    public void doResetDPLoading() {
        pageLoaded = false;
    }

    /** Loads the document page again into the web view. */
    public void doResetWebView() {
        pageLoaded = false;
        if (pageUrl != null) {
            final com.bokecc.sdk.mobile.live.widget.DocView view = docView;
            final String url = pageUrl;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (view != null) view.getWebView().loadUrl(url);
                }
            });
        }
    }

    public void release() {
        mainHandler.removeCallbacksAndMessages(null);
        if (docView != null) {
            docView.onRelease();
        }
        docView = null;
        pageLoaded = false;
    }

    /** Shows a page image as the cover (fitted to the width when asked); answers how many covers were shown so far. */
    public int doShowCover(String imageUrl, boolean fitWidth) {
        try {
            script("showCover", new org.json.JSONObject().put("url", imageUrl).put("fitWidth", fitWidth).toString());
        } catch (org.json.JSONException e) {
            return coverCount;
        }
        return ++coverCount;
    }

    public void doSetWebViewBackground(final String color) {
        final com.bokecc.sdk.mobile.live.widget.DocView view = docView;
        if (view == null || color == null) {
            return;
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    view.getWebView().setBackgroundColor(android.graphics.Color.parseColor(color.startsWith("#") ? color : "#" + color));
                } catch (IllegalArgumentException ignored) {
                    // not a colour: the background stays
                }
            }
        });
    }

    /**
     * Loads the document page (url) for the scene; event hears onDpLoadSuccess and onInitSuccess
     * when the web view finished it, onDpLoadFailed when it failed, onTimeOut when it took longer
     * than timeoutSeconds. A page already loaded is not loaded again.
     */
    public void prepare(com.bokecc.sdk.mobile.live.common.other.DWPlayScene scene, final String url, int timeoutSeconds,
                        final com.bokecc.sdk.mobile.live.doc.IDocInitEvent event) {
        final com.bokecc.sdk.mobile.live.widget.DocView view = docView;
        if (view == null || url == null) {
            if (event != null) event.onDpLoadFailed();
            return;
        }
        if (pageLoaded && url.equals(pageUrl)) {
            if (event != null) event.onInitSuccess();
            return;
        }
        pageUrl = url;
        final boolean[] done = new boolean[1];
        final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                if (!done[0]) {
                    done[0] = true;
                    if (event != null) event.onTimeOut();
                }
            }
        };
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                view.getWebView().setWebViewClient(new android.webkit.WebViewClient() {
                    @Override
                    public void onPageFinished(android.webkit.WebView webView, String finished) {
                        if (done[0] || !url.equals(finished)) return;
                        done[0] = true;
                        mainHandler.removeCallbacks(timeout);
                        pageLoaded = true;
                        if (event != null) {
                            event.onDpLoadSuccess();
                            event.onInitSuccess();
                        }
                    }

                    @Override
                    public void onReceivedError(android.webkit.WebView webView, int code, String description, String failing) {
                        if (done[0] || !url.equals(failing)) return;
                        done[0] = true;
                        mainHandler.removeCallbacks(timeout);
                        if (event != null) event.onDpLoadFailed();
                    }
                });
                view.getWebView().loadUrl(url);
                mainHandler.postDelayed(timeout, Math.max(1, timeoutSeconds) * 1000L);
            }
        });
    }

    public void setDocScaleType(com.bokecc.sdk.mobile.live.doc.ScaleType p0) {
        this.docScaleType = p0;
    }
    /** The same, from the view's own scale type. */
    public void setDocScaleType(com.bokecc.sdk.mobile.live.widget.DocView.ScaleType type) {
        setDocScaleType(type == com.bokecc.sdk.mobile.live.widget.DocView.ScaleType.FIT_XY ? com.bokecc.sdk.mobile.live.doc.ScaleType.FIT_XY
                : type == com.bokecc.sdk.mobile.live.widget.DocView.ScaleType.CROP_CENTER ? com.bokecc.sdk.mobile.live.doc.ScaleType.CROP_CENTER
                : com.bokecc.sdk.mobile.live.doc.ScaleType.CENTER_INSIDE);
    }
    /** Draws a live drawing message on the current page. */
    public void doLiveDraw(String drawJson) {
        doDraw(drawJson);
    }
    /** Whether the document follows the teacher's page (normal) or the viewer turns pages (free). */
    public void setPageChangeMode(com.bokecc.sdk.mobile.live.DWLive.DocModeType mode) {
        this.pageChangeMode = mode;
    }
    public com.bokecc.sdk.mobile.live.DWLive.DocModeType getPageChangeMode() {
        return pageChangeMode;
    }
    /** A page the viewer turned to in free mode; false outside free mode. */
    public boolean doPageFreeChange(String pageJson) {
        if (pageChangeMode != com.bokecc.sdk.mobile.live.DWLive.DocModeType.FREE_MODE || pageJson == null) {
            return false;
        }
        doPageChange(pageJson);
        return true;
    }
    public void setDocFitWidth(boolean p0) {
        this.docFitWidth = p0;
    }
}
