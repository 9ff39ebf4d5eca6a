/* Stand-in for the viewpager indicator library (com.zhpan.indicator), which no registry serves: only the members
 * this app calls. It draws one slider per page, the current one in its checked width and colour. */
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Every slider is drawn as a rounded rectangle that only changes when notifyDataChanged applies
 * the set page count and position, so in this stub no move between pages is animated, unlike the
 * library.
 */
public class IndicatorView extends View {
    /** Slider shapes; the round-rect one (4) is drawn as rounded bars, the others as dots. */
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_ROUND_RECT = 4;

    private int normalColor = 0xFFE8EAF2;
    private int checkedColor = 0xFFFA8919;
    private int normalWidth = 8;
    private int checkedWidth = 8;
    private int sliderHeight = 8;
    private int sliderGap = 8;
    private int slideMode;
    private int indicatorStyle = STYLE_CIRCLE;
    private int pageSize;
    private int currentPosition;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
    }

    public void setSliderWidth(int normalWidth, int checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
    }

    public void setSliderHeight(int sliderHeight) {
        this.sliderHeight = sliderHeight;
    }

    /** How the checked slider moves between pages; this stand-in always jumps. */
    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
    }

    public void setSliderGap(int sliderGap) {
        this.sliderGap = sliderGap;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = Math.max(0, pageSize);
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /** Applies the page count and position set before: re-measures and redraws. */
    public void notifyDataChanged() {
        setVisibility(pageSize > 1 ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
    }

    private int contentWidth() {
        if (pageSize == 0) {
            return 0;
        }
        return (pageSize - 1) * (normalWidth + sliderGap) + checkedWidth;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageSize <= 1) {
            return;
        }
        float left = (getWidth() - contentWidth()) / 2f;
        float top = (getHeight() - sliderHeight) / 2f;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            int width = checked ? checkedWidth : normalWidth;
            paint.setColor(checked ? checkedColor : normalColor);
            rect.set(left, top, left + width, top + sliderHeight);
            float radius = indicatorStyle == STYLE_ROUND_RECT ? sliderHeight / 2f : Math.min(width, sliderHeight) / 2f;
            canvas.drawRoundRect(rect, radius, radius, paint);
            left += width + sliderGap;
        }
    }
}
