/*
 * Binds activity favorites into a list row. Each bind wires a debounced click and a long click to
 * the shared callback, then the holder pushes the entity and its title into the data-bound layout.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemFavActivityBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavActivityEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

/**
 * 活动
 */
class FavActivityItemBinder(
    val itemClicked: IFavContentItemClicked
) : ItemViewBinder<FavActivityEntity, FavActivityItemBinder.VH>() {

    /**
     * Listeners are replaced on every bind, so a recycled row reports its current item. A click is
     * dropped if it comes within 1000 ms of the last accepted one, unless the view is Checkable.
     * For example, a click accepted at 5000 blocks one at 5600, but one at 6100 goes through.
     */
    override fun onBindViewHolder(holder: VH, item: FavActivityEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener {
            Tracker.onClick(it)
            val now = System.currentTimeMillis()
            if (now - itemView.lastClickTime > 1000 || itemView is Checkable) {
                // Only accepted clicks move the timestamp, so the window counts from the last
                // delivered click.
                itemView.lastClickTime = now
                itemClicked.onItemClicked(item)
            }
        }

        holder.itemView.setOnLongClickListener {
            // layoutPosition is read when the press happens, not at bind time. Returning true
            // consumes the long press, so no click follows it.
            itemClicked.onItemLongClicked(holder.itemView, item, holder.layoutPosition)
            true
        }

        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemFavActivityBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemFavActivityBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: FavActivityEntity) {
            binding.favActivityEntity = item
            binding.tvTitle.text = item.title
            binding.executePendingBindings()
        }
    }

}
