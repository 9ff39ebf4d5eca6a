/*
 * Draws a progress-style indicator for a ViewPager2: a rounded track across the full width, with a
 * one-page-wide segment that slides as pages scroll. setupWithViewPager registers a scroll
 * callback that stores the page index and offset and then invalidates. It also derives the segment
 * width once layout has run. onDraw combines these fields to place the segment.
 */
package org.melvotro.geekTime.project.foundv3.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import androidx.viewpager2.widget.ViewPager2

class LineIndicatorView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    /*** 当前页索引 */
    private var currentPage = 0
    /*** 当前页页偏移比率 */
    private var currentPageOffset = 0F
    /*** indicate的宽度 */
    private var pageWidth = 0F

    private var paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FFF0F1F7")
    }
    /**
     * Both rects are reused on every draw, so onDraw allocates no new objects.
     */
    private val greyRect = RectF()
    private val redRect = RectF()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Until the task posted by setupWithViewPager has run, pageWidth stays zero and nothing is
        // drawn, not even the track.
        if (pageWidth == 0F) {
            return
        }
        // A corner radius of half the height gives both bars fully rounded ends.
        val radius = height.toFloat() / 2
        // 先画一整条灰色
        paint.color = Color.parseColor("#FFF0F1F7")
        greyRect.set(0F, 0F, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(greyRect, radius, radius, paint)
        // 计算位移
        val spaceCount = currentPage + currentPageOffset
        // For a 300 px bar and 3 pages, pageWidth is 100. At page 1 with offset 0.5 the segment
        // runs from 150 to 250.
        val left = pageWidth * spaceCount
        val right = left + pageWidth
        paint.color = Color.parseColor("#FFFFB367")
        redRect.set(left, 0F, right, height.toFloat())
        canvas.drawRoundRect(redRect, radius, radius, paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var desiredWidth = suggestedMinimumWidth + paddingLeft + paddingRight
        var desiredHeight = suggestedMinimumHeight + paddingTop + paddingBottom
        // With no explicit size, the view asks for its minimum size plus padding. resolveSize lets
        // an exact or bounded parent spec override that request.
        desiredWidth = View.resolveSize(desiredWidth, widthMeasureSpec)
        desiredHeight = View.resolveSize(desiredHeight, heightMeasureSpec)
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * 注册ViewPager滑动监听
     */
    fun setupWithViewPager(viewPager: ViewPager2) {
        viewPager.registerOnPageChangeCallback(onPageChangeCallback)
        // A null or empty adapter counts as one page, so the highlight fills the whole bar. The count is
        // read only once, so later adapter changes are not picked up.
        val pageCount = (viewPager.adapter?.itemCount ?: 1).coerceAtLeast(1)
        // Posting delays the division until after layout, so width is the measured width and not
        // zero.
        post {
            // 整体宽度除页数等于每页提供的宽度
            pageWidth = width.toFloat() / pageCount
            invalidate()
        }

    }

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // Only onPageScrolled is handled. It fires repeatedly during a scroll, so position
            // plus offset moves the segment smoothly from one page to the next.
            currentPage = position
            currentPageOffset = positionOffset
            invalidate()
        }
    }
}
