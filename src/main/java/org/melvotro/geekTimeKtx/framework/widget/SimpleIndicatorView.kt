/*
 * Draws a row of rounded horizontal bars, one per item, with the bar at index position in orange
 * and the rest in grey. total and position come from XML attributes (defaults 4 and 0) and may be
 * reassigned later, after which update() repaints.
 */
package org.melvotro.geekTimeKtx.framework.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.properties.Delegates
import org.melvotro.geekTime.R

class SimpleIndicatorView : View {
    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Delegates.notNull throws if read before it is set; initView sets both during construction.
     */
    var total by Delegates.notNull<Int>()
    var position by Delegates.notNull<Int>()

    constructor(context: Context?) : super(context) {
        initView(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun dip2px(dipValue: Float): Int {
        // Uses the system density, not the context's. The added 0.5 rounds to the nearest pixel:
        // 12dp at density 2.75 gives 33.5, so 33.
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }

    private fun initView(context: Context?, attrs: AttributeSet?) {
        mPaint.strokeWidth = dip2px(2F).toFloat()
        mPaint.strokeCap = Paint.Cap.ROUND
        val typedArray = context!!.obtainStyledAttributes(
            attrs, R.styleable.SimpleIndicatorView
        )
        total = typedArray.getInt(1, 4)
        position = typedArray.getInt(0, 0)
        // position must be below total, or construction throws.
        if (total <= position)
            throw IllegalArgumentException("总数不能少于当前位置")
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when {
            total % 2 == 0 -> {
                // Even count: i runs from -total/2 up to but not including total/2. For total 4
                // that is -2..1, with index 0..3. Each bar starts i*12dp from the centre and is
                // 10dp long, leaving 2dp gaps.
                for ((index, i) in (-total / 2 until (total / 2)).withIndex()) {
                    if (position == index)
                        mPaint.color = Color.parseColor("#FA8919")
                    else
                        mPaint.color = Color.parseColor("#E3E3E3")
                    canvas.drawLine(
                        (width / 2 + i * dip2px(12F)).toFloat(),
                        dip2px(5F).toFloat(),
                        ((width / 2 + i * dip2px(12F) + dip2px(10F))).toFloat(),
                        dip2px(5F).toFloat(),
                        mPaint
                    )
                }
            }
            else -> {
                // Odd count: i is symmetric, so total 3 gives -1..1. Each bar spans from 6.5dp
                // left to 4dp right of its step, so the middle bar straddles the centre.
                for ((index, i) in (-(total - 1) / 2..(total - 1) / 2).withIndex()) {
                    if (position == index)
                        mPaint.color = Color.parseColor("#FA8919")
                    else
                        mPaint.color = Color.parseColor("#E3E3E3")
                    canvas.drawLine(
                        (width / 2 + i * dip2px(12F) - dip2px(6.5F)).toFloat(),
                        dip2px(5F).toFloat(),
                        ((width / 2 + i * dip2px(12F) + dip2px(4F))).toFloat(),
                        dip2px(5F).toFloat(),
                        mPaint
                    )
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is fixed at 10dp, and bars are drawn along y = 5dp.
        setMeasuredDimension(widthMeasureSpec, dip2px(10F))
    }

    fun update(){
        // postInvalidate lets this be called off the UI thread.
        postInvalidate()
    }
}
