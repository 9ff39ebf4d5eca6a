/*
 * Caps the AppBarLayout's scroll offset at a limit recomputed on every layout pass from the parent
 * height, the bar's scroll range and a bottom height supplied by the subclass.
 */
package org.melvotro.geekTime.bean.framework.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.core.log.PrintLog;
import com.google.android.material.appbar.AppBarLayout;

/**
 * 限制 appbar 的滚动偏移不超过计算出的最大滚动距离
 */
public abstract class AppBarBehavior extends AppBarLayout.Behavior {
    private int maxScrollH=0;

    public AppBarBehavior() {
    }

    public AppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, AppBarLayout abl, int layoutDirection) {
        calculateMaxScrollH(parent, abl);
        return super.onLayoutChild(parent, abl, layoutDirection);
    }

    private void calculateMaxScrollH(CoordinatorLayout parent,AppBarLayout child){
        int parentH = parent.getMeasuredHeight();
        int childScrollTotalH = child.getTotalScrollRange();
        int bottomH = getBottomMaxHeight(parent);
        // E.g. range 300, bottom 900 and parent 1000 give 200; a bottom of 600 gives -100, which
        // is clamped to 0 below.
        maxScrollH = childScrollTotalH + bottomH - parentH;
        PrintLog.i("AppBarBehavior",  "parentH=" + parentH
                + ", childScrollTotalH=" + childScrollTotalH
                + " \nbottomH="+bottomH+" ,maxScrollH=" + maxScrollH);
        if (maxScrollH < 0){
            maxScrollH =0;
        }
    }

    public abstract int getBottomMaxHeight(CoordinatorLayout parent);

    @Override
    public boolean setTopAndBottomOffset(int offset) {
        // Any offset whose magnitude reaches the limit becomes -maxScrollH: with a limit of 200,
        // -350 becomes -200 while -150 passes unchanged; with a limit of 0 every offset becomes 0.
        offset = maxScrollH <= Math.abs(offset) ?
                -maxScrollH: offset;
        return super.setTopAndBottomOffset(offset);
    }
}
