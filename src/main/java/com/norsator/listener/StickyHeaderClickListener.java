/*
 * Turns raw touches on a RecyclerView into click, long-click and sticky-header-click callbacks for
 * subclasses. The listener sets itself up on its first intercepted event, building a gesture
 * detector whose inner listener records the pressed row in onDown and later resolves it in
 * onSingleTapUp or onLongPress. The outer and inner classes share touchDown, longPressHandled and
 * pressedView: onDown sets them, and the tap callbacks or an unconsumed UP clear them. When the
 * adapter is a BaseWrapper, positions are mapped to the wrapped adapter, and taps are throttled
 * per view through a timestamp stored in the view's tag.
 */
package com.norsator.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.core.log.PrintLog;
import com.norsator.adapter.base.BaseAdapter;
import com.norsator.adapter.wrapper.BaseWrapper;
import com.norsator.sticky.StickyRecyclerHeadersDecoration;
import com.norsator.viewholder.BaseViewHolder;

import java.util.Set;

public abstract class StickyHeaderClickListener implements RecyclerView.OnItemTouchListener {
    public static String logTag = "SimpleClickListener";
    // View tag key under which the time of the last accepted click is stored
    public static final int CLICK_TIME_TAG_KEY = -117901159;
    /**
     * Minimum gap in milliseconds between two accepted taps on the same view.
     */
    public static final int DEFAULT_CLICK_INTERVAL = 1000;

    public GestureDetectorCompat mGestureDetector;
    public int clickInterval = DEFAULT_CLICK_INTERVAL;
    /**
     * touchDown marks a gesture in progress; longPressHandled is set once the press has been shown
     * or a long press dispatched, and lets onInterceptTouchEvent clean up on the following UP.
     */
    public boolean touchDown = false, longPressHandled = false;
    /**
     * Row view under the finger at onDown, or null when the touch started on a sticky header or on
     * empty space.
     */
    public View pressedView = null;
    public RecyclerView mRecyclerView;
    /**
     * Cast from the RecyclerView's adapter on the first intercept, so the adapter must be a
     * BaseAdapter before any touch arrives.
     */
    public BaseAdapter mBaseQuickAdapter;
    /**
     * May be null, in which case header detection and onHeaderClick are skipped.
     */
    public StickyRecyclerHeadersDecoration headersDecoration;

    public StickyHeaderClickListener(StickyRecyclerHeadersDecoration decoration) {
        headersDecoration = decoration;
    }

