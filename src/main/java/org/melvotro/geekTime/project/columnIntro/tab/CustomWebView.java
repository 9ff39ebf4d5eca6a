/*
 * A DSBridge web view that can be told to ignore touches. While canScroll is false, both the
 * intercept and the touch handler return false without calling the parent, so the view leaves
 * every gesture to the views around it.
 */
package org.melvotro.geekTime.project.columnIntro.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import wendu.dsbridge.DWebView;

/**
 * Web view whose touch handling can be switched off via {@link #setCanScroll(boolean)}.
 */
class CustomWebView extends DWebView {

	private boolean canScroll = true;
	private float startX;

	public CustomWebView(Context context) {
        super(context);
    }


    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
    	if (canScroll){
			return super.onInterceptTouchEvent(ev);
		}
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
		if (canScroll){
			return super.onTouchEvent(event);
		}
		return false;
	}

	/**
	 * Takes effect from the next touch event; until it is called, touches are handled normally.
	 */
	public void setCanScroll(boolean canScroll) {
		this.canScroll = canScroll;
	}
}
