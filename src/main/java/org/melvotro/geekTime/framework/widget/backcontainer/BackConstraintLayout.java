/*
 * A ConstraintLayout that first offers every touch to a BackEventHandleHelper bound to this
 * layout. Events the helper consumes never reach the children, and all others go through normal
 * dispatch. All three constructors create the helper, so it exists before any touch arrives.
 */
package org.melvotro.geekTime.framework.widget.backcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BackConstraintLayout extends ConstraintLayout {

    private BackEventHandleHelper backEventHandleHelper;
    public BackConstraintLayout(Context context) {
        super(context);
        init();
    }

    public BackConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init(){
        backEventHandleHelper = new BackEventHandleHelper(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // A true result means the left-edge swipe owns this event.
        if(backEventHandleHelper != null && backEventHandleHelper.handleEvent(ev)){
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
