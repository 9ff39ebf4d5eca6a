package org.melvotro.geekTime.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

/**
 * A ScrollView that tells a listener once each time the page is scrolled to its bottom.
 */
public class GKScrollView extends ScrollView {
    private int calCount;
    private OnScrollBottomListener listener;

    public GKScrollView(Context context) {
        super(context);
    }

    public GKScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GKScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The bottom is reached when the viewport's end meets the end of the first child; the
     * listener hears of it on the first such event and again only after scrolling away.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View child = getChildAt(0);
        if (child != null && getHeight() + getScrollY() >= child.getHeight()) {
            calCount++;
            if (calCount == 1 && listener != null) {
                listener.scrollToBottom();
            }
        } else {
            calCount = 0;
        }
    }

    public void registerOnScrollViewScrollToBottom(OnScrollBottomListener l) {
        listener = l;
    }

    public interface OnScrollBottomListener {
        void scrollToBottom();
    }
}
