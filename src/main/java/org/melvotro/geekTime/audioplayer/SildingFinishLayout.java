/*
 * Lets a chosen touch view drag this layout's parent to the right and snap it back on release,
 * reporting a finish when the drag was long enough. Nothing happens until setTouchView registers
 * this class as that view's touch listener. A gesture's ACTION_DOWN, ACTION_MOVE and
 * ACTION_UP/ACTION_CANCEL events share downX, lastX and isSilding, so each gesture must begin with
 * a down event that resets them. The parent is scrolled back to zero before the listener is
 * called.
 */
package org.melvotro.geekTime.audioplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

/**
 * Layout of the lock screen that is slid off to the right: a drag on the touch view moves the parent
 * along, and a drag past half its width reports the finish to the listener.
 */
public class SildingFinishLayout extends RelativeLayout implements View.OnTouchListener {

    public interface OnSildingFinishListener {
        void onSildingFinish();
    }

    /**
     * Distance in pixels that the finger must move right before a drag starts.
     */
    private final int touchSlop;
    private View parentView;
    private View touchView;
    private int downX;
    private int lastX;
    private boolean isSilding;
    private OnSildingFinishListener onSildingFinishListener;

    public SildingFinishLayout(Context context) {
        this(context, null);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SildingFinishLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSildingFinishListener(OnSildingFinishListener onSildingFinishListener) {
        this.onSildingFinishListener = onSildingFinishListener;
    }

    public void setTouchView(View touchView) {
        this.touchView = touchView;
        touchView.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (parentView == null) {
            // Looked up on the first touch and then kept; if the parent is not a View, this layout
            // scrolls itself.
            parentView = getParent() instanceof View ? (View) getParent() : this;
        }
        int width = parentView.getWidth();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = (int) event.getRawX();
                isSilding = false;
                // Claims the gesture only when the touch view is neither clickable nor long
                // clickable, so a clickable view keeps its own click handling.
                return !(v.isClickable() || v.isLongClickable());
            case MotionEvent.ACTION_MOVE:
                int moveX = (int) event.getRawX();
                // Only rightward motion can start a drag. With a touchSlop of 16, downX 100 needs
                // moveX above 116.
                if (!isSilding && moveX - downX > touchSlop) {
                    isSilding = true;
                }
                // With lastX 120 and moveX 130, scrollBy(-10, 0) shifts the content 10 px right;
                // once the finger is left of the down point, scrolling stops but lastX still
                // follows.
                if (isSilding && moveX - downX >= 0) {
                    parentView.scrollBy(lastX - moveX, 0);
                }
                lastX = moveX;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With a width of 1080, a drag of at least 540 px is needed; a width of 0 never
                // finishes.
                boolean finish = isSilding && width > 0 && lastX - downX >= width / 2;
                parentView.scrollTo(0, 0);
                if (finish && onSildingFinishListener != null) {
                    onSildingFinishListener.onSildingFinish();
                }
                isSilding = false;
                break;
            default:
                break;
        }
        // True while dragging, so move events are consumed; false once the gesture ends.
        return isSilding;
    }
}
