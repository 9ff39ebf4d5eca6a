/*
 * Shows daily-lesson collection search results as list rows and sends accepted taps to the
 * ISearchItemClicked supplied by the caller. onBindViewHolder replaces the row's click listener on
 * each bind, so the lambda refers to the item now shown. VH.bind then writes the video-count text
 * and the entity and executes the binding at once.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchDailyCollectionBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.collection.SearchDailyCollectionEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchDailyCollectionItemBinders constructor(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchDailyCollectionEntity, SearchDailyCollectionItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchDailyCollectionBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: SearchDailyCollectionEntity) {
        val itemView: View = holder.itemView
        // Ignore repeated clicks within 1000 ms
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // A tap is accepted when the gap since the last accepted tap exceeds 1000 ms, so a gap
            // of exactly 1000 is dropped, or when the row view is Checkable. Only an accepted tap
            // moves lastClickTime forward.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchDailyCollectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: SearchDailyCollectionEntity) {
            // The count is spliced into fixed text, which is why the lint check on concatenated
            // setText is suppressed.
            binding.tvDesc.text = "每日一课 · 共${data.count}个视频"
            binding.searchDailyCollectionEntity = data
            binding.executePendingBindings()
        }
    }
}
