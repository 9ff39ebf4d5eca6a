/*
 * A ViewPager with rubber-band overscroll at its ends that triggers refresh or load-more
 * callbacks. onInterceptTouchEvent records the current page and x position at touch down. While a
 * drag moves past the first page to the right, or past the last page to the left, by more than a
 * threshold, onTouchEvent shifts the content using equal and opposite left and right padding. On
 * up or cancel, recover animates the padding back to zero and then calls LoadDataListener.refresh
 * or loadMore, depending on which side was pulled. getItemByPosition maps a position to an
 * attached child view.
 */
package org.melvotro.geekTime.fuction.note.util;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.core.log.CatchHook;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class NoteViewPager extends ViewPager {
    /**
     * 左右滑动时，记录是在第几个位置
     */
    private int mCurrentPos = 0;

    /**
     * The x position of the last touch down seen in onInterceptTouchEvent; drag distance is
     * measured from it, and criticalData (200 px) is subtracted from that distance before any
     * overscroll padding starts.
     */
    private float downX = 0;
    // 最左边和最右边是否需要置底的临界值
    private float criticalData = 200;

    /**
     * May be null, in which case recover only animates the padding back.
     */
    private LoadDataListener listener;

    public NoteViewPager(Context context) {
        this(context, null);
    }

    public NoteViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void recover() {
        // Equal paddings mean there is no overscroll to undo, so no animation runs and no callback
        // fires.
        if (getPaddingLeft() == getPaddingRight()) {
            return;
        }
        // The sign of the padding is captured first because it is zero on the final frame.
        final int cachePaddingRight = getPaddingRight();
        ValueAnimator animator = ValueAnimator.ofInt(getPaddingRight(), 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int animatedValue = (int) animation.getAnimatedValue();
                setPadding(-animatedValue, 0, animatedValue, 0);
                // Only the frame that reaches 0 fires a callback. A negative right padding comes
                // from pulling the first page rightwards and calls refresh; a positive one comes
                // from the last page and calls loadMore.
                if (animatedValue == 0 && listener != null) {
                    if (cachePaddingRight < 0) {
                        listener.refresh();
                    } else {
                        listener.loadMore();
                    }
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        return super.canScroll(v, checkV, dx, x, y);
    }

    /**
     * ViewPager only keeps pages within getOffscreenPageLimit of the current one attached. When 2
     * * limit + 1 children are attached, the requested position is ignored and the middle child is
     * returned; with fewer children and not all pages attached, positions at or beyond the limit
     * also map to the limit. For example, with limit 1 and 3 children, index 1 is returned.
     */
    public View getItemByPosition(int position) {
        if (getAdapter() == null) {
            return null;
        }
        int childCount = getChildCount();
        int adapterCount = getAdapter().getCount();
        if (childCount < getOffscreenPageLimit() * 2 + 1) {
            if (childCount != adapterCount) {
                if (position - getOffscreenPageLimit() >= 0) {
                    position = getOffscreenPageLimit();
                }
            }
        } else {
            position = getOffscreenPageLimit();
        }
        List<View> childViews = new ArrayList<>();
        View child;
        for (int i = 0; i < childCount; i++) {
            child = getChildAt(i);
            childViews.add(child);
        }

        // 按子控件的左边界位置从左到右排序
        Collections.sort(childViews, new Comparator<View>() {
            @Override
            public int compare(View lhs, View rhs) {
                //getLeft()为相对父容器左边界的距离
                if (lhs.getLeft() > rhs.getLeft()) {
                    return 1;
                } else if (lhs.getLeft() < rhs.getLeft()) {
                    return -1;
                } else {
                    return 0;
                }
            }
        });

        return childViews.get(position);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The page and x position at the moment of touch down decide whether an end overscroll
        // applies and how far the drag has gone.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mCurrentPos = getCurrentItem();
            downX = ev.getX();
        }
        try {
            // An IllegalArgumentException from the base class is reported, and the event is then
            // treated as not intercepted.
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            CatchHook.catchHook(e);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE: {
                float touchX = ev.getX();
                if (getAdapter() == null) {
                    break;
                }
                // With a single page, both directions can overscroll.
                if (getAdapter().getCount() == 1) {
                    if (downX > touchX) {
                        //往最右边滑的情况
                        if (!(downX - touchX < criticalData)) {
                            // Each move recomputes from the current padding, so it converges
                            // instead of tracking the finger. For example, a drag held 300 px left
                            // gives excess 100, right padding 0 → 30 → 39 … approaching about 43,
                            // with the left padding mirrored.
                            setPadding((int) ((getPaddingLeft() - (downX - touchX - criticalData))
                                            * 0.3f), 0,
                                    (int) ((getPaddingRight() + (downX - touchX - criticalData)) *
                                            0.3f), 0);
                        }
                    } else if (touchX > downX) {
                        //往最左边滑的情况
                        if (!(touchX - downX < criticalData)) {
                            setPadding((int) ((getPaddingLeft() + (touchX - downX - criticalData))
                                            * 0.3f), 0,
                                    (int) ((getPaddingRight() - (touchX - downX - criticalData)) *
                                            0.3f), 0);
                        }
                    }
                } else {
                    // With several pages, a leftward pull only counts on the last page and a
                    // rightward pull only on the first.
                    if (downX > touchX && mCurrentPos != 0) {
                        //往最右边滑的情况
                        if (mCurrentPos == getAdapter().getCount() - 1) {
                            if (!(downX - touchX < criticalData)) {
                                setPadding((int) ((getPaddingLeft() - (downX - touchX -
                                                criticalData)) * 0.3f), 0,
                                        (int) ((getPaddingRight() + (downX - touchX - criticalData)) *
                                                0.3f), 0);
                            }
                        }
                    } else if (touchX > downX && mCurrentPos == 0) {
                        //往最左边滑的情况
                        if (!(touchX - downX < criticalData)) {
                            setPadding((int) ((getPaddingLeft() + (touchX - downX - criticalData)) *
                                            0.3f), 0,
                                    (int) ((getPaddingRight() - (touchX - downX - criticalData)) *
                                            0.3f), 0);
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Releasing or cancelling the gesture always starts the spring back, which is also
                // what fires the callbacks.
                recover();
                break;
            }
        }
        try {
            // The base class still handles every event, so normal paging goes on alongside the
            // padding shift.
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            CatchHook.catchHook(e);
        }
        return false;
    }

    /**
     * Called by recover once a pull at the first page (refresh) or the last page (loadMore) has
     * sprung back.
     */
    public interface LoadDataListener {
        void refresh();

        void loadMore();
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setLoadDataListener(LoadDataListener loadDataListener) {
        this.listener = loadDataListener;

    }
}
