/*
 * Shows one ranked product row: the rank number is colored by place and centered in a fixed width,
 * the title is set, and a click is passed to the caller's onItemClick. The rank comes from the
 * product's own position field rather than from the adapter. The click listener is replaced on
 * every bind, so it always acts on the product bound last. Repeat clicks within one second are
 * dropped.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemFoundHandpickListContentBinding
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB5
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

class FoundHandpickListContentItemBinder(
    val onItemClick: (position: Int, data: ExploreProductB5.Product) -> Unit
) : ItemViewBinder<ExploreProductB5.Product, FoundHandpickListContentItemBinder.VH>() {
    inner class VH(val dataBinding: ItemFoundHandpickListContentBinding) :
        RecyclerView.ViewHolder(dataBinding.root)

    override fun onBindViewHolder(
        holder: VH,
        item: ExploreProductB5.Product
    ) {
        /**
         * item.position is zero-based and the row shows position + 1, so position 0 shows "1" in
         * the first of the three top colors, and every position from 3 up uses the grey.
         */
        val position = item.position
        val context = holder.dataBinding.root.context
        holder.dataBinding.tvRanking.text = (position + 1).toString()
        holder.dataBinding.tvRanking.setTextColor(
            when (position) {
                0 -> context.getColor(R.color.color_FFFF7155)
                1 -> context.getColor(R.color.color_FFFFC51D)
                2 -> context.getColor(R.color.color_FFCA8F8A)
                else -> context.getColor(R.color.color_B2B2B2)
            }
        )
        // 由于居中显示
        val maxNum = (position / 8 + 1) * 8
        /**
         * maxNum rounds the position up to the end of its group of eight, for example positions
         * 0–7 give 8 and position 9 gives 16. The view is made as wide as that number's text, so
         * ranks in the same group share one width and center alike.
         */
        holder.dataBinding.tvRanking.gravity = Gravity.CENTER_HORIZONTAL
        holder.dataBinding.tvRanking.updateLayoutParams {
            width = holder.dataBinding.tvRanking.paint.measureText(maxNum.toString()).toInt()
        }
        holder.dataBinding.tvTitle.text = item.title
        val root = holder.dataBinding.root
        /**
         * Each bind sets a new listener, so the lambda captures this bind's position and item
         * rather than those of an earlier row held by the recycled view.
         */
        root.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // 防止快速重复点击
            if (currentTimeMillis - root.lastClickTime > 1000L || root is Checkable) {
                root.lastClickTime = currentTimeMillis
                onItemClick(position, item)
            }
        }
    }

    /**
     * The binding is inflated unattached (false); RecyclerView attaches it, and parent only
     * supplies layout params.
     */
    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        val binding =
            ItemFoundHandpickListContentBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

}
