/*
 * Extends LinearLayoutManager with adjustable gaps, centre scaling and centred smooth scrolling.
 * The setters store values; setItemSpace and setCenterScale also request a layout so the change
 * shows at once. The gap decoration is attached while the manager is on a RecyclerView and removed
 * on detach. After each layout pass and each scroll step, scaleChildren recomputes every visible
 * child's scale from its distance to the list centre, and currentPosition uses that same distance
 * to find the centred item.
 */
package org.melvotro.geekTimeKtx.project.member.widget

import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Lays banner items out in a line, with itemSpace between them, and scales the item nearest to
 * the centre up to centerScale (items a full item size away keep scale 1). With infinite set,
 * scrolling to a position past either end wraps around.
 */
class BannerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private var itemSpace = 0
    private var centerScale = 1f
    private var moveSpeed = 1f
    private var infinite = false
    private var recyclerView: RecyclerView? = null

    /**
     * Splits itemSpace between the two sides of each item: with 15, the leading side gets 7 and
     * the trailing side 8, so neighbours end up 15 pixels apart.
     */
    private val spaceDecoration = object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val half = itemSpace / 2
            if (orientation == HORIZONTAL) outRect.set(half, 0, itemSpace - half, 0)
            else outRect.set(0, half, 0, itemSpace - half)
        }
    }

    fun setItemSpace(itemSpace: Int) {
        this.itemSpace = itemSpace
        // RecyclerView caches item offsets, so they must be invalidated before the new gap
        // applies.
        recyclerView?.invalidateItemDecorations()
        requestLayout()
    }

    fun setCenterScale(centerScale: Float) {
        this.centerScale = centerScale
        requestLayout()
    }

    fun setMoveSpeed(moveSpeed: Float) {
        // Zero or negative speeds fall back to 1, which keeps the later division by moveSpeed
        // defined; a speed of 2 halves the time per pixel.
        this.moveSpeed = if (moveSpeed > 0f) moveSpeed else 1f
    }

    fun setInfinite(infinite: Boolean) {
        this.infinite = infinite
    }

    /**
     * Adapter position of the item whose centre is nearest to the centre of the list, or 0 when
     * nothing is laid out.
     */
    val currentPosition: Int
        get() {
            var best: View? = null
            var bestDistance = Int.MAX_VALUE
            for (i in 0 until childCount) {
                val child = getChildAt(i) ?: continue
                val distance = abs(childCenter(child) - parentCenter())
                // The strict comparison keeps the first child in layout order when two children
                // are equally near the centre.
                if (distance < bestDistance) {
                    bestDistance = distance
                    best = child
                }
            }
            return best?.let { getPosition(it) } ?: 0
        }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
        // Removing first keeps the decoration from being added twice when the manager is attached
        // again.
        view.removeItemDecoration(spaceDecoration)
        view.addItemDecoration(spaceDecoration)
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        view.removeItemDecoration(spaceDecoration)
        recyclerView = null
        super.onDetachedFromWindow(view, recycler)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        scaleChildren()
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        scaleChildren()
        return scrolled
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val count = itemCount
        if (count == 0) return
        // Infinite mode wraps any index into range: with 5 items, 7 becomes 2 and -1 becomes 4.
        // Otherwise the index is clamped, so 7 becomes 4 and -1 becomes 0.
        val target = if (infinite) ((position % count) + count) % count else position.coerceIn(0, count - 1)
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                super.calculateSpeedPerPixel(displayMetrics) / moveSpeed

            // Returns the shift that puts the target's centre on the box's centre, ignoring
            // snapPreference, so the scroll ends with the item centred.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        }
        scroller.targetPosition = target
        startSmoothScroll(scroller)
    }

    private fun parentCenter(): Int =
        if (orientation == HORIZONTAL) (paddingLeft + width - paddingRight) / 2
        else (paddingTop + height - paddingBottom) / 2

    private fun childCenter(child: View): Int =
        if (orientation == HORIZONTAL) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
        else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2

    private fun scaleChildren() {
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val size = if (orientation == HORIZONTAL) getDecoratedMeasuredWidth(child) else getDecoratedMeasuredHeight(child)
            if (size <= 0) continue
            // The ratio is the distance divided by the child's own size, capped at 1. For example,
            // centerScale 1.2, size 100 and distance 50 give a ratio of 0.5 and a scale of 1.1.
            val ratio = min(1f, abs(childCenter(child) - parentCenter()).toFloat() / size)
            val scale = centerScale + (1f - centerScale) * ratio
            child.scaleX = scale
            child.scaleY = scale
        }
    }
}
