/*
 * One flag, scrollble, gates both touch entry points of the ViewPager. When it is false, the pager
 * neither intercepts nor consumes touches, so swipes do not change pages. setCurrentItem is not
 * overridden, so pages can still be changed by code.
 */
package com.smallelement.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose paging by swipe can be switched off (setScrollble(false)); pages still change
 * through setCurrentItem.
 */
public class RollCtrlViewPager extends ViewPager {
    private boolean scrollble = true;

    public RollCtrlViewPager(Context context) {
        super(context);
    }

    public RollCtrlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollble(boolean scrollble) {
        this.scrollble = scrollble;
    }

    public boolean isScrollble() {
        return scrollble;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // && short-circuits, so when the flag is false the ViewPager's own handling never sees the
        // event and tracks no drag.
        return scrollble && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollble && super.onTouchEvent(ev);
    }
}
