/*
 * Snaps a horizontal list after a fling to the last or the first visible item rather than moving
 * one page. The choice depends on how the horizontal speed compares with 400.
 */
package org.melvotro.geekTimeKtx.project.member.widget

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

class SnapByOneHelper : PagerSnapHelper() {
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int): Int {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return RecyclerView.NO_POSITION
        }
        val currentView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
        // The cast assumes a LinearLayoutManager, so another ScrollVectorProvider layout would
        // throw here.
        val linearLayoutManager = layoutManager as LinearLayoutManager
        val firstChild = linearLayoutManager.findFirstVisibleItemPosition()
        val lastChild = linearLayoutManager.findLastVisibleItemPosition()

        // This is kept only when velocityX is exactly 400, because every other value goes into one
        // of the branches below.
        val currentPosition = layoutManager.getPosition(currentView)
        var targetPos = currentPosition

        //处理向右滑动
        if (velocityX > 400) {
            // Example: with items 3 to 5 visible, velocityX 1200 gives 5, -800 gives 3, and 400
            // keeps the current position.
            targetPos = lastChild
        } else if (velocityX < 400) {
            //其余情况吸附到第一个可见项
            targetPos = firstChild
        }
        if (targetPos == RecyclerView.NO_POSITION) {
            targetPos = RecyclerView.NO_POSITION
        }
        return targetPos
    }
}
