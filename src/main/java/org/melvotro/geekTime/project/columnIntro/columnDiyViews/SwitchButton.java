/*
 * Custom toggle view drawing a white knob on a background drawable, on the left when closed and on
 * the right when open. In direct mode each touch flips isOpen at once and reports onChange. In
 * request mode a touch only flips the pending isWillOpen and reports willChange. The caller then
 * calls requestResult, which commits the pending state on success and reverts it on failure.
 * isRequestWeb(true) must be called before setOnToggleStateWillChangeListener, or the listener is
 * not stored.
 */
package org.melvotro.geekTime.project.columnIntro.columnDiyViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import org.melvotro.geekTime.R;
import org.melvotro.geekTime.fuction.live.util.DensityUtil;

public class SwitchButton extends View {
    private boolean isOpen = false, isWillOpen = false;//存储或当前状态is 、将要改变state 将要改变的状态
    private boolean isRequestWeb = false;//是否需要向服务器请求结果，成功了再改变状态，否则不改变状态
    public int checkBgResId = R.drawable.shape_switch_btn_bg_lock;
    public int uncheckBgResId = R.drawable.shape_switch_btn_bg_open;
    /**
     * Field initializers run after the View super constructor, so getContext is available here;
     * the attrs constructor may overwrite this value.
     */
    public int btnMargin = DensityUtil.dp2px(getContext(), 3f);
    private ToggleStateChangeListener toggleStateChangeListener;
    private ToggleStateWillChangeListener toggleStateWillChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public boolean getToggleIsOpen() {
        return isOpen;
    }

    public void isRequestWeb(boolean isRequestWeb) {
        this.isRequestWeb = isRequestWeb;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Knob radius is half the height minus the margin. Example: height 30, margin 3 gives
        // radius 12 and cy 15, so the closed knob centres at x 15 and, with width 60, the open
        // knob at x 45.
        float radius = getMeasuredHeight() / 2f - btnMargin;
        float cy = getMeasuredHeight() / 2f;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // Closed state uses checkBgResId and draws the knob at the left; open uses uncheckBgResId
        // and draws it at the right.
        if (!isOpen) {
            paint.setColor(Color.WHITE);
            setBackgroundResource(checkBgResId);
            canvas.drawCircle(radius + btnMargin, cy, radius, paint);
        } else {
            paint.setColor(Color.WHITE);
            setBackgroundResource(uncheckBgResId);
            canvas.drawCircle(getMeasuredWidth() - radius - btnMargin, cy, radius, paint);
        }
        super.onDraw(canvas);
    }


    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Returning false on the down event means Android delivers no further events of that
        // gesture, so each touch toggles once.
        if (!isRequestWeb) {
            setToggleIsOpen(!isOpen);
            if (null != toggleStateChangeListener) {
                toggleStateChangeListener.onChange(isOpen);
            }
        } else {
            // Request mode leaves isOpen and the drawing untouched; only the pending state flips
            // until requestResult arrives.
            isWillOpen = !isWillOpen;
            if (null != toggleStateWillChangeListener) {
                toggleStateWillChangeListener.willChange(isWillOpen);
            }
        }
        return false;
    }

    /**
     * 请求服务器返回的结果
     */
    public void requestResult(boolean isSuccess) {
        // Example: closed, touched, isWillOpen becomes true; success opens the switch, failure
        // flips isWillOpen back to false. Outside request mode this call does nothing.
        if (isRequestWeb) {
            if (isSuccess) {
                setToggleIsOpen(isWillOpen);
            } else {
                isWillOpen = !isWillOpen;
            }
        }
    }

    public void setOnToggleStateChangeListener(ToggleStateChangeListener listener) {
        this.toggleStateChangeListener = listener;
    }

    public interface ToggleStateChangeListener {
        void onChange(boolean isOpen);
    }

    public void setOnToggleStateWillChangeListener(ToggleStateWillChangeListener listener) {
        // In direct mode the listener is dropped and a Toast is shown instead, so the order of
        // setup calls matters.
        if (isRequestWeb) {
            this.toggleStateWillChangeListener = listener;
        } else {
            Toast.makeText(getContext(), "调用WillChange监听需要首先设置isRequestWeb为true！", Toast.LENGTH_LONG).show();
        }
    }

    public interface ToggleStateWillChangeListener {
        void willChange(boolean isWillOpen);
    }

    public void setToggleIsOpen(boolean open) {
        // Keeps the pending state equal to the real one, so the next request-mode touch proposes
        // the opposite of what is drawn.
        isOpen = open;
        isWillOpen = open;
        invalidate();
    }

    /**
     * Changes only the pending state, with no redraw; a later successful requestResult commits it.
     */
    public void setToggleWillState(boolean willOpen) {
        isWillOpen = willOpen;
    }


    public SwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without attrs the field defaults stay. With attrs, missing entries fall back to the same
        // drawables, but the margin falls back to 3 pixels rather than 3 dp.
        if (null != attrs) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchButton);
            checkBgResId = typedArray.getResourceId(0, R.drawable.shape_switch_btn_bg_lock);
            uncheckBgResId = typedArray.getResourceId(1, R.drawable.shape_switch_btn_bg_open);
            btnMargin = typedArray.getDimensionPixelOffset(4, 3);
            typedArray.recycle();
        }
    }


}
