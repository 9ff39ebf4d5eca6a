/*
 * Draws a drawable inside a line of text with a fixed gap on each side. getSize returns leftSpace
 * plus the drawable's width plus rightSpace as the span's width. When it is given font metrics, it
 * also resizes the line around the drawable. draw then moves right by leftSpace and centres the
 * drawable between the line's top and bottom.
 */
package org.melvotro.geekTime.fuction.live.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An icon (badge) in chat text with room on its left and right, centred on the text line.
 */
public class LiveSpaceSpan extends ImageSpan {
    /**
     * Both gaps are in the canvas's pixel units, because they are added straight to the returned
     * width and to x.
     */
    private final int leftSpace;
    private final int rightSpace;

    public LiveSpaceSpan(Context context, int resourceId, int leftSpace, int rightSpace) {
        super(context, resourceId);
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt fontFm = paint.getFontMetricsInt();
            int fontHeight = fontFm.bottom - fontFm.top;
            int drHeight = rect.bottom - rect.top;
            // Example: a drawable 40 px tall with a font 32 px tall gives top = 20 - 8 = 12 and
            // bottom = 20 + 8 = 28, so the line gets ascent -28 and descent 12, a 40 px line.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;
            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // rect.right serves as the width, which holds while the bounds start at x 0.
        return leftSpace + rect.right + rightSpace;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // save and restore undo the translate, so later drawing on this canvas keeps its own
        // position.
        canvas.save();
        // Example: line top 0, bottom 60, drawable bottom 40 gives transY = 0 + (60 - 40) / 2 =
        // 10.
        int transY = top + ((bottom - top) - drawable.getBounds().bottom) / 2;
        canvas.translate(x + leftSpace, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
