/*
 * Lets the ViewPager2 it is attached to join only those nested scrolls that include the horizontal
 * axis; accepted scrolls then get the base Behavior's default handling.
 */
package org.melvotro.geekTime.project.columnIntro.columnDiyViews.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.NotNull;

public class ColumnRvVpBehavior extends CoordinatorLayout.Behavior<ViewPager2>
{
    public ColumnRvVpBehavior(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    public boolean onStartNestedScroll(@NotNull CoordinatorLayout coordinatorLayout,
                                       @NotNull ViewPager2 child, @NotNull
                                               View directTargetChild,
                                       @NotNull View target, int axes, int type)
    {
        // axes is a bit set, so a scroll offering both axes still matches, while a purely vertical
        // one is refused.
        return (axes & ViewCompat.SCROLL_AXIS_HORIZONTAL) != 0;
    }
}
