/*
 * Draws three stroked arcs on one oval inset from the padding: a full-circle track, then the
 * second progress, then the main progress, which paints over the second where they overlap. Both
 * setters clamp their value to 0..100 and call invalidate. onDraw turns each value into a sweep of
 * value × 3.6 degrees, starting at -90, which is the top of the circle.
 */
package com.smallelement.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills clockwise from the top: a faint track, a second (e.g. buffered) progress over
 * it and the main progress on top, each from 0 to 100.
 */
public class CircleProgressView extends View {
    /**
     * The three paints get the same style, cap and width from setup and differ only in colour.
     */
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float progress;
    private float secondProgress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The stroke is 2dp, converted to pixels with the display density.
        float stroke = 2 * getResources().getDisplayMetrics().density;
        setup(trackPaint, Color.parseColor("#1A000000"), stroke);
        setup(secondPaint, Color.parseColor("#33FA8919"), stroke);
        setup(progressPaint, Color.parseColor("#FA8919"), stroke);
    }

    private static void setup(Paint paint, int color, float stroke) {
        paint.setStyle(Paint.Style.STROKE);
        // Round caps extend each arc's ends by half the stroke width past its sweep angles.
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(stroke);
        paint.setColor(color);
    }

    private static float clamp(float value) {
        // Limits a value to 0..100: 150 gives 100 and -5 gives 0.
        return Math.max(0f, Math.min(100f, value));
    }

    public void setProgress(float progress) {
        this.progress = clamp(progress);
        invalidate();
    }

    public void setSecondProgress(float secondProgress) {
        this.secondProgress = clamp(secondProgress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval is inset by half the stroke so the stroke stays inside the padding box: with
        // width 100, no padding and a stroke of 4, the oval runs from 2 to 98.
        float inset = progressPaint.getStrokeWidth() / 2f;
        oval.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // A positive sweep runs clockwise: a second progress of 25 gives 90 degrees, from the top
        // to the right-hand side.
        canvas.drawArc(oval, -90, 360 * secondProgress / 100f, false, secondPaint);
        canvas.drawArc(oval, -90, 360 * progress / 100f, false, progressPaint);
    }
}
