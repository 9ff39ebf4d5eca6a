package org.melvotro.geekTime.project.tribe.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.jetbrains.annotations.NotNull;

/**
 * describe: 让SmartRefreshLayout接收竖直方向的嵌套滚动
 */
public class SmartRefreshDWebVpBehavior extends CoordinatorLayout.Behavior<SmartRefreshLayout> {

    /**
     * CoordinatorLayout builds behaviors named in layout XML through this (Context, AttributeSet)
     * constructor, so it must stay public with this signature.
     */
    public SmartRefreshDWebVpBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Called when the coordinator is asking this Behavior if it'd like to receive
     * nested scrolling events (such as those fired by RecyclerView) while a nested scroll
     * is ongoing in the specified direction. You should return true here if this
     * Behavior is interested in performing some actions alongside the nested scrolling
     * child, or false if it doesn't have anything to contribute in the nested scroll.
     *
     * @param coordinatorLayout The CoordinatorLayout parent of the nested scrolling child
     * @param child             the child view of the CoordinatorLayout this Behavior is associated with
     * @param directTargetChild the child view of the CoordinatorLayout that either is or
     *                          contains the nested scrolling child; this may not be the actual target view
     * @param target            the view in the CoordinatorLayout that initiated the nested scroll
     * @param axes              flags specifying the scroll axis
     * @param type              the type of input which cause this scroll event
     * @return true if the child view actually has some interest in the nested scroll operation
     */
    @Override
    public boolean onStartNestedScroll(@NotNull CoordinatorLayout coordinatorLayout, @NotNull SmartRefreshLayout child, @NotNull View directTargetChild, @NotNull View target, int axes, int type) {
        // Accepts any nested scroll whose axes include vertical, even if horizontal is also
        // flagged. Purely horizontal scrolls return false, so this refresh layout takes no part in
        // them.
        return (axes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }
}
