/*
 * Binds QCon preview video search entities into RecyclerView rows via MultiType. Each bind resets
 * the click listener, which lets through at most one tap per second per view and hands the tapped
 * entity to ISearchItemClicked. VH.bind then fills tvAuthorIntro in code and gives the entity to
 * the data-binding layout.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchQconPreVideoBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconPreVideoEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchQconPreVideoItemBinders(private val itemClicked: ISearchItemClicked) :
    ItemViewBinder<SearchQconPreVideoEntity, SearchQconPreVideoItemBinders.VH>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchQconPreVideoBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    override fun onBindViewHolder(holder: VH, item: SearchQconPreVideoEntity) {
        holder.itemView.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated clicks within one second
            val currentTime = System.currentTimeMillis()
            if (currentTime - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                // lastClickTime is an extension property on the View, not the item, so the
                // throttle window carries over when the holder is rebound to another entity.
                holder.itemView.lastClickTime = currentTime
                itemClicked.onSearchItemClicked(item)
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchQconPreVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: SearchQconPreVideoEntity) {


            // A fixed prefix is followed by author and authorIntro, with two spaces between each
            // part. If either field is null, Kotlin string concatenation inserts the text "null".
            binding.tvAuthorIntro.text = "大厂案例  " + item.author + "  " + item.authorIntro
            binding.searchQconPreVideoEntity = item
            binding.executePendingBindings()


        }
    }
}
