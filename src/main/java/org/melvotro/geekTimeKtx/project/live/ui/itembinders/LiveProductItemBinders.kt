/*
 * Binds recommended-product rows of a MultiType list through a data-binding layout. Each bind
 * fills the row with LiveProductUIHelper.bindView and flushes pending bindings. It also installs a
 * click listener that passes the bound product to the constructor callback, ignoring taps within
 * 1000 ms of the last accepted one unless the view is Checkable.
 */
package org.melvotro.geekTimeKtx.project.live.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemLiveProductRecommendBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductEntity
import org.melvotro.geekTimeKtx.project.live.ui.LiveProductUIHelper

class LiveProductItemBinders constructor(
    private val onItemClicked: (product:LiveProductEntity) -> Unit
) :
    ItemViewBinder<LiveProductEntity, LiveProductItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: LiveProductEntity) {
        // The listener is replaced on every bind, so a recycled row reports its current item and
        // not one it showed before.
        holder.itemView.setOnClickListener {
            val itemView = it
            val now = System.currentTimeMillis()
            // ignore repeated clicks within one second
            if (now - itemView.getLastClickTime() > 1000 || itemView is Checkable) {
                itemView.setLastClickTime(now)
                onItemClicked.invoke(item)
            }
        }

        val itemView = holder.binding.root
        LiveProductUIHelper.bindView(itemView,item)
        // Flushing applies pending binding changes now, before the row is drawn, rather than on
        // the next frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemLiveProductRecommendBinding.inflate(inflater,parent,false)
        return VH(binding)
    }

    /**
     * Holding the binding gives typed access to the row's views without findViewById.
     */
    class VH (val binding: ItemLiveProductRecommendBinding): RecyclerView.ViewHolder(binding.root)
}
