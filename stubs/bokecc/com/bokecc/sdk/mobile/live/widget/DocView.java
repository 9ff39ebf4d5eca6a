// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** The live document view: a frame holding the document's web view. */
public class DocView extends FrameLayout {
    public enum ScaleType { FIT_XY, CROP_CENTER, CENTER_INSIDE }

    private final DocWebView webView;
    private boolean localPlayMode;
    private com.bokecc.sdk.mobile.live.doc.ScaleType scaleType = com.bokecc.sdk.mobile.live.doc.ScaleType.CENTER_INSIDE;

    public DocView(Context context) {
        this(context, null);
    }

    public DocView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new DocWebView(context);
        addView(webView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public DocWebView getWebView() {
        return webView;
    }

    public void onRelease() {
        webView.stopLoading();
        webView.clearDrawInfo();
    }

    public void setLocalPlayMode() {
        localPlayMode = true;
    }

    public boolean isLocalPlayMode() {
        return localPlayMode;
    }

    public void onSetDocScaleType(ScaleType type) {
        onSetDocScaleType(type == ScaleType.FIT_XY ? com.bokecc.sdk.mobile.live.doc.ScaleType.FIT_XY
                : type == ScaleType.CROP_CENTER ? com.bokecc.sdk.mobile.live.doc.ScaleType.CROP_CENTER
                : com.bokecc.sdk.mobile.live.doc.ScaleType.CENTER_INSIDE);
    }

    public void onSetDocScaleType(com.bokecc.sdk.mobile.live.doc.ScaleType type) {
        this.scaleType = type;
        requestLayout();
    }

    public com.bokecc.sdk.mobile.live.doc.ScaleType getScaleType() {
        return scaleType;
    }
}
