/*
 * Binds each CandyResultProductEntity into an inflated ItemCandyResultProductBinding row for a
 * multitype RecyclerView list. onCreateViewHolder inflates the layout into VH. onBindViewHolder
 * pushes the entity into the binding and installs a throttled click handler that opens
 * ColumnIntroActivity for the product and reports a tracking event with its id, title and
 * one-based position.
 */
package org.melvotro.geekTimeKtx.project.candy.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.app.BaseApplication

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.candy.PageGetFreshman
import org.melvotro.geekTime.databinding.ItemCandyResultProductBinding
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultProductEntity

class CandyResultProductItemBinder :
    ItemViewBinder<CandyResultProductEntity, CandyResultProductItemBinder.VH>() {

    class VH(val binding: ItemCandyResultProductBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the layout's productEntity variable and flushes the binding at once, so a recycled
         * row shows the new item right away rather than on the next frame.
         */
        fun bind(productEntity: CandyResultProductEntity) {
            binding.productEntity = productEntity
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: CandyResultProductEntity) {
        // The listener is replaced on every bind, so it always captures the item this recycled
        // view currently shows.
        holder.itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Passes when more than 1000 ms have gone by since the time stored on this view, or
            // whenever the view is Checkable; on a plain view, two clicks 600 ms apart open the
            // page only once.
            if (
                (currentTimeMillis - holder.itemView.getLastClickTime() > 1000) or
                (holder.itemView is Checkable)
            ) {
                holder.itemView.setLastClickTime(currentTimeMillis)
                ColumnIntroActivity.comeIn(
                    holder.itemView.context, item.productInfo.id,
                    item.productInfo.extra.sub.isHad_done, false
                )
                // The entity's position is zero-based, so the reported position number is shifted
                // by one.
                PageGetFreshman.getInstance(BaseApplication.getContext()).put(
                    "goods_sku",
                    item.productInfo.id
                )
                    .put("goods_name", item.productInfo.title)
                    .put("position_name", "V3_大家都在看")
                    .put("position_num", PageGetFreshman.getPositionNum(item.position + 1))
                    .report()
            }
        }
        holder.itemView.run { holder.bind(item) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemCandyResultProductBinding.inflate(inflater, parent, false))
    }
}
