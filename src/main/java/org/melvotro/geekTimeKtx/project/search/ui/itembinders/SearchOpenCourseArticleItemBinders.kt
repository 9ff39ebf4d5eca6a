/*
 * Renders course-article search results in a multitype list. onCreateViewHolder inflates the
 * data-binding layout. onBindViewHolder sets a throttled row click that forwards the entity to the
 * ISearchItemClicked given to the constructor. It then calls VH.bind, which writes the meta line
 * and passes the entity to the layout's binding variable.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.util.strformat.TimeFromatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemSearchOpenCourseArticleBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseArticleEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

/**
 * Describe 大学课程文章
 */
class SearchOpenCourseArticleItemBinders(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchOpenCourseArticleEntity, SearchOpenCourseArticleItemBinders.VH>() {
    class VH(private val binding: ItemSearchOpenCourseArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Suppresses the lint warning about building displayed text by concatenation.
         */
        @SuppressLint("SetTextI18n")
        fun bind(searchOpenCourseArticleEntity: SearchOpenCourseArticleEntity) {
            // The meta line joins the formatted cTime, productTitle and authorName with single
            // spaces, so D, T and A give "D T A". A null title or name shows as the text null.
            binding.tvAuthorIntro.text =
                "${
                    TimeFromatUtil.formatData(
                        TimeFromatUtil.dateFormatYMD,
                        searchOpenCourseArticleEntity.cTime
                    )
                } " +
                        "${searchOpenCourseArticleEntity.productTitle} " +
                        searchOpenCourseArticleEntity.authorName
            binding.searchOpenCourseArticleEntity = searchOpenCourseArticleEntity
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: SearchOpenCourseArticleEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener {
            // 防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 1000 ms of the last accepted one on this row are ignored unless the row
            // is Checkable.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchOpenCourseArticleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
