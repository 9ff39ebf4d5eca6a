/*
 * Renders one article search result row and passes taps to ISearchItemClicked. onCreateViewHolder
 * inflates ItemSearchVideoColumnArticleBinding. onBindViewHolder attaches a row listener that
 * drops repeat taps within 1000 ms unless the row is Checkable. VH.bind then builds the intro line
 * and pushes the entity into the binding.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.util.strformat.TimeFromatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchVideoColumnArticleBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchVideoColumnArticleEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchVideoColumnArticleItemBinders(
    val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchVideoColumnArticleEntity, SearchVideoColumnArticleItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchVideoColumnArticleEntity) {
        val itemView = holder.itemView
        // ignore repeated clicks within one second
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A dropped tap leaves lastClickTime unchanged, so the window counts from the last
            // accepted tap, not the last attempt.
            if (currentTimeMillis - itemView.lastClickTime > 1000||itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val root = ItemSearchVideoColumnArticleBinding.inflate(inflater, parent, false)
        return VH(root)
    }

    class VH(private val binding: ItemSearchVideoColumnArticleBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SearchVideoColumnArticleEntity) {
            // The intro has three parts separated by single spaces: cTime formatted with
            // TimeFromatUtil.dateFormatYMD, then productTitle, then author.
            binding.tvAuthorIntro.text =
                "${TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD,item.cTime)} "+
                        "${item.productTitle} "+
                        "${item.author}"
            binding.searchVideoColumnArticleEntity = item
            // Binding expressions run now rather than on the next frame, so the recycled row is
            // laid out with this entity's values.
            binding.executePendingBindings()
        }
    }
}
