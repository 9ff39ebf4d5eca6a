/*
 * RecyclerView that claims touch gestures from its parents while the finger moves along the list's
 * own scroll axis. dispatchTouchEvent records the down point. On each move it compares the total
 * horizontal and vertical distance from that point and sets the parent's disallow-intercept flag
 * to match. It clears the flag when the gesture ends.
 */
package org.melvotro.geekTime.framework.widget.rv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that keeps its parents from taking a drag along its own scroll direction: on
 * touch down it asks them not to intercept, and gives the gesture back once the finger moves
 * mostly across that direction.
 */
public class InterceptParentRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public InterceptParentRecyclerView(@NonNull Context context) {
        super(context);
    }

    public InterceptParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptParentRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                disallowParent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the down point, not from the last move. With dx 30
                // and dy 10, a horizontal list keeps the gesture; with dx 10 and dy 30, the parent
                // may take it. A tie keeps it.
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                LayoutManager lm = getLayoutManager();
                // Without a layout manager the list is treated as vertical.
                boolean horizontal = lm != null && lm.canScrollHorizontally();
                disallowParent(horizontal ? dx >= dy : dy >= dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                disallowParent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void disallowParent(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }
}
