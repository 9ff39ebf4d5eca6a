/* Stand-in for the WheelView library (com.contrarywind), which no registry serves: only the members this app
 * calls. A wheel that shows its adapter's items around the current one and picks from them by dragging. */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Draws the items flat and moves only while a finger drags, so a release never flings and nothing
 * eases into place; the WheelView library animates a fling and its settling, and draws the items
 * on a curved wheel.
 */
public class WheelView extends View {
    private WheelAdapter adapter;
    private boolean cyclic = true;
    private int currentItem;
    private int itemsVisibleCount = 7;
    private float textSize;
    private float lineSpacingMultiplier = 1.6f;
    private int textColorCenter = 0xFF2A2A2A;
    private int textColorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;
    private int dividerWidth = 1;
    private OnItemSelectedListener onItemSelectedListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public boolean isCyclic() {
        return cyclic;
    }

    /** Moves to the item without telling the listener; out-of-range indexes are clamped. */
    public void setCurrentItem(int currentItem) {
        this.currentItem = clamp(currentItem);
        invalidate();
    }

    public int getCurrentItem() {
        return clamp(currentItem);
    }

    public void setItemsVisibleCount(int count) {
        if (count > 0) {
            this.itemsVisibleCount = count % 2 == 0 ? count + 1 : count;
            requestLayout();
        }
    }

    public int getItemsVisibleCount() {
        return itemsVisibleCount;
    }

    /** The text size in sp, as the library takes it. */
    public void setTextSize(float size) {
        if (size > 0) {
            this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
            requestLayout();
        }
    }

    public float getTextSize() {
        return textSize;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        if (multiplier > 0) {
            this.lineSpacingMultiplier = multiplier;
            requestLayout();
        }
    }

    public void setTextColorCenter(int color) {
        this.textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        this.textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        this.dividerColor = color;
        invalidate();
    }

    public void setDividerWidth(int width) {
        this.dividerWidth = width;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** The wheel text of an item: its picker text, or its string form. */
    public String getContentText(Object item) {
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    private int clamp(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        return textSize * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * itemsVisibleCount);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        paint.setColor(dividerColor);
        paint.setStrokeWidth(dividerWidth);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        if (count == 0) {
            return;
        }
        paint.setTextSize(textSize);
        int half = itemsVisibleCount / 2;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (!cyclic && (index < 0 || index >= count)) {
                continue;
            }
            String text = getContentText(adapter.getItem(clamp(index)));
            paint.setColor(i == 0 ? textColorCenter : textColorOut);
            float y = centerY + i * itemHeight + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(text, getWidth() / 2f, y, paint);
        }
        paint.setColor(Color.TRANSPARENT);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps straight to the nearest item on release, e.g. a drag of -70 px with 50 px
                // items gives round(1.4) = 1 step down; the library scrolls there smoothly
                // instead.
                int steps = Math.round(-dragOffset / itemHeight());
                dragOffset = 0;
                if (steps == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // A tap on an item above or below the centre moves to it.
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                int target = clamp(currentItem + steps);
                boolean changed = target != currentItem;
                currentItem = target;
                invalidate();
                if (changed && onItemSelectedListener != null) {
                    // Tells the listener at once, inside the touch event; the library tells it
                    // only after the scroll has settled.
                    onItemSelectedListener.onItemSelected(currentItem);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
