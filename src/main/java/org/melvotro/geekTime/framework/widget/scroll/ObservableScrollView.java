/*
 * Reports a ScrollView's scroll state to one listener as idle, touch-scroll or fling, and passes
 * on every scroll change. A down event seen while intercepting marks the finger as on the view; an
 * up or cancel clears it. Each scroll change is classed by that flag. Without the finger, a
 * delayed main-thread message compares scrollY with the previous poll and reports idle once two
 * readings 80 ms apart agree.
 */
package org.melvotro.geekTime.framework.widget.scroll;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import android.widget.ScrollView;

/**
 * ScrollView that reports idle, touch-scroll and fling states by tracking the finger and polling
 * scrollY until it stops changing.
 */
public class ObservableScrollView extends ScrollView {

    public interface OnScrollListener {

        public final static int SCROLL_STATE_IDLE         = 0;
        public final static int SCROLL_STATE_TOUCH_SCROLL = 1;
        public final static int SCROLL_STATE_FLING        = 2;

        abstract void onScrollStateChanged(ObservableScrollView view, int state);

        abstract void onScroll(ObservableScrollView view, boolean isTouch, int l, int t, int oldl, int oldt);
    }

    private static final int CHECK_SCROLL_STOP_DELAY_MILLIS = 80;

    private static final boolean DEBUG    = false;
    private static final int     MSG_SCROLL            = 1;


    private OnScrollListener mOnScrollListener;
    private boolean          mIsTouched   = false;
    private int              mScrollState = OnScrollListener.SCROLL_STATE_IDLE;

    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        // Starts at Integer.MIN_VALUE, and goes back to it after idle, so the first poll of a new
        // stop only records y; idle needs a second, equal reading.
        private int mLastY = Integer.MIN_VALUE;

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_SCROLL) {
                int y = getScrollY();
                log("handleMessage, lastY = " + mLastY + ", y = " + y);
                // While the finger is down the poll keeps repeating even if y stands still, so a
                // held finger never reports idle; the up event's restart resumes the check.
                if (!mIsTouched && mLastY == y) {
                    mLastY = Integer.MIN_VALUE;
                    setScrollState(OnScrollListener.SCROLL_STATE_IDLE);
                } else {
                    mLastY = y;
                    restartCheckStopTiming();
                }
                return true;
            }
            return false;
        }
    });

    public ObservableScrollView(Context context) {
        super(context);
    }

    public ObservableScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the down sets the flag. onInterceptTouchEvent sees the down before any child does.
     */
    private void handleDownEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            log("handleEvent, action = " + ev.getAction());
            mIsTouched = true;
        }
    }

    /**
     * Called from both dispatchTouchEvent and onTouchEvent, so one up may arrive twice. Restarting
     * twice still leaves a single pending poll.
     */
    private void handleUpEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            log("handleEvent, action = " + ev.getAction());
            mIsTouched = false;
            restartCheckStopTiming();
        }
    }

    private void log(String log) {
    }

    /**
     * Removing before sending keeps at most one poll queued, so each call pushes the stop check a
     * full 80 ms out.
     */
    private void restartCheckStopTiming() {
        mHandler.removeMessages(MSG_SCROLL);
        mHandler.sendEmptyMessageDelayed(MSG_SCROLL, CHECK_SCROLL_STOP_DELAY_MILLIS);
    }

    /**
     * Repeated states, as on every frame of a drag, are dropped, so the listener hears each
     * transition once.
     */
    private void setScrollState(int state) {
        if (mScrollState != state) {
            log(String.format("---- onScrollStateChanged, state: %d --> %d", mScrollState, state));
            mScrollState = state;
            if (mOnScrollListener != null) {
                mOnScrollListener.onScrollStateChanged(this, state);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        handleDownEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Every scroll frame without the finger restarts the poll, so idle follows only after movement
     * stops. onScroll fires on every change whatever the state.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        log(String.format("onScrollChanged, isTouched = %s, l: %d --> %d, t: %d --> %d", mIsTouched, oldl, l, oldt, t));

        // onScrollChanged regards action move as touch scroll, otherwise as fling
        if (mIsTouched) {
            setScrollState(OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        } else {
            setScrollState(OnScrollListener.SCROLL_STATE_FLING);
            restartCheckStopTiming();
        }
        if (mOnScrollListener != null) {
            mOnScrollListener.onScroll(this, mIsTouched, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        handleUpEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        handleUpEvent(ev);
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.mOnScrollListener = onScrollListener;
    }
}
