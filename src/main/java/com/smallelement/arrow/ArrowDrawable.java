package com.smallelement.arrow;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A filled triangle pointing up, as a pointer from a pop-up to what opened it. Its base spans
 * widthPercent per cent of the bounds' width, centred; its tip is at the top edge.
 */
public class ArrowDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final int widthPercent;

    public ArrowDrawable(int color, int widthPercent) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.widthPercent = Math.max(0, Math.min(100, widthPercent));
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float half = bounds.width() * widthPercent / 200f;
        float centerX = bounds.exactCenterX();
        path.reset();
        path.moveTo(centerX, bounds.top);
        path.lineTo(centerX + half, bounds.bottom);
        path.lineTo(centerX - half, bounds.bottom);
        path.close();
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
