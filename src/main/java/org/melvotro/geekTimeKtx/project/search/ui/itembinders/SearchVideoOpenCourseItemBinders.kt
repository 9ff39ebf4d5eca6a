/*
 * Shows search results of type SearchVideoOpenCourseEntity as RecyclerView rows through a
 * multitype adapter. onCreateViewHolder inflates a data-binding layout into VH. onBindViewHolder
 * attaches a debounced click listener that passes the item to the ISearchItemClicked callback,
 * then hands the item to VH.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchVideoOpenCourseBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoOpenCourseEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchVideoOpenCourseItemBinders(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchVideoOpenCourseEntity, SearchVideoOpenCourseItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchVideoOpenCourseEntity) {
        with(holder.itemView) {
            // Set again on every bind, so a recycled row's listener captures its current item.
            setOnClickListener {
                Tracker.onClick(it)
                val currentTime = System.currentTimeMillis()
                // Ignore repeated clicks within 1000 ms, except on checkable views
                if (currentTime - lastClickTime > 1000L || this is Checkable) {
                    // Only accepted clicks reset the window: clicks at 0, 600 and 1200 ms drop the
                    // 600 one and accept 1200.
                    lastClickTime = currentTime
                    itemClicked.onSearchItemClicked(item)
                }
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(
            ItemSearchVideoOpenCourseBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    class VH(private val binding: ItemSearchVideoOpenCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchVideoOpenCourseEntity) {
            binding.searchVideoOpenCourseEntity = item
            // Applies the binding now, so a recycled row shows its new item before the next frame.
            binding.executePendingBindings()
        }
    }
}
