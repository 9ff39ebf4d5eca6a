/*
 * Lays out search items in rows inside a non-scrolling RecyclerView area, and treats the last
 * adapter item as a special trailing view. The first item sits at the top-left corner, and each
 * following item is placed after the previous one with a 5dp gap. The spread flag picks between
 * two modes. When collapsed, items that don't fit beside the trailing view are parked at the right
 * content edge instead of wrapping. When expanded, items wrap onto new rows. Positions are
 * recomputed from scratch on every layout pass.
 */
package org.melvotro.geekTimeKtx.project.search

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.core.app.BaseApplication
import javax.inject.Inject

/**
 * spread selects expanded (true) or collapsed (false) layout and is read on each onLayoutChildren
 * call.
 */
class SearchLayoutChildManager @Inject constructor(
    private var spread: Boolean,
    private val changeSpread: (Boolean) -> Unit
) : RecyclerView.LayoutManager() {

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Needs at least one item, because the last position is fetched and measured before the loop.
     */
    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        //回收当前所有子View
        detachAndScrapAttachedViews(recycler)
        //左边距
        var offsetX: Int = paddingLeft
        val rightMax: Int = width - paddingRight
        //单行最大宽度
        val autoMax: Int = width - paddingRight -
                (TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    11f,
                    BaseApplication.getContext().resources.displayMetrics).toInt()) * 2
        var autoX: Int = paddingLeft
        //字后顶部
        var topY = paddingTop
        //底部
        val bottomMax: Int = height - paddingBottom

        // marGin is 0dp, so it adds nothing to the fit checks or to the start of wrapped rows.
        val marGin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            0f,
            BaseApplication.getContext().resources.displayMetrics
        ).toInt()

        // lineHeight is added only to x positions, which gives a 5dp horizontal gap between items
        // in a row.
        val lineHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            5f,
            BaseApplication.getContext().resources.displayMetrics
        ).toInt()

        // The last item is measured first so that its width can be reserved when testing whether
        // the other items fit.
        val autoView: View = recycler.getViewForPosition(getItemCount() - 1)

        measureChildWithMargins(autoView, 0, 0)

        //自动功能占位图
        val autoViewWidth = getDecoratedMeasuredWidth(autoView)
        val autoViewHeight = getDecoratedMeasuredHeight(autoView)

        var lineNum = 1
        var autoViewAdd = false
        for (i in 0 until getItemCount()) {
            var targetView = recycler.getViewForPosition(i)
            addView(targetView)
            measureChildWithMargins(targetView, 0, 0)
            //得到view的宽高
            val width = getDecoratedMeasuredWidth(targetView)
            val height = getDecoratedMeasuredHeight(targetView)
            // Item 0 is placed at (0,0) without padding, and offsetX starts from its right edge.
            if (i == 0) {
                offsetX = width
                layoutDecorated(targetView, 0, 0, offsetX, height)
                topY = 0
                continue
            }
            // Expanded: the trailing view starts a new row if nothing wrapped. Otherwise it
            // follows the last item on the current row.
            if (spread && i == getItemCount() - 1) {
                when (lineNum) {
                    1 -> {
                        autoX = paddingLeft + marGin
                        topY += height
                        offsetX = autoX + width
                        layoutDecorated(targetView, autoX, topY, offsetX, topY + height)
                    }
                    else -> {
                        autoX = offsetX + lineHeight
                        offsetX = autoX + width
                        layoutDecorated(targetView, autoX, topY, offsetX, topY + height)
                    }
                }
                continue
            }
            // Collapsed: if every item fit, the trailing view is parked at rightMax; otherwise it
            // follows the last fitted item. Take autoMax 934, a 15px gap, items of 200, 300 and
            // 400, and a 100px trailing view. Item 1 fits (200+300+100=600) at 215..515. Item 2
            // does not fit (515+400+100=1015) and is parked. The trailing view then lands at
            // 530..630.
            if (!spread && i == getItemCount() - 1) {
                if (!autoViewAdd) {
                    layoutDecorated(targetView, rightMax, 0, rightMax + width, topY + height)
                } else {
                    autoX = offsetX + lineHeight
                    offsetX = autoX + width
                    layoutDecorated(targetView, autoX, topY, offsetX, topY + height)
                }

            } else {
                // A parked item doesn't advance offsetX, so a later, narrower item may still fit
                // on the row.
                if (!spread && ((offsetX + width + marGin + autoViewWidth) > autoMax)) {
                    layoutDecorated(targetView, rightMax, 0, rightMax + width, topY + height)
                    autoViewAdd = true
                } else if (spread && lineNum >= 2 && ((offsetX + width + marGin + autoViewWidth) > autoMax)) {
                    layoutDecorated(targetView, rightMax, 0, rightMax + width, topY + height)
                } else if (spread && (offsetX + width + marGin) > autoMax) {
                    //换行逻辑
                    autoX = paddingLeft + marGin
                    topY += height
                    offsetX = autoX + width
                    layoutDecorated(targetView, autoX, topY, offsetX, topY + height)
                    lineNum++
                    autoViewAdd = true
                } else {
                    autoX = offsetX + lineHeight
                    offsetX = autoX + width
                    layoutDecorated(targetView, autoX, topY, offsetX, topY + height)
                }
            }
        }
    }

    /**
     * Items that land below the bottom edge stay laid out but can't be reached by scrolling.
     */
    override fun canScrollVertically(): Boolean {
        return false
    }
}
