/*
 * Extends NestedScrollView to record its vertical scroll offset and pass each change to an
 * optional ScrollYListener. It also tracks whether its first child is scrolled to the bottom, or
 * is short enough that it cannot scroll at all. getMixtureRateTop adds the view's own top offset
 * to that scroll offset, so a caller can compare it with maxRateScrollY (dp_110 by default) to get
 * a progress rate. scrollTo does nothing while the view's top is negative, so the enclosing view
 * has to move back first. The isInterceptFling flag is set from outside and cleared by every touch
 * event.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import com.core.util.ResUtil;

import org.melvotro.geekTime.R;

/**
 * 背景滑动，监听第一个childView的变化情况
 */
public class BgScrollView extends NestedScrollView {

    /**
     * Last vertical offset reported to onScrollChanged; both the bottom check and
     * getMixtureRateTop read it.
     */
    private int mScrollY;
    private int mHeight;
    /**
     * True when the child fits inside the view or the scroll has reached childHeight - mHeight.
     */
    private boolean isBgAtBottom;
    private int childHeight;
    private ScrollYListener listener;
    // 计算滑动比例时使用的最大滚动距离
    private int maxRateScrollY = 0;
    // 内容的表层top值
    private int mRateTop;
    // 放置整体View的滚动
    private boolean isInterceptFling = false;

    public BgScrollView(Context context) {
        super(context);
        maxRateScrollY = ResUtil.getResDimensionPixelOffset(context,R.dimen.dp_110);
    }

    public BgScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxRateScrollY = ResUtil.getResDimensionPixelOffset(context,R.dimen.dp_110);
    }

    public BgScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxRateScrollY = ResUtil.getResDimensionPixelOffset(context,R.dimen.dp_110);
    }

    public ScrollYListener getListener() {
        return listener;
    }

    public int getMaxRateScrollY() {
        return maxRateScrollY;
    }

    /**
     * 返回scrollView的Y轴滑动值和View的TOP值
     */
    public int getMixtureRateTop(){
        // Math.abs counts a top of +40 the same as -40; for example, top -40 with scroll 30 gives
        // 70.
        return Math.abs(getTop())+mScrollY;
    }

    public boolean isBgAtBottom() {
        return isBgAtBottom;
    }

    public boolean isInterceptFling() {
        return isInterceptFling;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        mHeight = getHeight();
        // 计算是否在底部，用来做左右滑动的判断
        if (getChildCount() > 0) {
            childHeight = getChildAt(0).getHeight();
            // A child no taller than the view leaves nothing to scroll, so it counts as already at
            // the bottom.
            if (childHeight <= mHeight){
                isBgAtBottom = true;
                return;
            }
            // Example: child 1000, view 600, so the view is at the bottom once mScrollY is 400 or
            // more.
            isBgAtBottom = mScrollY >= childHeight - mHeight;
        } else {
            childHeight = 0;
            isBgAtBottom = true;
        }
    }

    public interface ScrollYListener{
        void scrollChange(int distance);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Stored before the listener call and the bottom check so that both use the new offset.
        mScrollY = t;
        if (listener != null){
            listener.scrollChange(t);
        }
        super.onScrollChanged(l, t, oldl, oldt);
        // Relies on childHeight and mHeight cached in onLayout; before the first layout both are
        // 0, so this reports the bottom.
        if (getChildCount() == 0 || childHeight <= mHeight){
            isBgAtBottom = true;
            return;
        }
        // 计算是否在底部，用来做左右滑动的判断
        isBgAtBottom = mScrollY >= childHeight - mHeight;
    }

    public void setListener(ScrollYListener listener){
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any touch clears the flag, so a caller has to set it again after each touch.
        isInterceptFling = false;
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        // 优先用整体的View，top不小于0时才滚动scrollView
        if (getTop() >= 0){
            super.scrollTo(x, y);
        }
    }

    public void setInterceptFling(boolean interceptFling) {
        isInterceptFling = interceptFling;
    }

    /**
     * 设置可用scrollView的最大top
     * @param maxRateScrollY
     */
    public void setMaxRateScrollY(int maxRateScrollY) {
        this.maxRateScrollY = maxRateScrollY;
    }


}
