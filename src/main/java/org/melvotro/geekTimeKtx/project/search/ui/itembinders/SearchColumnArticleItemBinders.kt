/*
 * Shows column-article search results as list rows and passes accepted taps to the
 * ISearchItemClicked given to the binder. onCreateViewHolder inflates the data-binding layout.
 * onBindViewHolder installs a throttled click listener that captures the current item, then has VH
 * write the subtitle, the bound entity and the divider state.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.util.strformat.TimeFromatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchColumnArticleBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchColumnArticleEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchColumnArticleItemBinders constructor(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchColumnArticleEntity, SearchColumnArticleItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchColumnArticleBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: SearchColumnArticleEntity) {
        val itemView: View = holder.itemView
        // Ignore repeated clicks within 1000 ms
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // Tracker sees every tap, but only some reach itemClicked: taps more than 1000 ms
            // after the last accepted one, or any tap on a Checkable row view. With the last
            // accepted tap at 2000, a tap at 2500 is dropped and one at 3200 is accepted.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchColumnArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SearchColumnArticleEntity) {
            // Joins the year-month-day creation time, the product title and the author name,
            // separated by two spaces.
            binding.tvAuthorIntro.text =
                "${TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, data.cTime)}  ${data.productTitle}  ${data.authorName}"
            binding.searchColumnArticleEntity = data
            binding.executePendingBindings()
            // Hides the divider when isEnd is true, so the last article has no trailing line. It
            // is set on every bind because holders are reused.
            binding.vLine.visibility = if (data.isEnd) View.GONE else View.VISIBLE
        }
    }
}
