/*
 * Binds column favorites into a list row. Each bind wires a debounced click and a long click to
 * the shared callback, and the holder sets the entity, a count label and the divider.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemFavColumnBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

/**
 * 专栏
 */
class FavColumnItemBinder(
    val itemClicked: IFavContentItemClicked
) : ItemViewBinder<FavColumnEntity, FavColumnItemBinder.VH>() {

    /**
     * A click is delivered only if more than 1000 ms have passed since the last delivered click on
     * this view, or if the view is Checkable. For example, after a click at 2000, one at 2800 is
     * dropped and one at 3100 is delivered.
     */
    override fun onBindViewHolder(holder: VH, item: FavColumnEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener {
            Tracker.onClick(it)
            val now = System.currentTimeMillis()
            if (now - itemView.lastClickTime > 1000 || itemView is Checkable) {
                itemView.lastClickTime = now
                itemClicked.onItemClicked(item)
            }
        }

        holder.itemView.setOnLongClickListener {
            // The position is taken at long-press time. Returning true consumes the event.
            itemClicked.onItemLongClicked(holder.itemView, item, holder.layoutPosition)
            true
        }

        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemFavColumnBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemFavColumnBinding) : RecyclerView.ViewHolder(binding.root){
        fun bind(item: FavColumnEntity) {
            binding.favColumnEntity = item
            // The count is written straight to the text view with a fixed suffix, alongside the
            // data-bound entity.
            binding.tvCount.text = "${item.count}讲 | "
            // 是否是最后一个
            binding.vLine.visibility = if (item.isLast!!) View.GONE else View.VISIBLE
            // Applies pending bindings now, so the recycled row shows this column at once.
            binding.executePendingBindings()
        }
    }

}
