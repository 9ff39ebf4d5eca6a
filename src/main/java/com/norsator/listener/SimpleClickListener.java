/*
 * Turns raw RecyclerView touch events into item and child-view click and long-click callbacks,
 * with a time filter against repeated taps. On the first intercepted event it binds to the
 * RecyclerView and its BaseAdapter and creates a gesture detector driven by the inner listener,
 * and each event is then fed to that detector. onDown records the item view under the finger,
 * onShowPress and onLongPress act only on that recorded view, and onSingleTapUp clears it, so the
 * pressed-state fields are shared by the outer class and the inner listener across one gesture.
 * For a BaseWrapper adapter, positions are translated to the wrapped adapter and routed to the
 * empty-state callbacks while the wrapper reports empty or network error.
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
import com.norsator.viewholder.BaseViewHolder;

import java.util.Set;

/**
 * 使用场景：Adapter无类型或者单一类型
 * recycler.addOnItemTouchListener(rvSimpleClickListener);
 * <p>
 * 使用场景：Adapter有分组而且粘性效果是使用StickyRecyclerHeadersDecoration实现的
 * 则相关可使用StickyHeaderClickListener获取相应点击事件
 */
public abstract class SimpleClickListener implements RecyclerView.OnItemTouchListener {

    public static String TAG = SimpleClickListener.class.getSimpleName();

    //点击间隔为1000
    private static final int DUR_CLICK = 1000;
    //连续点击时间参考
    private static final int VIEW_TAG_KEY_TIME = -117901159;
    //距离上次点击的时间间隔 在这个范围点击将被过滤
    private int durClick = DUR_CLICK;
    /**
     * Created on the first intercepted event, before any other event reaches it.
     */
    private GestureDetectorCompat mGestureDetector;
    /**
     * Null until the first intercepted event; this null check is what triggers the one-time setup.
     */
    private RecyclerView recyclerView;
    /**
     * Cast once from the RecyclerView's adapter at setup, so that adapter must be a BaseAdapter,
     * and an adapter set later is not picked up.
     */
    private BaseAdapter adapter;
    /**
     * Set on each down; tap and long-press handling act only while this is true and a pressed view
     * exists.
     */
    private boolean mIsPrepressed = false;
    /**
     * Set when a press is shown or a long press handled; an unconsumed ACTION_UP with it set
     * clears the pressed state.
     */
    private boolean mIsShowPress = false;
    /**
     * Item view found under the finger at the down event; null when the touch lands outside every
     * item.
     */
    private View mPressedView = null;

    public SimpleClickListener() {
    }

    /**
     * With 0 no tap is filtered, as long as the system clock does not move backwards.
     */
    public SimpleClickListener(int durClick) {
        this.durClick = durClick;
    }

    /**
     * 判断时间 过滤click
     */
    private boolean canClickInTime(View view) {
        // The last tap time lives in the view's own tag, so each child view and each item view is
        // filtered separately, and a recycled view carries its time to its new position.
        Object timeTag = view.getTag(VIEW_TAG_KEY_TIME);
        String logMessage = "";
        long curclicktime = System.currentTimeMillis();
        boolean result = true;
        // No tag yet means the first tap on this view, which always passes.
        if (timeTag != null) {
            try {
                // If the tag holds something other than a Long the cast fails and the tap is
                // allowed.
                long lastclicktime = (long) timeTag;
                logMessage += "last=" + lastclicktime;
                logMessage += ",cur=" + curclicktime;
                long sinceLastClick = curclicktime - lastclicktime;
                if (sinceLastClick < durClick) {
                    result = false;
                }
            } catch (Exception e) {
            }
        }
        // The current time is stored even when the tap is rejected, so steady tapping keeps
        // extending the block: with durClick 1000, taps at 0, 600 and 1300 ms give true, false
        // (600 < 1000) and false (1300 - 600 = 700).
        view.setTag(VIEW_TAG_KEY_TIME, curclicktime);
        logMessage += ",result=" + result;
        PrintLog.i("canClickInTime", logMessage);
        return result;
    }

