/*
 * Binds a favorite video-column entity to a RecyclerView row through data binding and forwards
 * taps and long presses to the supplied IFavContentItemClicked. onCreateViewHolder inflates the
 * row into a VH; onBindViewHolder then installs the listeners and calls VH.bind to fill the views.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemFavVideoColumnBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavVideoColumnEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

class FavVideoColumnItemBinder(private val itemClicked: IFavContentItemClicked) :
    ItemViewBinder<FavVideoColumnEntity, FavVideoColumnItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: FavVideoColumnEntity) {
        val itemView = holder.itemView

        // Ignore repeated clicks within one second
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            val lastClickTime = itemView.getLastClickTime()
            // A tap passes when more than 1000 ms have elapsed since the time stored on the view
            // (e.g. 1500 ms after the last accepted tap); Checkable views skip the time check.
            if (currentTimeMillis - lastClickTime > 1000 || itemView is Checkable) {
                // Stored before forwarding so the next tap is measured from this one.
                itemView.setLastClickTime(currentTimeMillis)
                itemClicked.onItemClicked(item)
            }
        }

        holder.itemView.setOnLongClickListener {
            itemClicked.onItemLongClicked(itemView, item, holder.layoutPosition)
            // Returning true consumes the long press so no click follows it.
            true
        }

        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemFavVideoColumnBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemFavVideoColumnBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavVideoColumnEntity) {
            binding.favVideoColumnEntity = item
            // A count of 12 shows as "12讲 | ".
            binding.tvCount.text = "${item.count}讲 | "
            // Hides the divider on the last item; isLast must be non-null here.
            binding.vLine.isVisible = !item.isLast!!
            // Applies the binding at once instead of on the next frame.
            binding.executePendingBindings()
        }
    }

}
