/*
 * Binds open-course search results into RecyclerView rows through MultiType. onCreateViewHolder
 * inflates the data-binding layout once per holder. onBindViewHolder runs on every bind or rebind:
 * it attaches a throttled click listener, then pushes the entity into the binding, and clicks go
 * to the ISearchItemClicked given at construction.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchOpenCourseBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchOpenCourseEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchOpenCourseItemBinders(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchOpenCourseEntity, SearchOpenCourseItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchOpenCourseBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: SearchOpenCourseEntity) {
        // The listener is replaced on every bind so that it captures the item currently shown; a
        // recycled holder therefore reports its new entity, not the one it was first bound to.
        holder.itemView.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated clicks within one second
            val currentTime = System.currentTimeMillis()
            if (currentTime - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                holder.itemView.lastClickTime = currentTime
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchOpenCourseBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchOpenCourseEntity) {
            binding.searchOpenCourseEntity = item
            // executePendingBindings applies the new entity right away instead of on the next
            // frame, so a recycled row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }
}
