/*
 * Shrinks a bitmap to save memory: it recompresses to JPEG at quality 10, reads only the bounds,
 * then decodes again. The sample size is set so the longer side comes near 1024 pixels, and null
 * is returned on OutOfMemoryError.
 */
package org.melvotro.geekTimeKtx.framework.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.math.max

object BitmapUtil {

    /**
     * 防止OOM
     */
    @JvmStatic
    fun depressBitmap(source: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        source.compress(Bitmap.CompressFormat.JPEG, 10, baos)
        val isBm = ByteArrayInputStream(baos.toByteArray())
        val opts = BitmapFactory.Options()
        opts.inPreferredConfig = Bitmap.Config.ARGB_8888
        //主要设置这个参数为true是不为图片分配内存空间
        opts.inJustDecodeBounds = true
        BitmapFactory.decodeStream(isBm, null, opts)
        //主要就是inSampleSize
        val target = 1024
        val ratio = max(opts.outWidth, opts.outHeight)
        // A 3000-pixel longer side gives 3000 / 1024 = 2, halving both sides; 1024 or less keeps
        // 1.
        opts.inSampleSize = if (ratio > target) ratio / target else 1
        //同时在内存中创建bitmap对象
        opts.inJustDecodeBounds = false
        // The bounds pass consumed the stream, so it is rewound to the start before the real
        // decode.
        isBm.reset()
        return try {
            BitmapFactory.decodeStream(isBm, null, opts)
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}
