/*
 * Custom ViewGroup that places children left to right and wraps them onto new rows, every row as
 * tall as the tallest child. onMeasure measures the children unconstrained, stores that row height
 * in theMaxLineHeight and counts rows to set its own height. onLayout reuses theMaxLineHeight, so
 * it relies on a measure pass having run first.
 */
package org.melvotro.geekTime.project.columnIntro.columnDiyViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * description :宽度自适应，左右排列，自动换行的标签容器
 */
public class DiyTabsView extends ViewGroup {
    /**
     * 是否压缩在一行，默认压缩在多行
     */
    private boolean isSingleLine = false;
    /**
     * Row height shared by all rows; set in onMeasure and read in onLayout.
     */
    private int theMaxLineHeight;
    /**
     * false：左对齐  ，  true：右对齐
     */
    private boolean isAlignRight = false;

    public DiyTabsView(Context context) {
        this(context, null);
    }

    public DiyTabsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiyTabsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        requestLayout();
    }

    public boolean isAlignRight() {
        return isAlignRight;
    }

    public boolean isSingleLine() {
        return isSingleLine;
    }

    /**
     * 按行排列子控件，放不下时换到下一行
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        int lineId = 1;
        if (isAlignRight) {
            int theLeft = getMeasuredWidth();
            for (int i = 0; i < childCount; i++) {
                int right;
                // Right-aligned mode fills each row from the right edge leftward, with theLeft
                // holding the previous child's left edge. For example, width 300 with children
                // 120, 100 and 100 gives 180..300, then 80..180, then -20 for the third, which
                // wraps to 200..300 on row 2.
                int left = theLeft - getChildAt(i).getMeasuredWidth();
                if (left >= 0) {
                    right = theLeft;
                } else {
                    left = getMeasuredWidth() - getChildAt(i).getMeasuredWidth();
                    lineId++;
                    right = getMeasuredWidth();
                }
                theLeft = left;

                getChildAt(i).layout(left, theMaxLineHeight * (lineId - 1), right, theMaxLineHeight * (lineId));
            }
        } else {
            int theLeft = 0;
            for (int i = 0; i < childCount; i++) {
                int left = theLeft;
                int right = theLeft + getChildAt(i).getMeasuredWidth();
                // Wraps when the child would end past the width; a child wider than the whole view
                // starts at 0 and overflows.
                if (right > getMeasuredWidth()) {
                    left = 0;
                    right = getChildAt(i).getMeasuredWidth();
                    lineId++;
                }

                getChildAt(i).layout(left, theMaxLineHeight * (lineId - 1), right, theMaxLineHeight * (lineId));
                theLeft = right;
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int nowWidth = getMeasuredWidth();
        int nowHeight = 0;
        {
            theMaxLineHeight = 0;
            //测量所有子控件，取最大高度作为行高
            final int childCount = getChildCount();
            View child;
            for (int i = 0; i < childCount; i++) {
                child = getChildAt(i);
                // A spec of 0 means UNSPECIFIED, so each child reports its natural size regardless
                // of this view's width.
                child.measure(0, 0);
                int temp = child.getMeasuredHeight();
                if (temp > theMaxLineHeight) {
                    theMaxLineHeight = temp;
                }
            }
            //测量父控件总高度
            final int count = getChildCount();
            int theSum = 0;
            int theHeight = 1;
            // Counts rows with the same wrap rule as layout. For example, width 300 and child
            // widths 120, 100 and 100 reach 320 at the third child, so theHeight becomes 2.
            for (int i = 0; i < count; i++) {
                theSum += getChildAt(i).getMeasuredWidth();
                if (theSum > nowWidth) {
                    if (isSingleLine) {
                        break;
                    } else {
                        //换行后该子控件排在新行的开头
                        theSum = getChildAt(i).getMeasuredWidth();
                        theHeight++;
                    }
                }
            }
            // With no children theMaxLineHeight stays 0, so the height is 0 even though theHeight
            // starts at 1.
            nowHeight = theHeight * theMaxLineHeight;

        }
        setMeasuredDimension(nowWidth, nowHeight);
    }


    public void setAlignRight(boolean alignRight) {
        isAlignRight = alignRight;
    }

    public void setSingleLine(boolean singleLine) {
        isSingleLine = singleLine;
    }
}
