/*
 * Lets the user pull the image pages of this pager up or down to dismiss the preview.
 * onInterceptTouchEvent measures the vertical drag from the down point and shifts the page content
 * through padding. It reports a ratio to the VerticalScrollListener on each step. canScroll
 * records the view under the finger so drags over a DWebView start only at its top or bottom edge.
 * On release the two ValueAnimators either settle the padding back to zero or run it to the full
 * height and call pageClose.
 */
package org.melvotro.geekTime.project.tribe.publish.imagePicker.preview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.core.app.BaseApplication;
import com.core.log.CatchHook;

import org.melvotro.geekTime.fuction.live.util.DensityUtil;

import wendu.dsbridge.DWebView;

public class PreviewViewPager extends ViewPager {

    /**
     * Raw screen Y of the ACTION_DOWN; each ACTION_MOVE measures deltaY from it, positive when
     * dragging down.
     */
    private float mDownY;
    private int deltaY = 0;
    private VerticalScrollListener listener;
    private View currentView;

    /**
     * Cleared when a second pointer goes down, so a pinch never turns into a dismiss pull.
     */
    private boolean isCanPull2Cancel = true;
    /**
     * A pull must reach this padding, about 90dp in pixels, before ACTION_UP closes the page
     * instead of snapping back.
     */
    private float maxPullHeight = (float) DensityUtil.dp2px(BaseApplication.getContext(), 90f);
    private ValueAnimator topCancelAnim;
    private ValueAnimator bottomCancelAnim;

    public PreviewViewPager(@NonNull Context context) {
        this(context, null);
    }

