package org.melvotro.geekTime.framework.widget.wv;

import android.content.Context;
import android.util.AttributeSet;

import wendu.dsbridge.DWebView;

/**
 * DWebView measured with the largest height its parent allows, so inside a scrolling parent it
 * grows to its whole content instead of scrolling itself.
 */
public class MaxDWebView extends DWebView {

    public MaxDWebView(Context context) {
        super(context);
    }

    public MaxDWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxDWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
