package com.smallelement.shadow;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame that draws a soft rounded shadow around its content. The shadow takes mShadowLimit
 * pixels of padding on each side where it shows; setHideShadowWithPadding(true) hides the shadow
 * and gives that padding back.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private float mShadowLimit;
    private float mCornerRadius;
    private float mDx;
    private float mDy;
    private int mShadowColor = Color.parseColor("#2a000000");
    private int mBackgroundColor = Color.WHITE;
    private boolean leftShow = true;
    private boolean topShow = true;
    private boolean rightShow = true;
    private boolean bottomShow = true;
    private boolean hideShadow;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mShadowLimit = 5 * density;
        mCornerRadius = 5 * density;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        updatePadding();
    }

    /** How far the shadow reaches out of the content, in pixels. */
    public float getmShadowLimit() {
        return mShadowLimit;
    }

    public void setTopShow(boolean topShow) {
        this.topShow = topShow;
        updatePadding();
    }

    /** true hides the shadow and drops its padding; false brings both back. */
    public void setHideShadowWithPadding(boolean hide) {
        this.hideShadow = hide;
        updatePadding();
    }

    private void updatePadding() {
        int limit = hideShadow ? 0 : (int) mShadowLimit;
        setPadding(leftShow ? limit : 0, topShow ? limit : 0, rightShow ? limit : 0, bottomShow ? limit : 0);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hideShadow && mShadowLimit > 0 && getWidth() > 0 && getHeight() > 0) {
            shadowRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
            shadowPaint.setColor(mBackgroundColor);
            shadowPaint.setShadowLayer(mShadowLimit / 2f, mDx, mDy, mShadowColor);
            canvas.drawRoundRect(shadowRect, mCornerRadius, mCornerRadius, shadowPaint);
        }
        super.onDraw(canvas);
    }
}
