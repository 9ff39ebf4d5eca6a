/*
 * Wraps a DocView and forwards document commands to it: page changes, animations, drawings,
 * scaling, background and cover. Most of these commands are also logged and reported. prepare must
 * run first: it stores the scene and URL, decides whether a web view is used, then adds the web
 * view, loads the URL and adds the cover view in that order. The stored scene travels with later
 * page, animation and draw messages, and the stored URL is what resetWebView reloads. The mode set
 * by setPageChangeMode decides whether changePage or changePageFree is honoured. The forwarding
 * methods return quietly when no DocView was supplied.
 */
package com.bokecc.doc.docsdk.core.data;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.bokecc.doc.docsdk.util.DocLogger;
import com.bokecc.doc.docsdk.util.DocReporter;
import com.bokecc.doc.docsdk.ui.CoverView;
import com.bokecc.doc.docsdk.ui.DocView;
import com.bokecc.sdk.mobile.live.doc.ScaleType;
import com.bokecc.sdk.mobile.live.doc.SceneType;
import com.bokecc.sdk.mobile.live.doc.SwitchType;

public class DocEngine2 {
    private static final String TAG = "a";

    /**
     * Final and set only by the constructor, so the null checks in the methods reflect whether a
     * DocView was supplied at construction.
     */
    private final DocView docView;
    /**
     * Decided in prepare; forced off for LOCAL_REPLAY whatever the caller's flag says.
     */
    private boolean webViewEnabled;

    /**
     * Starts in NORMAL_MODE, so changePageFree returns false until setPageChangeMode switches the
     * mode.
     */
    private SwitchType docModeType = SwitchType.NORMAL_MODE;

    private Handler handler;

    /**
     * Set by prepare and loadWebViewUrl; resetWebView reloads whatever is stored here.
     */
    private String currentUrl;
    /**
     * Null until prepare runs, and passed as it is to the page, animation and draw calls on the
     * DocView.
     */
    private SceneType sceneType;

    public DocEngine2(DocView docView, Handler handler) {
        this.docView = docView;
        this.handler = handler;
    }


    /**
     * sceneType must be non-null because its value field is reported. Example: LOCAL_REPLAY with
     * enableWebView=true reports 0 and calls addWebView(false). The web view is added before
     * loadWebView uses it, and the cover view is added last.
     */
    public void prepare(SceneType sceneType, String url, int webViewUpdateTime, boolean enableWebView, DocCallback callback) {
        if (docView == null) {
            DocLogger.error(TAG, "DocEngine is not init");
            return;
        }

        DocLogger.info(TAG, "[prepare]  " + "[scene=" + sceneType + ", url=" + url + ", timeOut=" + webViewUpdateTime + "]");

        if (docView == null) {
            throw new IllegalStateException("DocView is not set");
        }

        currentUrl = url;
        this.sceneType = sceneType;
        if (sceneType == SceneType.LOCAL_REPLAY) {
            // 离线回放不用WebView
            webViewEnabled = false;
        } else {
            webViewEnabled = enableWebView;
        }

        // 上报
        DocReporter.reportPrepare(sceneType.value, url, webViewEnabled ? 1 : 0);

        docView.addWebView(webViewEnabled);

        // 拿到url以后
        docView.loadWebView(url, webViewUpdateTime, callback);
        docView.addCoverView();
    }

    /**
     * 缓存history数据
     *
     * @param message 历史数据json字符串
     */
    public void cacheHistory(String message) {
        if (docView == null) {
            return;
        }
        docView.cacheHistoryDraws(message);
    }

    /**
     * Ignored in FREE_MODE; in any other mode the message is reported and then forwarded with the
     * stored scene.
     */
    public void changePage(String jsonStr) {
        DocLogger.info(TAG, "[doPageChange]  " + "[jsonStr=" + jsonStr + "]");

        if (docModeType == SwitchType.FREE_MODE) {
            DocLogger.error(TAG, "[doPageChange] docModeType=FREE_MODE");
            return;
        }
        if (docView == null) {
            DocLogger.error(TAG, "[doPageChange] docView==null");
            return;
        }
        DocReporter.reportPageChange(jsonStr);
        docView.onChangePage(sceneType, jsonStr);
    }

    /**
     * Reporting happens before the mode check, so rejected free changes are still reported;
     * returns false in NORMAL_MODE or without a DocView, and true once forwarded.
     */
    public boolean changePageFree(String jsonStr) {
        DocLogger.info(TAG, "[doPageFreeChange]  " + "[jsonStr=" + jsonStr + "]");
        DocReporter.reportPageFreeChange(jsonStr);
        if (docModeType == SwitchType.NORMAL_MODE) {
            return false;
        }
        if (docView == null) {
            return false;
        }
        docView.onChangePage(sceneType, jsonStr);
        return true;
    }

    public void reloadDraw(String message) {
        if (docView == null) {
            return;
        }
        docView.doReloadDraw(message);
    }

