package org.melvotro.geekTimeKtx.framework.widget.transformation

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint

/**
 * Bitmap helpers for the app's Glide transformations.
 */
object GkTransformationUtils {

    private const val PAINT_FLAGS = Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG

    /**
     * The bitmap's config, or ARGB_8888 when it has none.
     */
    @JvmStatic
    fun getNonNullConfig(bitmap: Bitmap): Bitmap.Config = bitmap.config ?: Bitmap.Config.ARGB_8888

    /**
     * Gives outBitmap the same has-alpha flag as inBitmap.
     */
    @JvmStatic
    fun setAlpha(inBitmap: Bitmap, outBitmap: Bitmap) {
        outBitmap.setHasAlpha(inBitmap.hasAlpha())
    }

    /**
     * Draws inBitmap onto targetBitmap through matrix, with filtering.
     */
    @JvmStatic
    fun applyMatrix(inBitmap: Bitmap, targetBitmap: Bitmap, matrix: Matrix) {
        val canvas = Canvas(targetBitmap)
        canvas.drawBitmap(inBitmap, matrix, Paint(PAINT_FLAGS))
        canvas.setBitmap(null)
    }
}
