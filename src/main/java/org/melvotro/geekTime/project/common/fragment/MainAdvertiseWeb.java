/*
 * Extends DWebView to share horizontal swipes with an outer container. Once the page has loaded to
 * 100, a touch-down asks the grandparent view not to intercept touches. When horizontal scrolling
 * is clamped at an edge, interception is allowed again so the container can take over the swipe.
 * Every constructor installs a WebChromeClient that records load progress for this check.
 */
package org.melvotro.geekTime.project.common.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.applog.tracker.Tracker;

import wendu.dsbridge.DWebView;

/**
 * 描述：处理WebView与外层容器的滑动事件冲突
 */
public class MainAdvertiseWeb extends DWebView {

    /**
     * Latest load progress from the chrome client, from 0 to 100. Only 100 lets onTouchEvent claim
     * the gesture.
     */
    private int progress;

    public MainAdvertiseWeb(Context context) {
        super(context);
        // Each constructor calls addClient, so progress is tracked however the view is created.
        addClient();
    }

    public MainAdvertiseWeb(Context context, AttributeSet attrs) {
        super(context, attrs);
        addClient();
    }

    public MainAdvertiseWeb(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addClient();
    }

    public MainAdvertiseWeb(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        addClient();
    }

    public MainAdvertiseWeb(Context context, boolean isUseDefaultSetting) {
        super(context, isUseDefaultSetting);
        addClient();
    }

    public MainAdvertiseWeb(Context context, AttributeSet attrs, boolean isUseDefaultSetting) {
        super(context, attrs, isUseDefaultSetting);
        addClient();
    }

    public MainAdvertiseWeb(Context context, AttributeSet attrs, int defStyle, boolean isUseDefaultSetting) {
        super(context, attrs, defStyle, isUseDefaultSetting);
        addClient();
    }

    public MainAdvertiseWeb(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes, boolean isUseDefaultSetting) {
        super(context, attrs, defStyleAttr, defStyleRes, isUseDefaultSetting);
        addClient();
    }

    private void addClient() {
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is forwarded to Tracker before being stored for the touch check.
                Tracker.onProgressChanged(this, view, newProgress);
                progress = newProgress;
            }
        });
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        // clampedX means horizontal scrolling hit the left or right edge. Releasing the
        // grandparent lets the outer container handle the rest of the swipe.
        if (clampedX) {
            setInterceptTouchEvent(false);
        }
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On a touch-down over a fully loaded page, the web view claims the gesture. The event is
        // still passed on to super either way.
        if (event.getAction() == MotionEvent.ACTION_DOWN && progress == 100) {
            setInterceptTouchEvent(true);
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setInterceptTouchEvent(boolean isIntercept) {
        try {
            // Acts two levels up, on the grandparent. If the parent or grandparent is missing, the
            // resulting NullPointerException is caught and printed, and nothing is changed.
            getParent().getParent().requestDisallowInterceptTouchEvent(isIntercept);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
