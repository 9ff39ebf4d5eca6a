/*
 * Builds one TextView per data item in setLabels, each styled as a rounded chip, and arranges them
 * left to right in rows that wrap when the next label would pass the available width. onMeasure
 * and onLayout walk the children in the same order. Each uses a wrap test that puts wordMargin
 * between labels in a row and lineMargin between rows. Taps go through a single listener field
 * that is read at click time, so a listener set after setLabels still receives them.
 */
package com.smallelement.lables;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Lays labels out in rows that wrap, one text label per data item (its text from a
 * LabelTextProvider), and reports taps on them.
 */
public class LabelsView extends ViewGroup {
    /**
     * Vertical gap in pixels between one row of labels and the next.
     */
    private final int lineMargin;
    /**
     * Horizontal gap in pixels between neighbouring labels of one row; it is never added before
     * the first label or after the last.
     */
    private final int wordMargin;
    /**
     * Null means taps on labels are ignored.
     */
    private OnLabelClickListener onLabelClickListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both gaps are 10dp, converted once to whole pixels for the current display density.
        lineMargin = dp(10);
        wordMargin = dp(10);
    }

    /**
     * The float from applyDimension is cast, so it truncates toward zero: at density 2.75, dp(10)
     * is 27.5 and becomes 27.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Gives the text of a label. */
    public interface LabelTextProvider<T> {
        /**
         * Called once per item while labels are built, after the label is styled, so an
         * implementation may also change the TextView itself; the returned text is then set on it.
         */
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        /**
         * data is the item as it was passed to setLabels, typed as Object, and position is its
         * index in that list.
         */
        void onLabelClick(TextView label, Object data, int position);
    }

    /** Replaces the labels with one per item of labels. */
    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Old labels are removed before the null check, so a null list leaves the view empty.
        removeAllViews();
        if (labels == null) {
            return;
        }
        for (int i = 0; i < labels.size(); i++) {
            final T data = labels.get(i);
            // Final copies let the click listener below report this label's own item and index.
            final int position = i;
            final TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setTextColor(Color.parseColor("#353535"));
            label.setPadding(dp(12), dp(5), dp(12), dp(5));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#F6F6F6"));
            background.setCornerRadius(dp(14));
            label.setBackground(background);
            // Without a provider the text is String.valueOf(data), so a null item shows as the
            // word null.
            label.setText(provider != null ? provider.getLabelText(label, position, data) : String.valueOf(data));
            label.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onLabelClickListener != null) {
                        onLabelClickListener.onLabelClick(label, data, position);
                    }
                }
            });
            // Every label is wrap_content both ways; onMeasure's measureChild turns that into a
            // spec bounded by this view's own spec.
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener onLabelClickListener) {
        this.onLabelClickListener = onLabelClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content width available to a row; it is meaningless under UNSPECIFIED, which is why the
        // unbounded flag turns wrapping off.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int maxLineWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            // A row breaks only if it already holds a label, so a label wider than maxWidth sits
            // alone on its own row instead of leaving an empty one. Example: maxWidth 300,
            // wordMargin 27, row 200 wide, next label 80: 200 + 27 + 80 = 307 > 300, so a new row
            // starts.
            if (lineWidth > 0 && !unbounded && lineWidth + wordMargin + childWidth > maxWidth) {
                maxLineWidth = Math.max(maxLineWidth, lineWidth);
                totalHeight += lineHeight + lineMargin;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += (lineWidth > 0 ? wordMargin : 0) + childWidth;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
        // The last row is never closed inside the loop, so it is folded in here; with no children
        // both totals stay 0 and only padding is measured.
        maxLineWidth = Math.max(maxLineWidth, lineWidth);
        totalHeight += lineHeight;
        // resolveSize takes the spec size under EXACTLY, caps at it under AT_MOST, and keeps the
        // content size under UNSPECIFIED.
        int width = resolveSize(maxLineWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Right content edge in this view's own coordinates, since children are laid out relative
        // to it.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childWidth = child.getMeasuredWidth();
            // As in onMeasure, the first label of a row never wraps, however wide it is.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + lineMargin;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + child.getMeasuredHeight());
            // x already includes the trailing gap, so the wrap test above compares the next
            // label's right edge against maxRight.
            x += childWidth + wordMargin;
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
        }
    }
}
