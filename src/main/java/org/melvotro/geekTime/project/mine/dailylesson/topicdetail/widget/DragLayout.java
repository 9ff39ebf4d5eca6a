/*
 * A vertically dragged FrameLayout whose own top position is the drag state. After a release,
 * calcMoveEnd picks the top to settle at from three stops (minTop, container2Top and maxTop) and
 * the release velocity. Whether the middle stop is used depends on how far the given BgScrollView
 * has moved. The rate getters measure the current top against minRateTop and maxRateTop, which
 * have to be set through the setters first; MyCoordinator.updateScrollRate reads them. Each
 * constructor makes the layout focusable, including in touch mode.
 */
package org.melvotro.geekTime.project.mine.dailylesson.topicdetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.core.util.ResUtil;

import org.melvotro.geekTime.R;

public class DragLayout extends FrameLayout {
    // 最小滑动距离
    private int minRateTop = 0;
    // 最大滑动距离
    private int maxRateTop = 0;

    public DragLayout(Context context) {
        super(context);
        // Set in every constructor so that the layout can take focus in touch mode, however it is
        // created.
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /**
     * Returns a target top, not a distance. When the signs differ, the sum of absolute values
     * equals abs(currentTop - target); for example, minTop 100 with currentTop -50 gives 150
     * either way.
     */
    public int calcMoveEnd(BgScrollView bgScrollView, int minTop, int container2Top, int maxTop, float yVel) {
        // 滚动结束，求需要滚动到最小的top、最大的top还是中间部分的image，以及需要滑动多少距离
        int currentTop = getTop();
        int m2min;
        int m2c2;
        int m2max;
        if (minTop > 0 && currentTop < 0 || minTop < 0 && currentTop > 0) {
            m2min = Math.abs(minTop) + Math.abs(currentTop);
        } else {
            m2min = Math.abs(currentTop - minTop);
        }
        if (container2Top > 0 && currentTop < 0 || container2Top < 0 && currentTop > 0) {
            m2c2 = Math.abs(container2Top) + Math.abs(currentTop);
        } else {
            m2c2 = Math.abs(currentTop - container2Top);
        }
        if (maxTop > 0 && currentTop < 0 || maxTop < 0 && currentTop > 0) {
            m2max = Math.abs(maxTop) + Math.abs(currentTop);
        } else {
            m2max = Math.abs(currentTop - maxTop);
        }

        // dp_10 is the threshold for the scroll view counting as still near its rest position.
        int dp10 = ResUtil.getResDimensionPixelOffset(getContext(), R.dimen.dp_10);
        // Near rest (or scrolled at most dp_10) the three-stop snapping applies; otherwise, or
        // when bgScrollView is null, only minTop or maxTop can be chosen.
        if (bgScrollView != null && bgScrollView.getMixtureRateTop() <= dp10){
            // 放手时在第二第三状态之间
            if (currentTop > minTop && currentTop < container2Top) {
                // Negative velocity goes to the smaller top and positive to the larger; at zero
                // the nearer stop wins and a tie goes to the smaller. Example: min 100, container2
                // 400, current 220 gives m2min 120 and m2c2 180, so 100.
                if (yVel < 0) {// 快速下滑
                    return minTop;
                } else if (yVel > 0) {// 快速上滑
                    return container2Top;
                } else if (m2min < m2c2) { // 判断距离哪个最近
                    return minTop;
                } else if (m2min > m2c2) {
                    return container2Top;
                } else {
                    return minTop;
                }
            } else if (currentTop > container2Top && currentTop < maxTop) {// 放手时在第三第四状态之间
                if (yVel < 0) {// 快速下滑
                    return container2Top;
                } else if (yVel > 0) {// 快速上滑
                    return maxTop;
                } else if (m2c2 < m2max) { // 判断距离哪个最近
                    return container2Top;
                } else if (m2c2 > m2max) {
                    return maxTop;
                } else {
                    return container2Top;
                }
            }
        } else {
            // 放手时在第一第四状态之间
            if (currentTop > minTop && currentTop < maxTop) {
                if (yVel < 0) {
                    return minTop;
                } else if (yVel > 0) {
                    return maxTop;
                } else if (m2min < m2max) {
                    return minTop;
                } else if (m2min > m2max) {
                    return maxTop;
                } else {
                    return minTop;
                }
            }
        }

        // 超出范围时限制在最小和最大top之间
        if (currentTop < minTop) {
            return minTop;
        } else if (currentTop > maxTop) {
            return maxTop;
        } else {
            return currentTop;
        }
    }

    /**
     * 获取当前top和最小top的差值
     */
    public int getRateCurrentTop(){
        // Negative when the layout sits above minRateTop; MyCoordinator then gets a rate above 1.
        return getTop() - minRateTop;
    }

    /**
     * 获取最大top和最小top的差值
     */
    public int getRateDy(){
        // Math.abs makes the result the same whichever bound is larger; it is 0 while both are
        // unset, which MyCoordinator turns into rate 1.
        return Math.abs(maxRateTop - minRateTop);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public void setMaxRateTop(int maxRateTop) {
        this.maxRateTop = maxRateTop;
    }

    public void setMinRateTop(int minRateTop) {
        this.minRateTop = minRateTop;
    }
}
