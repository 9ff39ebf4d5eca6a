/*
 * Renders article search results in a multitype list. onBindViewHolder sets a throttled row click
 * that forwards the entity to the ISearchItemClicked given to the constructor. It then calls
 * VH.bind, which fills the meta line and hands the entity to the layout's binding variable.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.util.strformat.TimeFromatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchInfoqArticleBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.infoq.SearchInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

/**
 * Describe  infoQ文章
 */
class SearchInfoQArticleItemBinders(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchInfoQArticleEntity, SearchInfoQArticleItemBinders.VH>() {
    class VH(private val binding: ItemSearchInfoqArticleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(searchInfoQArticleEntity: SearchInfoQArticleEntity) {
            // The meta line joins the formatted cTime, the author name and a fixed source label,
            // separated by three spaces each. A null authorName would appear as the text null
            // through the string template.
            binding.tvAuthorIntro.text = "${
                TimeFromatUtil.formatData(
                    TimeFromatUtil.dateFormatYMD,
                    searchInfoQArticleEntity.cTime
                )
            }" +
                    "   ${searchInfoQArticleEntity.authorName}" +
                    "   InfoQ"
            binding.searchInfoQArticleEntity = searchInfoQArticleEntity
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: SearchInfoQArticleEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener {
            // 防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 1000 ms of the last accepted one on this row are dropped unless the row
            // is Checkable.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchInfoqArticleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