    public StickyHeaderClickListener(StickyRecyclerHeadersDecoration decoration, int clickInterval) {
        this.clickInterval = clickInterval;
        headersDecoration = decoration;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Setup happens here because the RecyclerView is only known once events arrive; the
        // adapter is read only once, so an adapter swapped in later is not picked up.
        if (mRecyclerView == null) {
            mRecyclerView = rv;
            mGestureDetector = new GestureDetectorCompat(mRecyclerView.getContext(), new ItemTouchHelperGestureListener(mRecyclerView));
            mBaseQuickAdapter = (BaseAdapter) mRecyclerView.getAdapter();
        }
        // Every event is fed to the detector first. An UP that the detector does not consume,
        // after longPressHandled was set, ends the gesture here and clears the shared state that
        // no tap callback will reset.
        if (!mGestureDetector.onTouchEvent(e) && e.getActionMasked() == MotionEvent.ACTION_UP && longPressHandled) {
            if (pressedView != null) {
                pressedView = null;
            }
            longPressHandled = false;
            touchDown = false;
        }
        // Returning false leaves the touch stream with the RecyclerView, so scrolling and child
        // views keep working while this listener only observes.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    /**
     * Records the current time on the view and returns whether at least clickInterval ms passed
     * since the previously recorded time. With clickInterval 1000, taps at 5000 and 5600 ms give
     * 600 < 1000, so the result is false; the tag is still updated to 5600, so a third tap at 6400
     * measures 800 and is refused too.
     */
    public final boolean canClickInTime(View v) {
        Object tag = v.getTag(CLICK_TIME_TAG_KEY);
        String message = "";
        long curTime = System.currentTimeMillis();
        boolean result = true;
        try {
            // No tag means this is the first tap on the view, which is always allowed. A tag that
            // is not a Long throws inside the try, is ignored, leaves the result true and is then
            // overwritten.
            if (tag != null) {
                long preTime = (Long) tag;
                message += "last=" + preTime;
                message += ",cur=" + curTime;
                if (curTime - preTime < clickInterval)
                    result = false;
            }
        } catch (Exception e) {
        }
        v.setTag(CLICK_TIME_TAG_KEY, curTime);
        PrintLog.i("canClickInTime", message + ",result=" + result);
        return result;
    }

    /**
     * Hit-tests the raw screen coordinates against the view's on-screen rectangle, edges included:
     * for a 50x40 view at (100,200), rawX 150 is inside and 151 is not. Views that are not VISIBLE
     * never match.
     */
    public boolean isTouchInView(View v, MotionEvent event) {
        int[] point = new int[2];
        if (v.getVisibility() == View.VISIBLE) {
            v.getLocationOnScreen(point);
            int x = point[0];
            int y = point[1];
            if ((event.getRawX() < x) || (event.getRawX() > (x + v.getWidth())) ||
                    (event.getRawY() < y) || (event.getRawY() > y + v.getHeight())) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    public abstract void onChildClick(BaseAdapter adapter, View view, int position);

    public abstract void onChildClickEmpty(BaseAdapter adapter, View view, int position);

    public abstract void onChildLongClick(BaseAdapter adapter, View view, int position);

    public abstract void onChildLongClickEmpty(BaseAdapter adapter, View view, int position);

    public abstract void onItemClick(BaseAdapter adapter, View view, int position);

    public abstract void onItemLongClick(BaseAdapter adapter, View view, int position);

    public abstract void onItemClickEmpty(BaseAdapter adapter, View view, int position);

    public abstract void onItemLongClickEmpty(BaseAdapter adapter, View view, int position);

    public abstract void onHeaderClick(View view, int position);

    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        public RecyclerView recyclerView;

        public ItemTouchHelperGestureListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /**
         * Ends the gesture so that a later callback in the same touch sequence does not dispatch
         * again.
         */
        public final void resetTouchState(View clickedView) {
            touchDown = false;
            pressedView = null;
        }

        @Override
        public boolean onDown(MotionEvent e) {
            touchDown = true;
            // A touch on a sticky header does not press an item view
            if (headersDecoration == null || headersDecoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY()) == -1) {
                pressedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            } else {
                pressedView = null;
            }
            if (pressedView != null && pressedView.getBackground() != null) {
                // Moves the background hotspot to the touch point, converted from RecyclerView
                // coordinates to row coordinates.
                pressedView.getBackground().setHotspot(e.getX() - pressedView.getX(), e.getY() - pressedView.getY());
            }
            return super.onDown(e);
        }

        @Override
        public void onShowPress(MotionEvent e) {
            if (touchDown && pressedView != null) {
                // Flags the gesture so that an UP the detector does not consume still resets the
                // state in onInterceptTouchEvent.
                longPressHandled = true;
            }
            super.onShowPress(e);
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Find the item view that was pressed
            if (touchDown && pressedView != null) {
                View clickedView = pressedView;
                BaseViewHolder baseViewHolder = (BaseViewHolder) recyclerView.getChildViewHolder(clickedView);
                Set<Integer> itemChildClickViewIds = baseViewHolder.getChildClickViewIds();
                //childView click
                if (itemChildClickViewIds != null && itemChildClickViewIds.size() > 0) {
                    // Child views are checked in set order, and the first enabled one under the
                    // finger wins; the method returns true from there, so the row click below is
                    // skipped.
                    for (int id : itemChildClickViewIds) {
                        View childView = clickedView.findViewById(id);
                        if (isTouchInView(childView, e) && childView.isEnabled()) {
                            int position = baseViewHolder.getLayoutPosition();
                            if (position >= 0) {
                                if (mBaseQuickAdapter instanceof BaseWrapper) {
                                    BaseWrapper baseWrapper = (BaseWrapper) mBaseQuickAdapter;
                                    // Only positions that the wrapper's check item manager treats
                                    // as items are mapped to the wrapped adapter's index and
                                    // dispatched; other positions consume the tap without any
                                    // callback.
                                    if (baseWrapper.getCheckItemManager().isItemPosition(position)) {
                                        position = baseWrapper.getCheckItemManager().getRealPosition(position);
                                        if (canClickInTime(childView)) {
                                            // An empty or network-error wrapper routes to the
                                            // Empty variant, still with the mapped position.
                                            if (!baseWrapper.isEmpty() && !baseWrapper.isNetError()) {
                                                onChildClick(baseWrapper.getWrapperedAdapter(), childView, position);
                                            } else {
                                                onChildClickEmpty(baseWrapper.getWrapperedAdapter(), childView, position);
                                            }
                                        }
                                    }
                                } else {
                                    // Without a wrapper, the layout position is passed as it is
                                    // and there is no empty variant.
                                    if (canClickInTime(childView))
                                        onChildClick(mBaseQuickAdapter, childView, position);
                                }
                            }
                            resetTouchState(clickedView);
                            return true;
                        }
                    }
                }
                //item click
                int position = baseViewHolder.getLayoutPosition();
                if (position >= 0) {
                    if (mBaseQuickAdapter instanceof BaseWrapper) {
                        BaseWrapper baseWrapper = (BaseWrapper) mBaseQuickAdapter;
                        if (baseWrapper.getCheckItemManager().isItemPosition(position)) {
                            position = baseWrapper.getCheckItemManager().getRealPosition(position);
                            // The row view carries its own tap timestamp, separate from any child
                            // view's, so a child tap does not throttle a row tap.
                            if (canClickInTime(clickedView)) {
                                if (!baseWrapper.isEmpty() && !baseWrapper.isNetError()) {
                                    onItemClick(baseWrapper.getWrapperedAdapter(), clickedView, position);
                                } else {
                                    onItemClickEmpty(baseWrapper.getWrapperedAdapter(), clickedView, position);
                                }
                            }
                        }
                    } else {
                        if (canClickInTime(clickedView))
                            onItemClick(mBaseQuickAdapter, clickedView, position);
                    }
                }
                resetTouchState(clickedView);
            } else if (headersDecoration != null) {
                int headerPosition = headersDecoration.findHeaderPositionUnder((int) e.getX(), (int) e.getY());
                if (headerPosition >= 0) {
                    View headerView = headersDecoration.getHeaderView(recyclerView, headerPosition);
                    if (headerView != null) {
                        onHeaderClick(headerView, headerPosition);
                    }
                }
            }
            // The row-click branch also ends here and returns false.
            return false;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            // Long presses follow the same child-then-row order and wrapper mapping as taps, but
            // without the canClickInTime gap check.
            if (touchDown && pressedView != null) {
                BaseViewHolder vh = (BaseViewHolder) recyclerView.getChildViewHolder(pressedView);
                Set<Integer> itemChildLongClickViewIds = vh.getItemChildLongClickViewIds();
                boolean isItchildLongItemViewHandled = false;
                if (itemChildLongClickViewIds != null && itemChildLongClickViewIds.size() > 0) {
                    for (int id : itemChildLongClickViewIds) {
                        // The first enabled child under the finger stops the loop and suppresses
                        // the row long click.
                        View childView = pressedView.findViewById(id);
                        if (isTouchInView(childView, e) && childView.isEnabled()) {
                            int position = vh.getLayoutPosition();
                            if (position >= 0) {
                                if (mBaseQuickAdapter instanceof BaseWrapper) {
                                    BaseWrapper baseWrapper = (BaseWrapper) mBaseQuickAdapter;
                                    if (baseWrapper.getCheckItemManager().isItemPosition(position)) {
                                        position = baseWrapper.getCheckItemManager().getRealPosition(position);
                                        if (!baseWrapper.isEmpty() && !baseWrapper.isNetError()) {
                                            onChildLongClick(baseWrapper.getWrapperedAdapter(), childView, position);
                                        } else {
                                            onChildLongClickEmpty(baseWrapper.getWrapperedAdapter(), childView, position);
                                        }
                                    }
                                } else {
                                    onChildLongClick(mBaseQuickAdapter, childView, position);
                                }
                            }
                            isItchildLongItemViewHandled = true;
                            // Setting this lets onInterceptTouchEvent reset touchDown and
                            // pressedView on the UP that ends the long press.
                            longPressHandled = true;
                            break;
                        }
                    }
                }
                if (!isItchildLongItemViewHandled) {
                    int position = vh.getLayoutPosition();
                    if (position >= 0) {
                        if (mBaseQuickAdapter instanceof BaseWrapper) {
                            BaseWrapper baseWrapper = (BaseWrapper) mBaseQuickAdapter;
                            if (baseWrapper.getCheckItemManager().isItemPosition(position)) {
                                position = baseWrapper.getCheckItemManager().getRealPosition(position);
                                if (!baseWrapper.isEmpty() && !baseWrapper.isNetError()) {
                                    onItemLongClick(baseWrapper.getWrapperedAdapter(), pressedView, position);
                                } else {
                                    onItemLongClickEmpty(baseWrapper.getWrapperedAdapter(), pressedView, position);
                                }
                            }
                        } else {
                            onItemLongClick(mBaseQuickAdapter, pressedView, position);
                        }
                    }
                    // Set even when the position was negative or not an item, so the cleanup on UP
                    // still happens.
                    longPressHandled = true;
                }
            }
        }
    }
}
