/*
 * Attached to a NestedScrollDebView inside a CoordinatorLayout, this behavior joins in nested
 * scrolls only when the gesture includes the vertical axis and declines the rest.
 */
package org.melvotro.geekTime.project.tribe.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import org.melvotro.geekTime.framework.widget.wv.NestedScrollDebView;
import org.jetbrains.annotations.NotNull;

/**
 * 加入圈子 WebView 与 viewpager 滑动冲突解决Behavior
 */
public class NestedScrollWebVpBehavior extends CoordinatorLayout.Behavior<NestedScrollDebView> {

    /**
     * Two-argument constructor that CoordinatorLayout uses to create the behavior when it is named
     * in layout XML.
     */
    public NestedScrollWebVpBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * The type argument is ignored, so touch and fling scrolls are treated alike, and a gesture
     * flagging both axes is still accepted.
     */
    @Override
    public boolean onStartNestedScroll(@NotNull CoordinatorLayout parent, @NotNull NestedScrollDebView child,
                                       @NotNull View directTargetChild, @NotNull View target, int axes, int type) {
        // 只接收纵向的嵌套滑动
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
