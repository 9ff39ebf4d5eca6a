/*
 * Extends NestedScrollView to call a listener once each time the content reaches the very bottom.
 * A counter stays above zero while the view sits at the bottom and resets as soon as it leaves.
 */
package org.melvotro.geekTime.framework.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

public class GKNestedScrollView extends NestedScrollView {
    private int _calCount;
    private GKScrollView.OnScrollBottomListener _listener;

    public GKNestedScrollView(@NonNull Context context) {
        super(context);
    }

    public GKNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GKNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        View view = getChildAt(0);
        // The bottom is reached when viewport height plus scroll offset equals the child's height,
        // e.g. 800 + 1200 == 2000. This relies on the content child being present.
        if (getHeight() + getScrollY() == view.getHeight()) {
            _calCount++;
            // Only the first event at the bottom notifies the listener. Later events there push
            // the count past 1 until a scroll away resets it.
            if (_calCount == 1 && _listener != null) {
                _listener.scrollToBottom();
            }
        } else {
            _calCount = 0;
        }
    }

 /**
 * 注册监听
 * */
    public void registerOnScrollViewScrollToBottom(GKScrollView.OnScrollBottomListener l) {
        // Only one listener is kept; registering replaces the previous one.
        _listener = l;
    }

 /**
 * 取消监听
 * */
    public void unRegisterOnScrollViewScrollToBottom() {
        _listener = null;
    }


    public interface OnScrollBottomListener {
        void scrollToBottom();
    }

}
