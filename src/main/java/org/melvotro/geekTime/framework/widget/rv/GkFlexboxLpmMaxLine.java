/*
 * Flexbox layout manager that keeps its own line limit and turns off the parent's. Every
 * constructor and setMaxLine leave the parent's limit at -1, so the parent computes all lines.
 * getFlexLinesInternal then trims the computed list down to mMaxLines.
 */
package org.melvotro.geekTime.framework.widget.rv;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexLine;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * 描述     :
 * <pre>
 *
 *     屏蔽父类的 maxLine 功能，通过重写 getFlexLinesInternal 接管 maxLine 的功能
 *
 * </pre>
 */

public class GkFlexboxLpmMaxLine extends FlexboxLayoutManager {

    /**
     * A value of -1, or any value of 0 or less, means no limit; getFlexLinesInternal trims only
     * for positive values.
     */
    private int mMaxLines = -1;

    public GkFlexboxLpmMaxLine(Context context) {
        super(context);
        // Copies whatever limit the parent holds after its constructor into mMaxLines through the
        // override, then leaves the parent unlimited.
        setMaxLine(getMaxLine());
        super.setMaxLine(-1);
    }

    public GkFlexboxLpmMaxLine(Context context, int flexDirection) {
        super(context, flexDirection);
        setMaxLine(getMaxLine());
        super.setMaxLine(-1);
    }

    public GkFlexboxLpmMaxLine(Context context, int flexDirection, int flexWrap) {
        super(context, flexDirection, flexWrap);
        setMaxLine(getMaxLine());
        super.setMaxLine(-1);
    }

    public GkFlexboxLpmMaxLine(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setMaxLine(getMaxLine());
        super.setMaxLine(-1);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An IndexOutOfBoundsException thrown by the parent's layout pass is printed and
        // swallowed, so that pass simply ends early.
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }


    @Override
    public List<FlexLine> getFlexLinesInternal() {
        List<FlexLine> lines = super.getFlexLinesInternal();
        int lineCount = lines.size();
        if (mMaxLines > 0 && lineCount > mMaxLines) {
            lines.subList(mMaxLines, lineCount).clear();
        }
        return lines;
    }

    @Override
    public void setMaxLine(int maxLine) {
        mMaxLines = maxLine;
        super.setMaxLine(-1);
    }

    public int getMaxLines() {
        return mMaxLines;
    }

}
