/*
 * Shows a SearchGkNewsEntity search result from a data-binding layout and forwards taps to the
 * ISearchItemClicked passed in. onBindViewHolder attaches a row click listener that ignores
 * repeats within 1000 ms unless the view is Checkable. VH.bind then fills the views.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.core.util.strformat.TimeFromatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemSearchGkNewsBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchGkNewsEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked

class SearchGkNewsItemBinders(
    private val itemClicked: ISearchItemClicked
) : ItemViewBinder<SearchGkNewsEntity, SearchGkNewsItemBinders.VH>() {


    override fun onBindViewHolder(holder: VH, item: SearchGkNewsEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener{
            // 1000ms 内的重复点击忽略
            val currentTimeMillis = System.currentTimeMillis()
            // A tap exactly 1000 ms after the last accepted one is still dropped, because the
            // check is strictly greater.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onSearchItemClicked(item) //item点击的时候
            }
        }
        holder.bind(item)
    }

    class VH(private val binding: ItemSearchGkNewsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchGkNewsEntity) {
            // item.cTime is formatted with dateFormatYMD and placed at the start of tvAuthorIntro.
            // That text is built here and set straight on the view, not through the binding
            // variable, and the words after the date are the same for every item.
            val time = TimeFromatUtil.formatData(
                TimeFromatUtil.dateFormatYMD,
                item.cTime
            )//发布时间
            binding.tvAuthorIntro.text ="$time 极客视点 极客时间编辑部"

            binding.searchGkNewsEntity = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchGkNewsBinding.inflate(inflater, parent, false)
        return VH(binding)
    }
}
