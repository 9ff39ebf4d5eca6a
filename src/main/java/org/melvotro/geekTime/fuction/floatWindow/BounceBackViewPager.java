/*
 * Lets the first page be pulled to the right and the last page to the left. While such a pull
 * lasts and the pager rests exactly on a page, the whole view shifts by a share of the drag and
 * the event is consumed. On release it animates back to zero. All other touches go to ViewPager.
 */
package org.melvotro.geekTime.fuction.floatWindow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager of the float bar that lets the first and last page be pulled past the edge and springs
 * back when released.
 */
public class BounceBackViewPager extends ViewPager {

    /**
     * Share of the finger's travel that moves the page past an edge.
     */
    private static final float OVERSCROLL_RATIO = 0.35f;

    /**
     * X of the previous event, so each move uses only its own delta.
     */
    private float lastX;
    /**
     * Total shift so far: positive when the first page is pulled right, negative when the last
     * page is pulled left.
     */
    private float overscroll;

    public BounceBackViewPager(Context context) {
        super(context);
    }

    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = ev.getX();
                overscroll = 0;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = ev.getX() - lastX;
                lastX = ev.getX();
                // The overscroll test keeps the pull going when the finger turns back partway,
                // until the shift returns to zero.
                boolean atFirst = getCurrentItem() == 0 && (dx > 0 || overscroll > 0);
                boolean atLast = count > 0 && getCurrentItem() == count - 1 && (dx < 0 || overscroll < 0);
                // Only when the pager is not between pages, so normal paging is left alone.
                if (count > 0 && (atFirst || atLast) && getScrollX() == getCurrentItem() * getWidth()) {
                    // For example, a 20 px move shifts the view 7 px.
                    overscroll += dx * OVERSCROLL_RATIO;
                    setTranslationX(overscroll);
                    return true;
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (overscroll != 0) {
                    overscroll = 0;
                    animate().translationX(0).setDuration(200).start();
                    // Consumed, so ViewPager does not also handle this release.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }
}
