/*
 * Turns each LiveProductEntity into a list row: onCreateViewHolder inflates the row binding and
 * wraps it in VH, then onBindViewHolder passes the item to LiveProductUIHelper.bindView and sets a
 * row click that forwards the item to the constructor callback.
 */
package org.melvotro.geekTimeKtx.project.live.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemLiveProductRecommendLandBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductEntity
import org.melvotro.geekTimeKtx.project.live.ui.LiveProductUIHelper

/**
 *  直播商品的 MultiTypeAdapter item
 */
class LiveProductLandItemBinders(
    private val onItemClicked: (LiveProductEntity) -> Unit
) : ItemViewBinder<LiveProductEntity, LiveProductLandItemBinders.VH>() {

    override fun onBindViewHolder(
        holder: VH,
        item: LiveProductEntity
    ) {
        holder.itemView.setOnClickListener {
            // 防止 1 秒内重复点击
            val currentTime = System.currentTimeMillis()
            val duration = currentTime - it.lastClickTime
            // A tap is forwarded only if more than 1000 ms have passed since the time stored on
            // this view, or if the view is Checkable. Rejected taps leave the stored time
            // unchanged, so they do not extend the wait.
            if (duration > 1000 || it is Checkable) {
                it.lastClickTime = currentTime
                onItemClicked(item)
            }
        }

        LiveProductUIHelper.bindView(holder.binding.root, item)
        // Runs pending data-binding work now, so the row is up to date before it is laid out.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): VH {
        return ItemLiveProductRecommendLandBinding.inflate(inflater, parent, false).run {
            VH(this)
        }
    }

    class VH(val binding: ItemLiveProductRecommendLandBinding) : RecyclerView.ViewHolder(binding.root)
}
