/*
 * Renders open-course video article search results as RecyclerView rows via MultiType, with the
 * same one-second click throttle as the other search binders. onBindViewHolder installs the
 * listener first. VH.bind then fills the intro line by hand before handing the entity to the
 * data-binding layout.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.strformat.TimeFromatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchOpenCourseVideoArticleBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseVideoArticleEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchOpenCourseVideoArticleItemBinders(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchOpenCourseVideoArticleEntity, SearchOpenCourseVideoArticleItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchOpenCourseVideoArticleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }


    override fun onBindViewHolder(holder: VH, item: SearchOpenCourseVideoArticleEntity) {
        holder.itemView.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated clicks within one second
            val currentTime = System.currentTimeMillis()
            // Example: a tap at t=5000 is accepted, and a second tap at t=5600 gives 600, which is
            // not over 1000, so it is dropped and lastClickTime stays 5000; Checkable views skip
            // this window.
            if (currentTime - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                holder.itemView.lastClickTime = currentTime
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchOpenCourseVideoArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SearchOpenCourseVideoArticleEntity) {


            // The intro line is built in code from three parts joined by single spaces: cTime
            // formatted with TimeFromatUtil.dateFormatYMD, then the product title, then the author
            // name. SetTextI18n is suppressed because of this concatenation.
            binding.tvAuthorIntro.text =
                TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, item.cTime) + " " + item.productTitle + " " + item.authorName
            binding.searchOpenCourseVideoArticleEntity = item
            binding.executePendingBindings()
        }
    }
}
