/*
 * Shows each MakeTagEntity as a tag row in a multitype RecyclerView list and turns a click on its
 * text into a custom-tag request. The binder gets the view model and a no-argument callback from
 * its creator. On a click that passes the 1000 ms repeat guard, it first runs the callback and
 * then calls beginCustomTag with the row's item.
 */
package org.melvotro.geekTimeKtx.project.store.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemMakeStoreTagBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.store.data.entity.MakeTagEntity
import org.melvotro.geekTimeKtx.project.store.vm.MakeStoreTagViewModel
import android.widget.Checkable

class MakeStoreItemBinders(private val makeStoreTagViewModel: MakeStoreTagViewModel,private val unit: () -> Unit ) : ItemViewBinder<MakeTagEntity, MakeStoreItemBinders.VH>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToRoot is false because RecyclerView adds the row itself; the binding is not kept
        // here but found again from the root view in onBindViewHolder.
        val binding = ItemMakeStoreTagBinding.inflate(inflater, parent, false)
        return VH(binding.root)
    }

    class VH(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onBindViewHolder(holder: VH, item: MakeTagEntity) {
        /**
         * Returns the binding made at inflation; if none is found the run block is skipped and the
         * row stays unbound.
         */
        val binding = DataBindingUtil.getBinding<ItemMakeStoreTagBinding>(holder.itemView)
        binding?.run {
            itemData = item
            // Applies itemData at once instead of on the next frame, so the row shows the new item
            // before it is laid out.
            executePendingBindings()
            // The listener is replaced on every bind, so the closure always holds the item now
            // shown in this recycled row.
            tvText.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 1000 ms
                if (currentTimeMillis - tvText.getLastClickTime() > 1000L || tvText is Checkable) {
                    // Example: a click at 5000 after one at 4500 gives 500, which is not over
                    // 1000, so it is ignored; this stored time sets the next window.
                    tvText.setLastClickTime(currentTimeMillis)
                    unit.invoke()
                    makeStoreTagViewModel.beginCustomTag(item)
                }
            }
        }
    }
}
