/*
 * Scales a bitmap uniformly until it covers the requested size, then crops the overflow evenly
 * from both ends of the longer axis. transform derives the scale and offset from the aspect ratios
 * and draws into a pooled bitmap. equals, hashCode and the disk cache key all come from ID, so
 * Glide treats every instance as one cache key.
 */
package org.melvotro.geekTimeKtx.framework.widget.transformation

import android.graphics.Bitmap
import android.graphics.Matrix
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * 图片按比例缩放，超出部分居中裁剪
 */
class TopCenterCrop:BitmapTransformation() {
    /**
     * Changing this string changes the disk cache key, so results cached under the old value are
     * no longer found.
     */
    private val ID = "org.melvotro.geekTimeKtx.framework.widget.transformation.TopCenter"
    private val ID_BYTES = ID.toByteArray(Key.CHARSET)

    override fun equals(other: Any?): Boolean  = other is TopCenterCrop

    override fun hashCode(): Int = ID.hashCode()

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        // When the size already matches, the source is returned as is and nothing is taken from
        // the pool.
        if (toTransform.width == outWidth && toTransform.height == outHeight) {
            return toTransform
        }

        var dx = 0f
        var dy = 0f
        val m = Matrix()
        var scale: Float
        // Compares the aspect ratios by cross-multiplying. For a 200x100 source into 100x100,
        // 20000 > 10000, so scale = 1 and dx = -50, which crops 50 px from each side.
        if (toTransform.width * outHeight > outWidth * toTransform.height) {
            scale = outHeight.toFloat() / toTransform.height.toFloat()
            dx = (outWidth - toTransform.width * scale) * 0.5f
        } else {
            scale = outWidth.toFloat() / toTransform.width.toFloat()
            dy = (outHeight - toTransform.height * scale) * 0.5f
        }
        m.setScale(scale, scale)
        m.postTranslate(dx + 0.5f, dy)
        val result = pool.get(outWidth, outHeight, GkTransformationUtils.getNonNullConfig(toTransform))
        GkTransformationUtils.setAlpha(toTransform, result)
        GkTransformationUtils.applyMatrix(toTransform, result, m)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES);
    }
}
