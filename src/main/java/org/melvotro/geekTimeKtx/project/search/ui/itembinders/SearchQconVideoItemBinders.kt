/*
 * Shows QCon video search results as rows in a multitype RecyclerView list. onCreateViewHolder
 * inflates a data-binding layout and wraps it in VH. onBindViewHolder then installs a click
 * listener that forwards the item to the shared ISearchItemClicked and calls VH.bind to fill the
 * row. Clicks are throttled per row view through its lastClickTime value, which the listener reads
 * and writes.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchQconVideoBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconVideoEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchQconVideoItemBinders(val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchQconVideoEntity, SearchQconVideoItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: SearchQconVideoEntity) {
        // The listener is replaced on every bind so it captures the current item, since holders
        // are reused for different rows.
        holder.itemView.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Checkable views bypass the window; otherwise, with a last click at 5000 ms, a click
            // at 5800 is dropped (800 is not over 1000) while one at 6001 passes.
            if (currentTimeMillis - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                // The time is recorded only for accepted clicks, so dropped taps do not extend the
                // window.
                holder.itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding: ItemSearchQconVideoBinding =
            ItemSearchQconVideoBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemSearchQconVideoBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SearchQconVideoEntity) {
            // The intro line joins a fixed label, author and author intro with two spaces between
            // each.
            binding.tvAuthorIntro.text = "大厂案例  ${item.author}  ${item.authorIntro}"
            binding.searchQconVideoEntity = item
            // Applies the new variable at once, so a reused row never shows the previous item's
            // data.
            binding.executePendingBindings()
        }
    }
}
