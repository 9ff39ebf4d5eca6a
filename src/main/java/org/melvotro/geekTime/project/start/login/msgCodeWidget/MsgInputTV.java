/*
 * Draws one square code cell of fixed size whose background swaps between a highlighted and a
 * plain drawable. It never takes focus, so the owning MsgCodeWidget keeps focus and the keyboard
 * connection.
 */
package org.melvotro.geekTime.project.start.login.msgCodeWidget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MsgInputTV extends AppCompatTextView {

    private int itemSize;
    private int itemBgSelect;
    private int itemBgUnSelect;

    public MsgInputTV(Context context) {
        this(context, null);
    }

    public MsgInputTV(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgInputTV(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Turned off, along with requestFocus returning false, so taps never move focus away from
        // the parent.
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    @Override
    public boolean requestFocus(int direction, Rect previouslyFocusedRect) {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions are forced to itemSize, so setItemSize must be called before layout; at
        // 0 the cell measures 0 by 0.
        widthMeasureSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        heightMeasureSpec = MeasureSpec.makeMeasureSpec(itemSize, MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setItemBgSelect(int itemBgSelect) {
        this.itemBgSelect = itemBgSelect;
    }

    public void setItemBgUnSelect(int itemBgUnSelect) {
        this.itemBgUnSelect = itemBgUnSelect;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }

    /**
     * Reads the current drawable ids, so both background setters must be called before this.
     */
    public void setSelectState(boolean isSelect) {
        setSelected(isSelect);
        setBackgroundResource(isSelect ? itemBgSelect : itemBgUnSelect);
    }
}