    public PreviewViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Records the view under the touch so onInterceptTouchEvent can tell whether the drag
        // started over a DWebView; cleared again on ACTION_UP or ACTION_CANCEL.
        this.currentView = v;
        if (v instanceof DWebView){
            return ((DWebView) v).canScroll(dx) || super.canScroll(v, checkV, dx, x, y);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    public void init(@NonNull Context context) {
        // The start and end values here are placeholders; every start in onInterceptTouchEvent
        // first calls setIntValues with the current padding and a target.
        this.topCancelAnim = ValueAnimator.ofInt(50, 0).setDuration(200);
        this.topCancelAnim.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            if (listener != null) {
                // When run towards getHeight() for a close, the last frame has val equal to the
                // height, so pageClose fires exactly once at the end.
                if (val < getHeight()){
                    // The ratio shrinks as the offset grows: with a height of 1000 and val 100 it
                    // is 200 / 100 = 2.0.
                    float scale = getHeight() * 0.2f / (float) val;
                    listener.scrollY(scale);
                    // Equal and opposite top and bottom padding shift the page down by val without
                    // changing the space it gets.
                    setPadding(0, val, 0, -val);
                }else {
                    listener.pageClose();
                }
            }
        });
        this.bottomCancelAnim = ValueAnimator.ofInt(50, 0).setDuration(200);
        this.bottomCancelAnim.addUpdateListener(animation -> {
            int val = (int) animation.getAnimatedValue();
            if (listener != null) {
                if (val < getHeight()){
                    float scale = getHeight() * 0.2f / (float)val;
                    listener.scrollY(scale);
                    // Mirror of the top animator: negative top padding moves the page up for a
                    // pull that started as an upward drag.
                    setPadding(0, -val, 0, val);
                }else {
                    listener.pageClose();
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // The first 50 px of drag in either direction are a dead zone; only the excess
                // becomes padding.
                deltaY = (int)(ev.getRawY() - mDownY);
                if (currentView instanceof DWebView){
                    // Set after a second finger goes down; blocks pulling a web page until
                    // ACTION_UP or ACTION_CANCEL.
                    if (!isCanPull2Cancel){
                        return false;
                    }
                    DWebView webView = (DWebView) currentView;
                    // maxY is how far the page can scroll vertically: scaled content height minus
                    // the visible height.
                    float maxH = webView.getContentHeight() * webView.getScale();
                    float maxW = webView.getHeight();
                    float maxY = maxH - maxW;
                    int offsetY = webView.getScrollY();
                    // A downward pull is taken over only when the web page is already scrolled to
                    // its very top.
                    if (offsetY == 0 && deltaY >= 50) {
                        if (listener != null){
                            // The second argument is true for a downward pull and false for an
                            // upward one; scrolling is re-enabled 200 ms after release.
                            webView.setIsCanScroll(false, true);
                            // Example: deltaY 150 gives an offset of 100 px, padding top 100 and
                            // bottom -100.
                            float scale = getHeight() * 0.2f / (float) (deltaY - 50);
                            listener.scrollY(scale);
                            setPadding(0, deltaY - 50, 0, -(deltaY - 50));
                        }
                    }else if (Math.abs(offsetY - maxY) <= 5 && deltaY <= -50) {
                        if (listener != null){
                            webView.setIsCanScroll(false, false);
                            float scale = getHeight() * 0.2f / (float) (Math.abs(deltaY) - 50);
                            listener.scrollY(scale);
                            setPadding(0, -(Math.abs(deltaY) - 50), 0, Math.abs(deltaY) - 50);
                        }
                    }
                }else {
                    // Any other page has no inner scroll to respect, so the drag alone decides.
                    if (listener != null && deltaY >= 50) {
                        float scale = getHeight() * 0.2f / (float) (deltaY - 50);
                        listener.scrollY(scale);
                        setPadding(0, deltaY - 50, 0, -(deltaY - 50));
                    }else if (listener != null && deltaY <= -50) {
                        float scale = getHeight() * 0.2f / (float) (Math.abs(deltaY) - 50);
                        listener.scrollY(scale);
                        setPadding(0, -(Math.abs(deltaY) - 50), 0, Math.abs(deltaY) - 50);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                isCanPull2Cancel = true;
                if (currentView instanceof DWebView){
                    DWebView webView = (DWebView) this.currentView;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> webView.setIsCanScroll(true, webView.getIsAlignTop()), 200);
                }

                // A close runs only on a real ACTION_UP; ACTION_CANCEL always falls through to the
                // snap-back branch.
                if (ev.getAction() == MotionEvent.ACTION_UP && (getPaddingTop() >= maxPullHeight || getPaddingBottom() >= maxPullHeight)){
                    if (getPaddingTop() >= maxPullHeight && topCancelAnim != null) {
                        // Animates from the current padding up to the full height, which ends in
                        // pageClose.
                        topCancelAnim.setIntValues(getPaddingTop(), getHeight());
                        topCancelAnim.start();
                    }else if (getPaddingBottom() >= maxPullHeight && bottomCancelAnim != null) {
                        bottomCancelAnim.setIntValues(getPaddingBottom(), getHeight());
                        bottomCancelAnim.start();
                    }
                }else if (topCancelAnim != null && bottomCancelAnim != null){
                    if (getPaddingTop() > 0) {
                        topCancelAnim.setIntValues(getPaddingTop(), 0);
                        topCancelAnim.start();
                    }else if (getPaddingBottom() > 0) {
                        bottomCancelAnim.setIntValues(getPaddingBottom(), 0);
                        bottomCancelAnim.start();
                    }
                }
                // Resetting here means the next gesture's drag is measured from its own
                // ACTION_DOWN, and the DWebView check starts fresh.
                deltaY = 0;
                currentView = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            // These values are handled the same way as ACTION_POINTER_DOWN.
            case 261:
            case 517:
                isCanPull2Cancel = false;
                if (currentView instanceof DWebView){
                    DWebView webView = (DWebView) this.currentView;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(() -> webView.setIsCanScroll(true, webView.getIsAlignTop()), 200);
                }
                // Any partial pull is animated back to zero; unlike release, the close path is
                // never taken here.
                if (topCancelAnim != null && bottomCancelAnim != null && listener != null) {
                    if (getPaddingTop() > 0) {
                        topCancelAnim.setIntValues(getPaddingTop(), 0);
                        topCancelAnim.start();
                    } else if (getPaddingBottom() > 0) {
                        bottomCancelAnim.setIntValues(getPaddingBottom(), 0);
                        bottomCancelAnim.start();
                    }
                }
                deltaY = 0;
                break;
            default:
                break;

        }
        try {
            return super.onInterceptTouchEvent(ev);
        }catch (IllegalArgumentException e){
            CatchHook.catchHook(e);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        }catch (IllegalArgumentException e){
            CatchHook.catchHook(e);
            return false;
        }
    }

    public void setVerticalScrollListener(VerticalScrollListener listener) {
        this.listener = listener;
    }

    /**
     * scrollY gets the pull ratio on each drag step or animation frame. pageClose is called when a
     * release past maxPullHeight has finished animating.
     */
    public interface VerticalScrollListener{
        void scrollY(float ratio);
        void pageClose();
    }
}
