/*
 * Declares a web-based document renderer driven mostly by message strings: changePage,
 * animationChange and the cache methods hand it page, animation and drawing data, while
 * loadDpFramework, resetWebView and setHistoryMeta control what it loads. It exposes its View
 * through getWebView and also takes a timeout, a DocCallback, parent size changes and release.
 */
package com.bokecc.doc.docsdk.core;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import com.bokecc.doc.docsdk.core.annotation.NonNull2;
import com.bokecc.doc.docsdk.core.annotation.Nullable2;
import com.bokecc.doc.docsdk.core.data.DocCallback;
import com.bokecc.sdk.mobile.live.doc.ScaleType;

public interface WebDocView {
    abstract class WebDocViewFactory {
        /**
         * The factory takes the initial layout size and fit-width flag; it may return null, and
         * the Handler argument may be null.
         */
        @Nullable2
        public abstract WebDocView create(@NonNull2 Context context,
                                          @Nullable2 Handler handler,
                                          int layoutWidth,
                                          int layoutHeight,
                                          boolean fitWidth);
    }

    View getWebView();

    void setDocViewListener(DocViewEventListener listener);

    void setScrollable(boolean scrollable);

    void setDocFitWidth(boolean fitWidth);

    void setScaleType(ScaleType scaleType);

    void setBackgroundColor(String color);

    void changePage(String message);

    void animationChange(String message);

    void cacheAndDraw(String message);

    void cacheHistoryDraws(String message);

    void cacheReloadDraws(String message);

    void changeParentRect(int width, int height);

    void loadDpFramework(String docUrl);

    void resetWebView(String url);

    void setTimeOut(int timeout);

    void setCallBack(DocCallback callback);

    void clearDrawInfo();

    void docLoadingReset();

    void dpResize();

    void release();

    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

    void setHistoryMeta(String meta);
}
