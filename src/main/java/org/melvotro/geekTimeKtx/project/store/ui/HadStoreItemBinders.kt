/*
 * Binds TagResponse tags as toggleable chips. A tap flips isSelect, redraws the row and passes the
 * tag to MakeStoreTagViewModel.selectHadTag. The holder keeps only the root view, so each bind
 * fetches the data binding back with DataBindingUtil.getBinding. The text width is capped so that
 * a chip fits inside half the screen width.
 */
package org.melvotro.geekTimeKtx.project.store.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemStoreTagBinding
import org.melvotro.geekTime.fuction.live.util.DensityUtil
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.network.response.store.TagResponse
import org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel

class HadStoreItemBinders(
    private val makeStoreTagViewModel: MakeStoreTagViewModel
) : ItemViewBinder<TagResponse, HadStoreItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        VH(ItemStoreTagBinding.inflate(inflater, parent, false).root)

    override fun onBindViewHolder(holder: VH, item: TagResponse) {
        // This can return null. Every following call is null-safe, so a view without a binding is
        // simply skipped.
        val tagBinding = DataBindingUtil.getBinding<ItemStoreTagBinding>(holder.itemView)
        tagBinding?.itemData = item
        tagBinding?.executePendingBindings()
        val tvContent = tagBinding?.tvText
        val maxWidth = tvContent?.maxWidth ?: 0
        // This only ever lowers maxWidth. For example, on a 1080px-wide screen at density 3 the
        // half width is 540px, and 58dp, or 174px, is subtracted, giving a cap of 366px.
        if (maxWidth > getMaxContentWidth()) {
            tagBinding?.tvText?.maxWidth = getMaxContentWidth()
        }
        tagBinding?.clTab?.let { clTab ->
            // ignore repeated clicks within 1000 ms
            clTab.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime is stored per view. The Checkable test lets checkable views bypass
                // the one-second guard.
                if (currentTimeMillis - clTab.lastClickTime > 1000L || clTab is Checkable) {
                    clTab.lastClickTime = currentTimeMillis
                    // A null isSelect counts as false, so the first tap selects the tag.
                    item.isSelect = !(item.isSelect ?: false)
                    // Rebinding the row refreshes the chip's display and attaches a fresh click
                    // listener bound to the same item.
                    adapter.notifyItemChanged(holder.adapterPosition)
                    makeStoreTagViewModel.selectHadTag(item)
                }
            }
        }
    }

    private fun getMaxContentWidth(): Int {
        // This takes half the screen width and subtracts fixed dp margins and paddings totalling
        // 58dp.
        val totalWidth = DensityUtil.getWidth(BaseApplication.getContext()) / 2
        return totalWidth - 15.dp - 4.dp - 12.dp * 2 - 15.dp
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)
}
