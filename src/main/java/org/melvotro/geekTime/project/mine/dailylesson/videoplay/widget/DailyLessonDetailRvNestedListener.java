/*
 * Decides, for each touch event, whether the outer list should leave the gesture to the web view
 * inside one of its items. A vertical delta is kept in lastY. ACTION_DOWN records the start point;
 * each ACTION_MOVE takes the difference from the previous point and advances lastY. UP or CANCEL
 * takes the final difference and resets lastY to 0. A negative delta means the finger moved up.
 */
package org.melvotro.geekTime.project.mine.dailylesson.videoplay.widget;

import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;

/**
 * 处理 外层RecyclerView 和 内容 NestedScrollDebView 的滑动冲突的接口实现
 * 当 Web 的 item 是第一个可见的 item，并且 NestedScrollDebView 未滑动到顶部或手指向上滑动时，
 * 事件交由 NestedScrollDebView 处理，否则交由外层处理
 */
public class DailyLessonDetailRvNestedListener implements INestedWebRecyclerView {

    private LinearLayoutManager linearLayoutManager;
    private int webPosition;
    private int lastY;


    public DailyLessonDetailRvNestedListener(LinearLayoutManager linearLayoutManager, int webPosition) {
        this.linearLayoutManager = linearLayoutManager;
        this.webPosition = webPosition;
    }

    private NestedScrollDebView getWebView() {
        // This looks up the item's view by position. It is only called after the web item is
        // confirmed to be the first visible item, so that view is laid out.
        return (NestedScrollDebView) linearLayoutManager.findViewByPosition(webPosition).findViewById(R.id.d_web_view);
    }

    private boolean isWebItemIsFirstVisibleItem() {
        return linearLayoutManager.findFirstVisibleItemPosition() == webPosition;
    }

    private boolean isWebViewOnTop() {
        return getWebView().getScrollY() <= 0;
    }

    @Override
    public boolean shouldWebInterceptEvent(MotionEvent ev) {

        // The delta stays 0 for ACTION_DOWN and other actions. Those events go to the web view
        // only when it is scrolled away from its top.
        int y = 0;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int currentY = (int) ev.getY();
                y = currentY - lastY;
                lastY = currentY;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                y = (int) (ev.getY() - lastY);
                lastY = 0;
                break;
            default:
                break;
        }

        // For example, when the web view is at scrollY 0 and the finger moves down (y > 0), this
        // returns false, so the outer list may scroll.
        if (isWebItemIsFirstVisibleItem()) {
            //如果Web的item处于第一个显示,识别为在WebView内操作
            return !isWebViewOnTop() || y < 0;
        } else {
            //如果Web的item不在第一个显示，事件交由外层处理
            return false;
        }
    }
}
