/*
 * Binds QCon collection search entities into RecyclerView rows via MultiType and forwards
 * throttled taps to ISearchItemClicked. VH.bind writes the video-count description into tvDesc
 * directly, then lets the data-binding layout render the rest of the entity.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchQconCollectionBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.qconcollection.SearchQconCollectionEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchQconCollectionItemBinders(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchQconCollectionEntity, SearchQconCollectionItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchQconCollectionBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: SearchQconCollectionEntity) {
        holder.itemView.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated clicks within one second
            val currentTime = System.currentTimeMillis()
            // A tap is accepted only when more than 1000 ms have passed since the last accepted
            // tap on this view, or when the item view is Checkable. A gap of exactly 1000 ms is
            // still rejected.
            if (currentTime - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                holder.itemView.lastClickTime = currentTime
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchQconCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: SearchQconCollectionEntity) {

            // The description text is assembled here from item.count, with a fixed prefix before
            // it and a fixed suffix after it.
            binding.tvDesc.text = "大厂案例 · 共" + item.count + "个视频"
            binding.searchQconCollectionEntity = item
            binding.executePendingBindings()
        }
    }
}
