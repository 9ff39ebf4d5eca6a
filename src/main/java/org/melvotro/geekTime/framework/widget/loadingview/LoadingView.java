/*
 * Draws three bars spread across the view and animates one bar at a time. The bar grows from a
 * square dot to full height, shrinks back, and then the next bar takes over, in an endless loop.
 * startStep runs one 300 ms step; at its end it flips growing, moves currentBar on after each
 * shrink and posts the next step. Visibility, size and detach callbacks start or stop the loop,
 * and onDraw paints the animated rectangle for the current bar and dots for the others.
 */
package org.melvotro.geekTime.framework.widget.loadingview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Loading indicator: three bars in a row; the bar in turn grows from a dot to full height
 * (PointEvaluator) and shrinks back (PointEvaluatorNext), while the view is shown.
 */
public class LoadingView extends View {

    private static final int BAR_COUNT = 3;
    private static final long STEP_DURATION = 300;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private Point current;
    private int currentBar;
    private boolean growing = true;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#FA8919"));
    }

    private float barWidth() {
        // Three bars with a bar-width gap between each need five widths. For example, a 250 px
        // wide view gives 50 px bars at left 0, 100 and 200.
        return getWidth() / (BAR_COUNT * 2f - 1f);
    }

    private Point dot(int bar) {
        float w = barWidth();
        float left = bar * 2 * w;
        // The dot is a square of side w centred vertically. With height 100 and w 50 it spans top
        // 25 to bottom 75.
        float bottom = getHeight() / 2f + w / 2f;
        return new Point(left, bottom - w, left + w, bottom);
    }

    private Point full(int bar) {
        float w = barWidth();
        float left = bar * 2 * w;
        return new Point(left, 0, left + w, getHeight());
    }

    private void startStep() {
        stopAnim();
        // Before layout the size is zero and no bar geometry exists. onSizeChanged starts the loop
        // once a size is known.
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        Point start = growing ? dot(currentBar) : full(currentBar);
        Point end = growing ? full(currentBar) : dot(currentBar);
        animator = ValueAnimator.ofObject(growing ? new PointEvaluator() : new PointEvaluatorNext(), start, end);
        animator.setDuration(STEP_DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                current = (Point) animation.getAnimatedValue();
                invalidate();
                // On the last frame the bar advances only after a shrink (0, 1, 2, then back to
                // 0), and growing then flips. The next step starts from a post rather than inside
                // this callback, so stopAnim does not cancel the animator while it is still
                // calling this listener. The check inside the post stops the loop if the view was
                // hidden or detached in the meantime.
                if (animation.getAnimatedFraction() >= 1f) {
                    if (!growing) {
                        currentBar = (currentBar + 1) % BAR_COUNT;
                    }
                    growing = !growing;
                    post(new Runnable() {
                        @Override
                        public void run() {
                            if (getVisibility() == VISIBLE && isAttachedToWindow()) {
                                startStep();
                            }
                        }
                    });
                }
            }
        });
        animator.start();
    }

    private void stopAnim() {
        if (animator != null) {
            // Listeners are removed first, so nothing from the old animator can change current or
            // start another step afterwards.
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getVisibility() == VISIBLE) {
            startStep();
        }
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE) {
            startStep();
        } else {
            stopAnim();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < BAR_COUNT; i++) {
            // Only the current bar uses the animated rectangle. Before the first frame current is
            // null, so all three bars draw as dots.
            Point p = (i == currentBar && current != null) ? current : dot(i);
            canvas.drawRect(p.getLeft(), p.getTop(), p.getRight(), p.getBottom(), paint);
        }
    }
}
