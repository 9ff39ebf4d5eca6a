/*
 * A FrameLayout that draws a circular progress ring over its bordered background, or a completion
 * image once finished. The constructors enable drawing and give the background a 2dp stroke.
 * onMeasure creates the rectangles, bitmap and paints once, and onDraw chooses between the ring
 * and the image. setProgress and isFinish store state and schedule a redraw. Because onDraw
 * force-unwraps objects built in onMeasure, the view must be measured before it draws.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.annotation.RequiresApi
import androidx.core.view.ViewCompat

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getColor

class PlantVideoProgress : FrameLayout {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,
        attrs, defStyleAttr
    ) {
        // ViewGroups may skip onDraw by default; without this call the ring and image would not be
        // drawn.
        setWillNotDraw(false)
        // The background is cast to GradientDrawable, so the resource must inflate to a shape
        // drawable or the cast throws ClassCastException.
        this.setBackgroundResource(R.drawable.class_learning_widget_video_bg)
        (this.background as GradientDrawable).setStroke(
            dp(2),
             getColor(com.operation.R.color.color_E9EBF4)
        )
    }

    /**
     * This four-argument super constructor exists only from API 21, hence the annotation; it
     * repeats the same setup as the three-argument path.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int): super(context, attrs, defStyleAttr, defStyleRes) {
        setWillNotDraw(false)
        this.setBackgroundResource(R.drawable.class_learning_widget_video_bg)
        (this.background as GradientDrawable).setStroke(dp(2), getColor(com.operation.R.color.color_E9EBF4))
    }

    private var paintProgress: Paint? = null  //设置画笔进度圆圈

    private var paintFinish: Paint? = null

    /**
     * A percentage; onDraw maps it linearly onto a 360-degree sweep.
     */
    private var progress: Int = 0

    private var finishBitmap: Bitmap? = null //播放就变为完成状态的背景

    private var isAutoFinish: Boolean = false

    private var isFinish: Boolean = false


    private var opts: BitmapFactory.Options? = null

    private var progressRectf: RectF? = null // 布局的位置信息，左，上，右，下

    private var finishRectf: RectF? = null

    /**
     * 设置播放完成状态
     */
    fun isFinish(finish: Boolean) {
        isFinish = finish
        // The redraw is deferred to the next display frame instead of happening immediately.
        ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.save()
        // The completion image shows when finish was set explicitly, or when auto-finish is on and
        // progress is exactly 100. Otherwise the ring is drawn.
        if ((isAutoFinish && progress == 100) || isFinish) {//播放完就变为完成状态
            //绘制完成状态图片
            canvas?.drawBitmap(finishBitmap!!, null, finishRectf!!, paintFinish!!)
        } else {
            // For example, progress 25 gives 25 × 0.01 × 360 = 90 degrees. The arc starts at -90,
            // the top of the oval, and sweeps clockwise.
            val sweepAngle = progress * 0.01f * 360
            //画进度圆圈
            canvas?.drawArc(progressRectf!!, -90f, sweepAngle, false, paintProgress!!)
        }
        canvas?.restore()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Each object below is created only on the first measure pass and reused afterwards.
        if (progressRectf == null) {
            // It is inset by 1dp per side because the 2dp stroke is centred on the rectangle edge,
            // so half of it falls outside the rectangle and stays within the view.
            progressRectf = RectF(
                dp(1).toFloat(), dp(1).toFloat(),
                (measuredWidth - dp(1)).toFloat(), (measuredHeight - dp(1)).toFloat()
            )
        }
        if (finishRectf == null) {
            // The completion bitmap is stretched to fill the full measured bounds, since onDraw
            // passes a null source rectangle.
            finishRectf = RectF(0f, 0f, measuredWidth.toFloat(), measuredHeight.toFloat())
        }
        if (opts == null) {
            opts = BitmapFactory.Options()
            opts?.outWidth = measuredWidth
            opts?.outHeight = measuredHeight
        }


        if (finishBitmap == null) {
            finishBitmap = BitmapFactory.decodeResource(
                resources,
                R.mipmap.select_img_original, opts
            )
        }

        if (paintProgress == null) {
            paintProgress = Paint().apply {
                isAntiAlias = true
                // The ring stroke matches the 2dp border width set on the background.
                strokeWidth = dp(2).toFloat()
                color = getColor(com.operation.R.color.color_FA8919)
                style = Paint.Style.STROKE
            }
        }

        if (paintFinish == null) {
            paintFinish = Paint().apply {
                isAntiAlias = true
            }
        }
    }

    /**
     * 设置进度
     *
     * @param progress 进度
     */
    fun setProgress(progress: Int) {
        // The value is not clamped. Values over 100 still cover one full circle, and negative
        // values sweep counter-clockwise.
        this.progress = progress
        ViewCompat.postInvalidateOnAnimation(this)
    }


}