    /**
     * Hit test in screen coordinates with inclusive edges: a 100x40 view whose on-screen origin is
     * (20, 300) accepts raw x 20..120 and raw y 300..340. The view must not be null, and INVISIBLE
     * or GONE views never match.
     */
    public boolean inRangeOfView(View view, MotionEvent ev) {
        int[] location = new int[2];
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        if (ev.getRawX() < x
                || ev.getRawX() > (x + view.getWidth())
                || ev.getRawY() < y
                || ev.getRawY() > (y + view.getHeight())) {
            return false;
        }
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Setup happens here because this is the first callback that receives the RecyclerView.
        if (null == recyclerView) {
            recyclerView = rv;
            mGestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener(recyclerView));
            adapter = (BaseAdapter) recyclerView.getAdapter();
        }
        // The detector returns what the inner listener returns; it is true here when onSingleTapUp
        // handled a child-view tap.
        boolean eventConsumed = mGestureDetector.onTouchEvent(e);
        // An unconsumed up after a shown press or a long press (after which the detector does not
        // call onSingleTapUp) clears the pressed state so the next gesture starts clean.
        if (!eventConsumed && e.getActionMasked() == MotionEvent.ACTION_UP && mIsShowPress) {
            if (mPressedView != null) {
                mPressedView = null;
            }
            mIsShowPress = false;
            mIsPrepressed = false;
        }
        // Returning false never takes the gesture over, so RecyclerView scrolling and the item
        // views still receive every event; this class only observes them.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        // Pass the touch events to gesture detector
        mGestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }


    /**
     * Inner, not static, because it writes the outer listener's pressed-state fields and reads its
     * adapter.
     */
    public class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {
        public RecyclerView recyclerView;

        public ItemTouchHelperGestureListener(RecyclerView recyclerView) {
            this.recyclerView = recyclerView;
        }

        /**
         * Ends the current tap by clearing the pre-press flag and the pressed view.
         */
        public final void resetPressedState(View key) {
            mIsPrepressed = false;
            mPressedView = null;
        }


        @Override
        public boolean onDown(MotionEvent e) {
            mIsPrepressed = true;
            // Event coordinates are relative to the RecyclerView, matching findChildViewUnder.
            mPressedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (mPressedView != null) {
                if (mPressedView.getBackground() != null) {
                    // Subtracting the item's left and top gives item-local coordinates so a
                    // background ripple starts at the finger: a touch at (150, 420) on an item at
                    // (0, 400) sets the hotspot to (150, 20).
                    mPressedView.getBackground().setHotspot(e.getX() - mPressedView.getX(), e.getY() - mPressedView.getY());
                }
            }
            super.onDown(e);
            return false;
        }

        @Override
        public void onShowPress(MotionEvent e) {
            // Only a press that started on an item counts as shown.
            if (mIsPrepressed && mPressedView != null) {
                mIsShowPress = true;
            }
            super.onShowPress(e);
        }

        /**
         * Registered long-click child views are checked before the item itself; the first enabled,
         * visible one under the finger takes the press and the item long click is skipped. Long
         * presses are not time-filtered.
         */
        @Override
        public void onLongPress(MotionEvent e) {
            //加入长按事件
            if (mIsPrepressed && mPressedView != null) {
                // The cast requires every item ViewHolder to be a BaseViewHolder.
                BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(mPressedView);
                //先检擦是否有item-child-click-longClick-view
                boolean isLongChildView = false;
                Set<Integer> longClickIds = holder.getItemChildLongClickViewIds();
                if (longClickIds != null && longClickIds.size() > 0) {
                    for (int id : longClickIds) {
                        View viewTemp = mPressedView.findViewById(id);
                        if (inRangeOfView(viewTemp, e)) {
                            if (viewTemp.isEnabled()) {
                                // A negative layout position fires no callback, yet the child
                                // still counts as handled below.
                                int position = holder.getLayoutPosition();
                                if (position >= 0) {
                                    if (adapter instanceof BaseWrapper) {
                                        BaseWrapper adapterW = (BaseWrapper) adapter;
                                        // Positions that are not real items of the wrapped adapter
                                        // are dropped; real ones are translated to the wrapped
                                        // adapter's index before the callback.
                                        if (adapterW.getCheckItemManager().isRealItemPosition(position)) {
                                            int postionL = adapterW.getCheckItemManager().getRealPosition(position);
                                            // While the wrapper reports empty or network error,
                                            // the empty-state callbacks fire instead, still given
                                            // the wrapped adapter.
                                            if (adapterW.isEmpty() || adapterW.isNetError()) {
                                                onEmptyItemChildLongClick(adapterW.getWrapperedAdapter(), viewTemp, postionL);
                                            } else {
                                                onItemChildLongClick(adapterW.getWrapperedAdapter(), viewTemp, postionL);
                                            }
                                        }
                                    } else {
                                        onItemChildLongClick(adapter, viewTemp, position);
                                    }
                                }
                                isLongChildView = true;
                                // Marks the gesture so the closing ACTION_UP resets the pressed
                                // state in onInterceptTouchEvent.
                                mIsShowPress = true;
                                break;
                            }
                        }
                    }
                }
                //再检擦item-longClick-view
                if (!isLongChildView) {
                    int position = holder.getLayoutPosition();
                    if (position >= 0) {
                        if (adapter instanceof BaseWrapper) {
                            BaseWrapper adapterW = (BaseWrapper) adapter;
                            if (adapterW.getCheckItemManager().isRealItemPosition(position)) {
                                int postionL = adapterW.getCheckItemManager().getRealPosition(position);
                                if (adapterW.isEmpty() || adapterW.isNetError()) {
                                    onEmptyItemLongClick(adapterW.getWrapperedAdapter(), mPressedView, postionL);
                                } else {
                                    onItemLongClick(adapterW.getWrapperedAdapter(), mPressedView, postionL);
                                }
                            }
                        } else {
                            onItemLongClick(adapter, mPressedView, position);
                        }
                    }
                    mIsShowPress = true;
                }
            }
        }

        /**
         * Same child-then-item order as onLongPress, but with the child click ids and the time
         * filter. The filter checks the child view when a child matches and the item view
         * otherwise, and only after the position checks pass, so dropped positions do not update
         * the stored time.
         */
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // 加入 单击事件
            if (mIsPrepressed && mPressedView != null) {
                boolean isChildView = false;
                View view = mPressedView;
                BaseViewHolder holder = (BaseViewHolder) recyclerView.getChildViewHolder(view);
                //先检擦是否有item-child-click-view
                Set<Integer> clickIds = holder.getChildClickViewIds();
                if (clickIds != null && clickIds.size() > 0) {
                    for (int id : clickIds) {
                        View viewTemp = view.findViewById(id);
                        if (inRangeOfView(viewTemp, e)) {
                            if (viewTemp.isEnabled()) {
                                int position = holder.getLayoutPosition();
                                if (position >= 0) {
                                    if (adapter instanceof BaseWrapper) {
                                        BaseWrapper adapterW = (BaseWrapper) adapter;
                                        if (adapterW.getCheckItemManager().isRealItemPosition(position)) {
                                            int postionL = adapterW.getCheckItemManager().getRealPosition(position);
                                            if (canClickInTime(viewTemp)) {
                                                if (adapterW.isEmpty() || adapterW.isNetError()) {
                                                    onEmptyItemChildClick(adapterW.getWrapperedAdapter(), viewTemp, postionL);
                                                } else {
                                                    onItemChildClick(adapterW.getWrapperedAdapter(), viewTemp, postionL);
                                                }
                                            }
                                        }
                                    } else {
                                        if (canClickInTime(viewTemp)) {
                                            onItemChildClick(adapter, viewTemp, position);
                                        }
                                    }
                                }
                                // A matching enabled child stops the search even when its position
                                // or time check blocked the callback, so the tap never falls
                                // through to the item.
                                isChildView = true;
                                break;
                            }
                        }
                    }
                }
                //再检擦是否有item-click-view
                if (!isChildView) {
                    int position = holder.getLayoutPosition();
                    if (position >= 0) {
                        if (adapter instanceof BaseWrapper) {
                            BaseWrapper adapterW = (BaseWrapper) adapter;
                            if (adapterW.getCheckItemManager().isRealItemPosition(position)) {
                                int postionL = adapterW.getCheckItemManager().getRealPosition(position);
                                if (canClickInTime(view)) {
                                    if (adapterW.isEmpty() || adapterW.isNetError()) {
                                        onEmptyItemClick(adapterW.getWrapperedAdapter(), view, postionL);
                                    } else {
                                        onItemClick(adapterW.getWrapperedAdapter(), view, postionL);
                                    }
                                }
                            }
                        } else {
                            if (canClickInTime(view)) {
                                onItemClick(adapter, view, position);
                            }
                        }
                    }
                }
                // Returning isChildView reports the up as consumed for child taps, and
                // onInterceptTouchEvent then skips its own reset of mIsShowPress.
                resetPressedState(view);
                return isChildView;
            }
            return false;
        }
    }

    /**
     * Tap on an item with no matching child; for a BaseWrapper, adapter is the wrapped adapter and
     * position its translated index, otherwise the layout position.
     */
    public abstract void onItemClick(BaseAdapter adapter, View view, int position);

    /**
     * Tap on a registered, enabled child view; view is that child, not the item.
     */
    public abstract void onItemChildClick(BaseAdapter adapter, View view, int position);

    /**
     * Long press on an item where no registered child matched.
     */
    public abstract void onItemLongClick(BaseAdapter adapter, View view, int position);

    public abstract void onItemChildLongClick(BaseAdapter adapter, View view, int position);

    /**
     * These four fire instead of the ones above only while a BaseWrapper reports empty or network
     * error; plain adapters never reach them.
     */
    public abstract void onEmptyItemClick(BaseAdapter adapter, View view, int position);

    public abstract void onEmptyItemChildClick(BaseAdapter adapter, View view, int position);

    public abstract void onEmptyItemLongClick(BaseAdapter adapter, View view, int position);

    public abstract void onEmptyItemChildLongClick(BaseAdapter adapter, View view, int position);
}
