/*
 * Shows daily-lesson video search results as list rows and forwards accepted taps to the
 * ISearchItemClicked passed to the binder. For each shown item, onBindViewHolder installs a click
 * listener that reports the tap to Tracker and throttles it. VH.bind then sets the subtitle text
 * and the bound entity.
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

import org.melvotro.geekTime.databinding.ItemSearchDailyVideoBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchDailyVideoEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchDailyVideoItemBinders constructor(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchDailyVideoEntity, SearchDailyVideoItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchDailyVideoBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: SearchDailyVideoEntity) {
        val itemView: View = holder.itemView
        // Ignore repeated clicks within 1000 ms
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // With lastClickTime at 10000, a tap at 10800 is dropped, while a tap at 11001 is
            // accepted and becomes the new lastClickTime. Checkable row views bypass the check.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchDailyVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: SearchDailyVideoEntity) {
            binding.tvAuthorIntro.text = "每日一课  ${data.subTile}"
            binding.searchDailyVideoEntity = data
            // Applies the binding immediately, so the row's views hold this item's values before
            // the holder is laid out.
            binding.executePendingBindings()
        }
    }
}
