/*
 * Draws the source bitmap through a shader onto a pooled bitmap of the same size, clipped to a
 * round rectangle, then paints square patches back over the corners the caller asked to keep
 * sharp. The radius and the four flags make up the identity Glide uses to tell transforms apart in
 * memory and on disk, so flags changed later would break that identity.
 */
package com.core.glideext;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * A Glide transformation that rounds only the chosen corners (all four unless setNeedCorner
 * says otherwise) with the given radius in pixels.
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.core.glideext.RoundedCornersTransform";
    /**
     * Written first into the disk cache key, so these keys cannot collide with other
     * transformation types.
     */
    private static final byte[] ID_BYTES = ID.getBytes(Charset.forName("UTF-8"));

    private final float radius;
    private boolean leftTop = true;
    private boolean rightTop = true;
    private boolean leftBottom = true;
    private boolean rightBottom = true;

    public RoundedCornersTransform(Context context, float radius) {
        this.radius = radius;
    }

    /**
     * Call before the transform goes into a request, because equals, hashCode and the disk key are
     * read from these flags.
     */
    public void setNeedCorner(boolean leftTop, boolean rightTop, boolean leftBottom, boolean rightBottom) {
        this.leftTop = leftTop;
        this.rightTop = rightTop;
        this.leftBottom = leftBottom;
        this.rightBottom = rightBottom;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // getConfig can return null, so ARGB_8888 is used then.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        // The output keeps the source's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, config);
        // The cut corners must show as transparent even if the pooled bitmap was not marked as
        // having alpha.
        result.setHasAlpha(true);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Since source and result have the same size, CLAMP maps each pixel onto itself, so the
        // patches below show the source's own corner pixels.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, paint);
        // Corners that stay square are painted over with plain rectangles.
        if (!leftTop) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }
        if (!rightTop) {
            canvas.drawRect(width - radius, 0, width, radius, paint);
        }
        if (!leftBottom) {
            canvas.drawRect(0, height - radius, radius, height, paint);
        }
        if (!rightBottom) {
            // For example, with a 200x100 bitmap and radius 16, this fills (184,84)-(200,100) and
            // makes that corner square again.
            canvas.drawRect(width - radius, height - radius, width, height, paint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return radius == other.radius && leftTop == other.leftTop && rightTop == other.rightTop
                && leftBottom == other.leftBottom && rightBottom == other.rightBottom;
    }

    @Override
    public int hashCode() {
        int hash = ID.hashCode();
        // Each corner flag adds a distinct weight, so different corner sets mostly hash apart.
        hash = 31 * hash + Float.floatToIntBits(radius);
        hash = 31 * hash + (leftTop ? 1 : 0);
        hash = 31 * hash + (rightTop ? 2 : 0);
        hash = 31 * hash + (leftBottom ? 4 : 0);
        hash = 31 * hash + (rightBottom ? 8 : 0);
        return hash;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        // For example, "16.0|truetruefalsetrue" for radius 16 with only the left-bottom corner
        // left square.
        messageDigest.update((radius + "|" + leftTop + rightTop + leftBottom + rightBottom).getBytes(Charset.forName("UTF-8")));
    }
}
