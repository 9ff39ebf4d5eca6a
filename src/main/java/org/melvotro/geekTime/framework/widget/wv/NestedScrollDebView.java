/*
 * A DSBridge web view that takes part in AndroidX nested scrolling as a child, so a scrolling
 * parent can move before or alongside the page. Every NestedScrollingChild method forwards to a
 * helper created in init, so init must run before any of them. onTouchEvent first offers each
 * vertical move to the parent as a pre-scroll, then reports what the page would consume. While the
 * parent is taking the motion, it cancels the web view's own gesture and restarts it with a
 * synthetic down once the parent stops.
 */
package org.melvotro.geekTime.framework.widget.wv;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.RequiresApi;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

import wendu.dsbridge.DWebView;

public class NestedScrollDebView extends DWebView implements NestedScrollingChild {


    public static final String TAG = "NestedScrollDebView";

    /**
     * Set once a synthetic cancel has been sent to the web view during the current gesture;
     * cleared on the next down or when the gesture is restarted.
     */
    private boolean mChange;

    /**
     * Last touch point in view coordinates; the Y is shifted by the parent's window offset so the
     * next delta excludes movement the parent caused.
     */
    private int mLastMotionY;
    private int mLastMotionX;

    private NestedScrollingChildHelper mChildHelper;
    /**
     * Total window offset the parent has applied during this gesture; reset on each down and added
     * to the event forwarded for down, up and cancel.
     */
    private int mNestedYOffset;

    private final int[] mScrollOffset = new int[2];
    private final int[] mScrollConsumed = new int[2];
    private boolean isScrollX=false;
    private float downx;
    private float downy;
    private MotionEvent downEvent;

    public NestedScrollDebView(Context context) {
        super(context, true);
    }

    public NestedScrollDebView(Context context, AttributeSet attrs) {
        super(context, attrs, true);
    }

    public NestedScrollDebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, true);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NestedScrollDebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes, true);
    }

    public NestedScrollDebView(Context context, boolean isUseDefaultSetting) {
        super(context, isUseDefaultSetting);
    }

    public NestedScrollDebView(Context context, AttributeSet attrs, boolean isUseDefaultSetting) {
        super(context, attrs, isUseDefaultSetting);
    }

    public NestedScrollDebView(Context context, AttributeSet attrs, int defStyleAttr, boolean isUseDefaultSetting) {
        super(context, attrs, defStyleAttr, isUseDefaultSetting);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NestedScrollDebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean isUseDefaultSetting) {
        super(context, attrs, defStyleAttr, defStyleRes, isUseDefaultSetting);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed ) {
        return mChildHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return mChildHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return mChildHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return mChildHelper.hasNestedScrollingParent();
    }

    /**
     * Creates the helper after the superclass setup and enables nested scrolling; every nested
     * method in this class dereferences mChildHelper.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    public void init() {
        super.init();
        mChildHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return mChildHelper.isNestedScrollingEnabled();
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Unshifted copy taken before the offset below; moves are forwarded through this copy, and
        // it is recycled before returning.
        MotionEvent ev2 = MotionEvent.obtain(ev);
        boolean result = false;
        final int action = MotionEventCompat.getActionMasked(ev);
        if (action == MotionEvent.ACTION_DOWN) {
            mNestedYOffset = 0;
        }
        int y = (int) ev.getY();
        int x = (int) ev.getX();
        // Shifts the caller's own event by the accumulated parent offset; y and x were read before
        // this, so motion tracking stays in raw view coordinates.
        ev.offsetLocation(0, mNestedYOffset);
        // Other actions, including ACTION_POINTER_UP, are neither forwarded nor reported as
        // handled.
        switch (action) {

            case MotionEvent.ACTION_DOWN:
                mLastMotionY = y;
                mLastMotionX = x;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(ev);
                mChange = false;
                downx = ev.getX();
                downy = ev.getY();
                if (downEvent != null) {
                    downEvent.recycle();
                }
                downEvent = MotionEvent.obtain(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up. Example: last Y 300 and current Y 280 give
                // 20; if the parent pre-consumes 15, only 5 remains for the page.
                int deltaY = mLastMotionY - y;
                if (dispatchNestedPreScroll(0, deltaY, mScrollConsumed, mScrollOffset)) {
                    deltaY -= mScrollConsumed[1];
                    ev2.offsetLocation(0, mScrollOffset[1]);
                    mNestedYOffset += mScrollOffset[1];
                }
                int oldY = getScrollY();
                mLastMotionY = y - mScrollOffset[1];
                // Only the top bound is applied. With scrollY 5 and deltaY -12, newScrollY is 0,
                // so 5 is consumed and -7 is offered to the parent as unconsumed. The page itself
                // is scrolled by the event passed to super, not here.
                int newScrollY = Math.max(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                if (dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, mScrollOffset)) {
                    mLastMotionY -= mScrollOffset[1];
                    ev2.offsetLocation(0, mScrollOffset[1]);
                    mNestedYOffset += mScrollOffset[1];
                }
                // The parent took part in this move. Once the tracked Y has drifted at least 10
                // pixels from the finger, one cancel stops the web view's own drag so the two
                // don't scroll together. The real move is not forwarded in this branch.
                if (mScrollConsumed[1] != 0 || mScrollOffset[1] != 0) {
                    if (Math.abs(mLastMotionY - y) >= 10&&!mChange) {
                        mChange = true;
                        MotionEvent cancel = MotionEvent.obtain(0,0,MotionEvent.ACTION_CANCEL,0,0,0);
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }

                } else {
                    // After a cancel the parent has let go, so this move is replayed as a down to
                    // restart the web view's gesture at the current point; result stays false for
                    // it.
                    if(mChange){
                        mChange = false;
                        ev2.setAction(MotionEvent.ACTION_DOWN);
                        super.onTouchEvent(ev2);
                    }else {
                        result = super.onTouchEvent(ev2);
                    }
                    break;
                }

                break;

            case MotionEvent.ACTION_CANCEL:
                // fall through to end the nested scroll
            case MotionEvent.ACTION_POINTER_DOWN: // fall through
            // Pointer-down also ends the nested scroll, so a second finger stops parent
            // coordination until the next down.
            case MotionEvent.ACTION_UP:
                stopNestedScroll();
                result = super.onTouchEvent(ev);
                break;
        }
        ev2.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        mChildHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes ) {
        return mChildHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        mChildHelper.stopNestedScroll();
    }


}
