/*
 * Binds a first-level filter option row in a list. It styles the title by selection, sets the row
 * height from the title's line count, and chooses the background shape from whether the
 * neighbouring rows are selected. Clicks are debounced and forwarded to the caller's callback. The
 * binder reads item.isSelected but never changes it.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemOptLevel1Binding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setIsBold
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel

class Level1ItemBinder(
    val callBack: (OptionLabel) -> Unit
) : ItemViewBinder<OptionLabel, Level1ItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: OptionLabel) {
        val binding = DataBindingUtil.bind<ItemOptLevel1Binding>(holder.itemView)
        binding?.itemData = item
        binding?.run { buildTitle(this, item) }
        // The adapter position is used to find the neighbouring entries in adapter.items.
        binding?.run { itemSelectorSet(this, holder.adapterPosition, item) }
        val itemView = holder.itemView
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within a second
            if (currentTimeMillis - itemView.getLastClickTime() > 1000L || itemView is Checkable) {
                itemView.setLastClickTime(currentTimeMillis)
                callBack.invoke(item)
            }
        }
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(DataBindingUtil.inflate(inflater, R.layout.item_opt_level1, parent, false))
    }

    /**
     * A selected title is bold, marked selected and drawn at 14 dip; an unselected one is 13 dip.
     */
    private fun buildTitle(binding: ItemOptLevel1Binding, item: OptionLabel): Unit = binding.run {
        binding.tvOptTitle.text = item.name
        val lp = itemParent.layoutParams
        tvOptTitle.setIsBold(item.isSelected)
        tvOptTitle.isSelected = item.isSelected
        tvOptTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (item.isSelected) 14f else 13f)
        // The height is set after layout, so lineCount reflects the new text and size: one line
        // gives 52 dp, and anything else gives 70 dp.
        tvOptTitle.post {
            if (tvOptTitle.lineCount == 1) {
                lp.height = dp(52)
            } else {
                lp.height = dp(70)
            }
            itemParent.layoutParams = lp
        }
    }

    private fun itemSelectorSet(binding: ItemOptLevel1Binding, position: Int, item: OptionLabel) = binding.run {
        if (item.isSelected) {
            // A selected row has no background shape.
            itemParent.setBackgroundColor(itemParent.context.getColor(R.color.transparent))
        } else {
            val list = adapter.items
            // The list edges count as selected neighbours, and entries that are not OptionLabel
            // count as unselected.
            val topC = if (position == 0) true else {
                val prev = list[position - 1]
                if (prev is OptionLabel) prev.isSelected else false
            }
            val btmC = if (position == list.lastIndex) true else {
                val next = list[position + 1]
                if (next is OptionLabel) next.isSelected else false
            }
            // Example with rows 0 to 3 and row 2 selected: row 0 gets the _tr shape because it is
            // first, row 1 gets _rb because the row below is selected, and row 3 gets _trb because
            // the row above is selected and it is last.
            val drawable = when {
                topC && btmC -> {
                    R.drawable.shape_f6f7fb_8_trb
                }

                topC -> {
                    R.drawable.shape_f6f7fb_8_tr
                }

                btmC -> {
                    R.drawable.shape_f6f7fb_8_rb
                }

                else -> {
                    R.drawable.shape_f6f7fb_0
                }
            }
            itemParent.setBackgroundResource(drawable)
        }
    }

    class VH(dataBinding: ItemOptLevel1Binding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
