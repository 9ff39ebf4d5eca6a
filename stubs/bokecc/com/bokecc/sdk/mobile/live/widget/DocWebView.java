// Stand-in for the live-class SDK (com.bokecc), which no registry serves: only the members this app calls.
package com.bokecc.sdk.mobile.live.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/** The web view that draws the live document; clearDrawInfo wipes the strokes on the page. */
public class DocWebView extends WebView {
    public DocWebView(Context context) {
        super(context);
    }

    public DocWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void clearDrawInfo() {
        evaluateJavascript("window.clearDrawInfo && window.clearDrawInfo()", null);
    }
}
