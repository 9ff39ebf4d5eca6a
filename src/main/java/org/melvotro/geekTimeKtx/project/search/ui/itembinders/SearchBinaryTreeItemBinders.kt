/*
 * Shows binary-tree video search results as list rows and passes accepted taps to the
 * ISearchItemClicked given to the binder. The multitype adapter calls onCreateViewHolder to
 * inflate the data-binding layout, then onBindViewHolder for each shown item, which installs a
 * throttled click listener and has VH fill the views.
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

import org.melvotro.geekTime.databinding.ItemSearchBinaryTreeBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchBinaryTreeEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchBinaryTreeItemBinders constructor(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchBinaryTreeEntity, SearchBinaryTreeItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemSearchBinaryTreeBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: VH, item: SearchBinaryTreeEntity) {
        val itemView: View = holder.itemView
        // Ignore repeated clicks within 1000 ms
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            val currentTimeMillis = System.currentTimeMillis()
            // A tap passes if more than 1000 ms have gone by since the last accepted tap, or
            // whenever the row view is Checkable. With the last accepted tap at 4000, a tap at
            // 4600 is dropped and one at 5100 passes. Dropped taps leave lastClickTime unchanged.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchBinaryTreeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SearchBinaryTreeEntity) {
            binding.tvAuthorIntro.text =
                "${TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, data.cTime)} 二叉树视频"
            binding.searchBinaryTreeEntity = data
            // Applies the binding now rather than on the next frame, so the row is measured with
            // this item's content.
            binding.executePendingBindings()
        }
    }
}
