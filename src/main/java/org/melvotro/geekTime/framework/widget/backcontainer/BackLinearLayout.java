package org.melvotro.geekTime.framework.widget.backcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * LinearLayout whose touch dispatch first offers every event to BackEventHandleHelper, which
 * turns a swipe from the left edge into a back action.
 */
public class BackLinearLayout extends LinearLayout {

    private BackEventHandleHelper backEventHandleHelper;

    public BackLinearLayout(Context context) {
        super(context);
        init();
    }

    public BackLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        backEventHandleHelper = new BackEventHandleHelper(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (backEventHandleHelper != null && backEventHandleHelper.handleEvent(ev)) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
