/*
 * Draws one rounded bar per page, left to right, with sizes in dp scaled by screen density. A
 * pageCount change re-measures because the width depends on the count; a currentPosition change
 * only redraws because the total width stays the same.
 */
package org.melvotro.banner.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A row of small rounded bars at the bottom of a Banner, one per page; the current page's bar is
 * wider and opaque.
 */
class RectangleIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = context.resources.displayMetrics.density
    private val normalWidth = 5 * density
    private val selectedWidth = 10 * density
    private val barHeight = 3 * density
    private val space = 4 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    var pageCount = 0
        set(value) {
            field = value
            requestLayout()
            invalidate()
        }

    var currentPosition = 0
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // One selected bar plus the rest at normal width, with a gap after every bar but the last.
        // For 3 pages at density 2 that is 20 + 2 × 10 + 2 × 8 = 56 px, measured as 57 so
        // truncation to int cannot clip the last bar.
        val width = if (pageCount <= 0) 0f else
            selectedWidth + (pageCount - 1) * normalWidth + (pageCount - 1) * space
        setMeasuredDimension(width.toInt() + 1, barHeight.toInt() + 1)
    }

    override fun onDraw(canvas: Canvas) {
        var left = 0f
        val radius = barHeight / 2
        for (i in 0 until pageCount) {
            // A currentPosition outside 0 until pageCount leaves every bar at normal width and
            // dimmed.
            val w = if (i == currentPosition) selectedWidth else normalWidth
            paint.color = if (i == currentPosition) Color.WHITE else Color.argb(0x88, 0xFF, 0xFF, 0xFF)
            rect.set(left, 0f, left + w, barHeight)
            canvas.drawRoundRect(rect, radius, radius, paint)
            left += w + space
        }
    }
}
