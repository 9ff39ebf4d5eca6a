/*
 * Lays visible children side by side from x = 0. The first child fills the full width, so the rest
 * sit beyond the right edge, and menuWidth (their total width, set in onMeasure) bounds the
 * horizontal scroll. onInterceptTouchEvent takes the gesture from children once the finger moves
 * more than touchSlop sideways. onTouchEvent then scrolls by the finger's motion, clamped to
 * 0..menuWidth, and on release starts a Scroller animation to menuWidth or 0, which computeScroll
 * applies frame by frame. With swiping off or no menu, both touch methods fall back to the
 * ViewGroup defaults.
 */
package com.smallelement.swepemenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * A row whose first child is the content and whose other children form a menu hidden at its right
 * edge; dragging the row left reveals the menu, and letting go opens or closes it, whichever is
 * nearer. setSwipeEnable(false) turns the dragging off.
 */
public class SwipeMenuLayout extends ViewGroup {
    /**
     * Runs the open and close animations; its position reaches the view only through
     * computeScroll.
     */
    private final Scroller scroller;
    /**
     * Scaled distance the finger must travel sideways before a move counts as a drag.
     */
    private final int touchSlop;
    private boolean swipeEnable = true;
    /**
     * Sum of the measured widths of the visible children after the first; 0 when there are none,
     * which turns swiping off.
     */
    private int menuWidth;
    /**
     * Where the gesture went down, used for the slop test; lastX is the previous event's X, used
     * for step-by-step scrolling.
     */
    private float downX;
    private float lastX;
    /**
     * True while a drag is under way; on release it decides whether to snap open or shut.
     */
    private boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new Scroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // A clickable View returns true from onTouchEvent for ACTION_DOWN, so the layout keeps
        // receiving the following MOVE events when no child took the down.
        setClickable(true);
    }

    public void setSwipeEnable(boolean swipeEnable) {
        this.swipeEnable = swipeEnable;
        if (!swipeEnable) {
            // Closing at once means a menu is not left open with no way to drag it shut.
            quickClose();
        }
    }

    public boolean isSwipeEnable() {
        return swipeEnable;
    }

    /** Hides the menu at once. */
    public void quickClose() {
        // Stopping the Scroller first keeps computeScroll from moving the view again after the
        // jump.
        scroller.forceFinished(true);
        scrollTo(0, 0);
    }

    /** Slides the menu shut. */
    public void smoothClose() {
        // startScroll takes a start and a distance: from a scrollX of 120 the distance is -120,
        // reaching 0 in 250 ms.
        scroller.startScroll(getScrollX(), 0, -getScrollX(), 0, 250);
        invalidate();
    }

    public void smoothExpand() {
        // The distance is what remains to menuWidth: with menuWidth 200 and scrollX 40, it moves
        // 160.
        scroller.startScroll(getScrollX(), 0, menuWidth - getScrollX(), 0, 250);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        // Reset on every pass so repeated measuring does not keep adding to the sum.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // The content child gets exactly the full width; menu children follow their own layout
            // width, capped at the full width.
            int childWidthSpec = i == 0
                    ? MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY)
                    : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), 0, lp.width);
            // Height comes from this view's spec and the child's layout height, with no padding
            // taken off.
            int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, 0, lp.height);
            child.measure(childWidthSpec, childHeightSpec);
            height = Math.max(height, child.getMeasuredHeight());
            if (i > 0) {
                menuWidth += child.getMeasuredWidth();
            }
        }
        // An exact height overrides the tallest child's height.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Coordinates are in content space, so menu children start at x = width and come into
            // view only as scrollX grows.
            child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN is recorded here because the intercept sees it before any child does,
                // giving the slop test its start point.
                downX = lastX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only the horizontal distance counts, in either direction. Returning true takes
                // the rest of the gesture from the child. The disallow request stops parents such
                // as a list from intercepting this gesture.
                if (Math.abs(ev.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!swipeEnable || menuWidth == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Finger motion is subtracted from the scroll: with scrollX 50, lastX 300 and X
                // 270, the target is 80. Moving left reveals more of the menu, and the result is
                // clamped to 0..menuWidth.
                int target = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth, target)), 0);
                lastX = ev.getX();
                // Set here as well because a gesture that no child took reaches onTouchEvent
                // directly, without passing the slop test in the intercept.
                dragging = true;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Integer half of the menu is the snap point: with menuWidth 200, a scrollX of
                    // 101 opens the menu and 100 closes it.
                    if (getScrollX() > menuWidth / 2) {
                        smoothExpand();
                    } else {
                        smoothClose();
                    }
                    dragging = false;
                    // Returning before super means the UP never reaches View.onTouchEvent, so a
                    // drag does not also fire a click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset stays true while the animation runs; invalidate schedules another
        // frame, which calls computeScroll again until the animation ends.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), 0);
            invalidate();
        }
    }
}
