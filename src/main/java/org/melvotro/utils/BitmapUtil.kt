/*
 * Stateless Bitmap helpers for sampled decoding from a file, shrinking an image by JPEG quality or
 * by pixel scale toward a size target, drawing rounded and bordered copies, capturing a View and
 * blurring with RenderScript. decodeSampledBitmap reads the image bounds in a first pass, then
 * lets calculateInSampleSize pick a power-of-two factor before the real decode.
 * measureAndLayoutView and captureView form a pair: the view needs a non-zero laid-out size before
 * capture, because Bitmap.createBitmap rejects zero width or height.
 */
package org.melvotro.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.view.View
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object BitmapUtil {

    /**
     * 按指定宽高采样解码图片
     */
    @JvmStatic
    fun decodeSampledBitmap(srcPath: String?, reqWidth: Int, reqHeight: Int): Bitmap? {
        return BitmapFactory.Options().run {
            // The first pass only fills outWidth and outHeight, and decodeFile returns null here
            // without allocating pixels.
            inJustDecodeBounds = true
            BitmapFactory.decodeFile(srcPath, this)
            inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)
            inJustDecodeBounds = false
            BitmapFactory.decodeFile(srcPath, this)
        }
    }

    @JvmStatic
    fun compressToKb(image: Bitmap): Bitmap? {
        val baos = ByteArrayOutputStream()
        var options = 100
        image.compress(Bitmap.CompressFormat.JPEG, options, baos) // 质量压缩方法，把压缩后的数据存放到 baos 中
        // Because of integer division, the loop runs while the encoded size is at least 101 KB
        // (103424 bytes). Each pass encodes at the current quality and then lowers it by 10, and
        // the loop ends after the pass at quality 10.
        while (baos.toByteArray().size / 1024 > 100) {  //循环判断如果压缩后图片是否大于 100kb，大于继续压缩
            baos.reset()  //重置 baos 即让下一次的写入覆盖之前的内容
            image.compress(Bitmap.CompressFormat.JPEG, options, baos)  //这里压缩 options % ，把压缩后的数据存放到 baos 中
            options -= 10  // 每次都减少 10
            if (options <= 0) {
                image.compress(Bitmap.CompressFormat.JPEG, 10, baos)
                break
            }
        }
        // 把压缩后的数据 baos 存放在 ByteArrayInputStream 中
        val isBm = ByteArrayInputStream(baos.toByteArray())
        // 把 ByteArrayInputStream 数据生成图片
        return BitmapFactory.decodeStream(isBm, null, null)
    }

    /**
     * 按指定大小压缩 bitmap
     * @param image 原图
     * @param size 压缩后的大小（kb）
     */
    @JvmStatic
    fun scaleToFileSize(image: Bitmap, size: Long): Bitmap? {
        var tmpImage = image
        val baos = ByteArrayOutputStream()
        tmpImage.compress(Bitmap.CompressFormat.JPEG, 85, baos)
        val sizeByte = size * 1024
        // If encoded size tracks pixel count, scaling each side by the square root of target bytes
        // over actual bytes scales the area by that ratio. For example, a 100 KB target (102400
        // bytes) against a 409600-byte first encoding gives a scale of 0.5.
        var scale = Math.sqrt((sizeByte.toFloat() / baos.toByteArray().size)
                .toDouble()).toFloat()
        var matrix = Matrix()
        matrix.setScale(scale, scale)
        tmpImage = Bitmap.createBitmap(tmpImage, 0, 0, tmpImage.width, tmpImage.height,
                matrix, true)
        baos.reset()
        tmpImage.compress(Bitmap.CompressFormat.JPEG, 85, baos)
        // The estimate can still overshoot, so each pass shrinks both sides by a further 10% and
        // re-encodes at quality 85 until the bytes fit. Only the scaled bitmap is returned, and
        // the encoded bytes are dropped.
        while (baos.toByteArray().size > sizeByte) {
            println(baos.toByteArray().size)
            scale = 0.90f
            matrix = Matrix()
            matrix.setScale(scale, scale)
            tmpImage = Bitmap.createBitmap(tmpImage, 0, 0, tmpImage.width, tmpImage.height, matrix,
                    true)
            baos.reset()
            tmpImage.compress(Bitmap.CompressFormat.JPEG, 85, baos)
        }
        return tmpImage
    }

    @JvmStatic
    fun createRoundedBitmap(bitmap: Bitmap, outWidth: Int, outHeight: Int, color: Int,
                            radius: Int, boarder: Int): Bitmap {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height
        // The non-uniform scale maps the source exactly onto outWidth by outHeight, so the aspect
        // ratio changes when the two ratios differ.
        val matrix = Matrix().apply {
            setScale(outWidth * 1.0f / bitmapWidth, outHeight * 1.0f / bitmapHeight)
        }
        val outBitmap = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(outBitmap)

        // 用 BitmapShader 绘制圆角图片
        Paint(Paint.ANTI_ALIAS_FLAG).run {
            shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP).apply {
                setLocalMatrix(matrix)
            }
            // The image fill is inset by boarder on every side, so 200x200 with boarder 4 fills 4
            // to 196. The stroke below is centred on that same rectangle, so half its width falls
            // outside it.
            canvas.drawRoundRect(
                    RectF(boarder.toFloat(), boarder.toFloat(), (outWidth - boarder).toFloat(),
                            (outHeight - boarder).toFloat()),
                    radius.toFloat(), radius.toFloat(), this
            )
        }

        // 画边框
        if (boarder > 0) {
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                this.color = color
                style = Paint.Style.STROKE
            }.let {
                it.strokeWidth = boarder.toFloat()
                canvas.drawRoundRect(
                        RectF(boarder.toFloat(), boarder.toFloat(), (outWidth - boarder).toFloat(),
                                (outHeight - boarder).toFloat()),
                        radius.toFloat(), radius.toFloat(), it
                )
            }
        }

        return outBitmap
    }

    /**
     * 将 View 的内容绘制到 Bitmap 上
     * @param v 需要绘制的 View
     */
    @JvmStatic
    fun captureView(v: View): Bitmap {
        val width = v.width
        val height = v.height
        val loadBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(loadBitmap)
        // -0x1 has every ARGB bit set, which is opaque white, so transparent areas of the view
        // come out white.
        canvas.drawColor(-0x1)
        v.layout(0, 0, width, height)
        v.draw(canvas)
        return loadBitmap
    }

    /**
     * 按指定宽度测量 View 并重新布局
     */
    @JvmStatic
    fun measureAndLayoutView(v: View, width: Int, height: Int) {
        // 此方法完成了对 view 的布局的设定
        v.layout(0, 0, width, height)
        val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        // Width is forced exactly, while height may reach 10000 px to fit the content. The final
        // layout then applies the measured size.
        val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST)
        v.measure(wMeasureSpec, hMeasureSpec)
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
    }

    /**
     * 图片模糊处理，先按比例缩放再模糊
     * @param context Context
     * @param source 需要模糊的图片
     * @param radius 模糊半径，取值范围：0至25
     * @param scale 缩放比例
     */
    @JvmStatic
    fun blurBitmap(context: Context?, source: Bitmap, radius: Int, scale: Float): Bitmap {
        // Blurring a downscaled copy processes fewer pixels. For example, scale 0.25 on an 800x600
        // source blurs a 200x150 bitmap, and that smaller bitmap is what gets returned.
        val resultBitmap = Bitmap.createScaledBitmap(source, (source.width * scale).roundToInt(),
                (source.height * scale).roundToInt(), false)
        val rs = RenderScript.create(context)
        try {
            val input = Allocation.createFromBitmap(rs, resultBitmap)
            val output = Allocation.createTyped(rs, input.type)
            // U8_4 matches the four 8-bit channels of an ARGB_8888 bitmap. The output allocation
            // is copied back over resultBitmap.
            val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            script.setInput(input)
            script.setRadius(radius.toFloat())
            script.forEach(output)
            output.copyTo(resultBitmap)
        } finally {
            // The RenderScript context is destroyed even when a step above throws.
            rs.destroy()
        }
        return resultBitmap
    }

    /**
     * 计算宽高都不小于目标值的最大 2 的次方采样率
     */
    fun calculateInSampleSize(options: BitmapFactory.Options,
                              reqWidth: Int, reqHeight: Int): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        // The factor doubles while both half-dimensions divided by it still meet the request. For
        // 4000x3000 with a 1000x750 request, the halves are 2000x1500, which pass at factors 1 and
        // 2 but fail at 4 (500 < 1000), so the result is 4. An image no larger than the request
        // gets 1.
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            while (halfHeight / inSampleSize >= reqHeight
                    && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
