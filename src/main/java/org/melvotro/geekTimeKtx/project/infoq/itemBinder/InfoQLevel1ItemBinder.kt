/*
 * Binds a first-level label row in a multitype RecyclerView list. onBindViewHolder first styles
 * the title and row height through buildTitle, then picks the row background through
 * itemSelectorSet, then installs a click listener. Selected rows show the check icon and a bold,
 * larger title. An unselected row's background has rounded corners that depend on whether its
 * neighbours in the shared adapter item list are selected. itemSelectorSet indexes that list with
 * holder.adapterPosition, so it relies on that position matching the item being bound.
 */
package org.melvotro.geekTimeKtx.project.infoq.itemBinder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemInfoqLevel1Binding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setIsBold
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.widget.label.AbsLeve1ItemBinder
import org.melvotro.geekTimeKtx.widget.label.LabelLevel1Bean

/**
 * des 一级标签
 */
class InfoQLevel1ItemBinder : AbsLeve1ItemBinder<InfoQLevel1ItemBinder.VH>() {
    class VH(val dataBinding: ItemInfoqLevel1Binding) :
        RecyclerView.ViewHolder(dataBinding.root)

    override fun onBindViewHolder(holder: VH, item: LabelLevel1Bean) {
        val itemBinding = holder.dataBinding
        val ivOptTitle = itemBinding.ivOptTitle
        ivOptTitle.visibility =
            if (item.isSelect) View.VISIBLE
            else View.GONE
        buildTitle(itemBinding, item)
        itemSelectorSet(itemBinding, holder.adapterPosition, item)
        // 防重复点击
        itemBinding.root.setOnClickListener {
            Tracker.onClick(it)
            val lastClickView = it
            val currentTimeMillis = System.currentTimeMillis()
            // Throttle: a click is accepted only if more than 1000 ms have passed since the last
            // accepted click, with the time read from the view itself. For example, a last
            // accepted click at 5000 and a new one at 5800 gives 800, so the click is dropped.
            // Checkable views skip the time check.
            if (currentTimeMillis - lastClickView.getLastClickTime() > 1000 || lastClickView is Checkable) {
                lastClickView.setLastClickTime(currentTimeMillis)
                // onItemClick may be null; the click time is still recorded in that case.
                onItemClick?.invoke(item)
            }
        }
        itemBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH = VH(ItemInfoqLevel1Binding.inflate(inflater, parent, false))


    private fun buildTitle(binding: ItemInfoqLevel1Binding, item: LabelLevel1Bean) {
        binding.tvOptTitle.text = item.name
        // The same params object is captured here and mutated later inside the posted block.
        val layoutParams = binding.itemParent.layoutParams
        binding.tvOptTitle.setIsBold(item.isSelect)
        binding.tvOptTitle.isSelected = item.isSelect
        binding.tvOptTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_DIP,
            if (item.isSelect) 14f else 13f
        )
        // 修正行高
        binding.tvOptTitle.post {
            // Posted so that lineCount reflects the layout after the new text and text size are
            // applied. One line gives a 52dp row; two or more lines give 70dp.
            if (binding.tvOptTitle.lineCount == 1) {
                layoutParams.height = 52.dp()
            } else {
                layoutParams.height = 70.dp()
            }
            // Reassigning the params makes the view request a new layout; changing the height
            // field alone would not.
            binding.itemParent.layoutParams = layoutParams
        }

    }

    /**
     * 处理 item 的背景圆角
     */
    private fun itemSelectorSet(binding: ItemInfoqLevel1Binding, position: Int, item: LabelLevel1Bean) {
        // A selected row is transparent and needs no neighbour check.
        if (item.isSelect) {
            binding.itemParent.setBackgroundColor(binding.itemParent.context.getColor(R.color.transparent))
            return
        }
        // Position 0 counts as having a selected row above it. Because || short-circuits,
        // items[-1] is never read. A previous item that is not a LabelLevel1Bean counts as
        // unselected.
        val adapter = adapter
        // 上一个元素是否选中
        val upItemSelect = position == 0 || if (adapter.items[position - 1] is LabelLevel1Bean) {
            val le1 = adapter.items[position - 1] as LabelLevel1Bean
            le1.isSelect
        } else {
            false
        }
        // 下一个元素是否选中
        val lastIndex = adapter.items.lastIndex

        // Likewise, the last row counts as having a selected row below it, and the short-circuit
        // keeps items[lastIndex + 1] from being read.
        val nextItemSelect =
            position == lastIndex || if (adapter.items[position + 1] is LabelLevel1Bean) {
                val le1 = adapter.items[position + 1] as LabelLevel1Bean
                le1.isSelect
            } else {
                false
            }
        // If both neighbours are selected, the _trb shape is used; only the previous one gives
        // _tr; only the next one gives _rb; neither gives _0.
        val background = if (upItemSelect && nextItemSelect)
            R.drawable.shape_f6f7fb_8_trb
        else if (upItemSelect)
            R.drawable.shape_f6f7fb_8_tr
        else if (nextItemSelect)
            R.drawable.shape_f6f7fb_8_rb
        else
            R.drawable.shape_f6f7fb_0
        binding.itemParent.setBackgroundResource(background)
    }
}
