/*
 * A RecyclerView decoration that reserves a bottom gap of the given pixel size beneath the list's
 * final item.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Adds bottom spacing to the last item only
class MineFragmentKtRvDecorateRefresh1(private val bottom: Int) : RecyclerView.ItemDecoration(){
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The super call clears outRect, so left, top and right stay at zero.
        super.getItemOffsets(outRect, view, parent, state)
        // The last position is itemCount - 1; with 5 items, only position 4 gets the gap and
        // positions 0 to 3 get 0.
        outRect.bottom = if (parent.getChildLayoutPosition(view) == state.itemCount - 1){
            bottom
        }else 0
    }
}