    public void resetDpLoading() {
        DocLogger.info(TAG, "[doResetDPLoading]");
        if (docView == null) {
            return;
        }
        DocReporter.reportResetLoading();
        docView.docLoadingReset();
    }

    public void resizeDp() {
        DocLogger.info(TAG, "[resizeDP]");
        if (docView == null) {
            return;
        }
        DocReporter.reportResize();
        docView.dpResize();
    }

    public void release() {
        DocLogger.info(TAG, "[release]");
        if (docView == null) {
            return;
        }
        docView.release();
    }

    public void setDocFitWidth(boolean fitWidth) {
        DocLogger.info(TAG, "[setDocFitWidth]  " + "[docFitWidth=" + fitWidth + "]");
        if (docView == null) {
            return;
        }
        DocReporter.reportFitWidth(fitWidth ? 1 : 0);

        docView.setFitWidth(fitWidth);

        // The cover view gets the same fit-width setting so it lines up with the document.
        CoverView coverImage = docView.getCoverImage();
        if (coverImage != null) {
            coverImage.setDocFitWidth(fitWidth);
        }
    }

    /**
     * Does nothing until prepare or loadWebViewUrl has stored a non-empty URL.
     */
    public void resetWebView() {
        DocLogger.info(TAG, "[doResetWebView]");
        if (docView == null) {
            return;
        }
        if (TextUtils.isEmpty(currentUrl)) {
            return;
        }
        docView.resetWebView(currentUrl);
    }

    public void showCover(String url, boolean isOn) {
        DocLogger.info(TAG, "[doShowCover]  " + "[url=" + url + ", enableCover=" + isOn + "]");
        // 显示封面
        if (docView == null) {
            return;
        }
        docView.enableCover(isOn);
        CoverView coverImage = docView.getCoverImage();
        if (coverImage != null) {
            coverImage.setImageURL(url, 1000, 600);
        }
    }


    public void animationChange(String jsonStr) {
        DocLogger.info(TAG, "[doAnimation]  " + "[jsonStr=" + jsonStr + "]");
        if (docView == null) {
            return;
        }
        docView.onAnimationChange(sceneType, jsonStr);
    }

    public void clearDoc() {
        DocLogger.info(TAG, "[doClearDoc]");
        if (docView == null) {
            return;
        }
        docView.clearDrawInfo();
    }

    public void enableScroll(boolean enable) {
        DocLogger.info(TAG, "[enableScroll]  " + "[enable=" + enable + "]");
        if (docView == null) {
            return;
        }
        DocReporter.reportScrollable(enable ? 1 : 0);
        docView.setScrollable(enable);
    }

    public void setScaleType(ScaleType scaleType) {
        DocLogger.info(TAG, "[setDocScaleType]  " + "[scaleType=" + scaleType + "]");
        if (docView == null) {
            return;
        }
        if (scaleType != null) {
            DocReporter.reportScaleType(scaleType.toString());
        }
        // FIT_XY, CROP_CENTER and CENTER_INSIDE map to cover scale codes 2, 3 and 1. Any other
        // value, including null, leaves the cover's code unchanged but still requests layout. The
        // DocView receives the value in every case.
        CoverView coverImage = docView.getCoverImage();
        if (coverImage != null) {
            // 处理封面类型
            if (scaleType == ScaleType.FIT_XY) {
                coverImage.setScaleType(2);
            } else if (scaleType == ScaleType.CROP_CENTER) {
                coverImage.setScaleType(3);
            } else if (scaleType == ScaleType.CENTER_INSIDE) {
                coverImage.setScaleType(1);
            }
            coverImage.requestLayout();
        }
        docView.setScaleType(scaleType);
    }

    /**
     * Only records the mode, with no DocView needed; it takes effect on the next changePage or
     * changePageFree call.
     */
    public void setPageChangeMode(SwitchType mode) {
        DocLogger.info(TAG, "[setPageChangeMode]  " + "[mode=" + mode + "]");
        docModeType = mode;
    }

    /**
     * Unlike resetWebView, this replaces the stored URL first, so later resets reload the new one;
     * an empty URL is ignored and the old one is kept.
     */
    public void loadWebViewUrl(String url) {
        DocLogger.info(TAG, "[doResetWebView]  " + "[url=" + url + "]");
        if (docView == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        currentUrl = url;
        docView.resetWebView(url);
    }

    public void setWebViewBackground(String color) {
        DocLogger.info(TAG, "[doSetWebViewBackground]  " + "[color=" + color + "]");
        if (docView == null) {
            return;
        }
        DocReporter.reportBackgroundColor(color);
        View coverImage = docView.getCoverImage();
        if (coverImage != null) {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, and by
            // then the color has already been reported.
            coverImage.setBackgroundColor(Color.parseColor(color));
        }

        docView.setBackgroundColor(color);
    }

    public void cacheAndDraw(String jsonStr) {
        if (docView == null) {
            return;
        }
        // Uses the scene stored by prepare, which is null if prepare has not run.
        docView.onCacheAndDraw(sceneType, jsonStr);
    }

}
