/*
 * Binds an InfoQ favorite into a row from ItemFavInfoqArticleBinding, and labels the author line
 * by the item's favType and, for one type, its source. onCreateViewHolder inflates the row.
 * onBindViewHolder wires a one-second click debounce and a long-click callback to the shared
 * IFavContentItemClicked, then VH.bind fills the row.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemFavInfoqArticleBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

class FavInfoQArticleItemBinder(private val itemClicked: IFavContentItemClicked) :
    ItemViewBinder<FavInfoQArticleEntity, FavInfoQArticleItemBinder.VH>() {
    class VH(private val binding: ItemFavInfoqArticleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Builds the author text by putting a label chosen by favType directly in front of
         * authorName; for example, code 12 with authorName "abc" gives "InfoQ 视频abc". Only codes 9
         * through 14 set the text, so any other value keeps whatever tvAuthor held before.
         */
        fun bind(item: FavInfoQArticleEntity) {
            when (item.favType) {
                9L -> {
                    // Type 9 splits on source: a source of 1 takes the first label, and any other
                    // source value takes the second.
                    if (item.source == 1L) {
                        binding.tvAuthor.text = "InfoQ 文章${item.authorName}"
                    } else {
                        binding.tvAuthor.text = "InfoQ写作社区${item.authorName}"
                    }
                }
                10L -> binding.tvAuthor.text = "InfoQ 电子书${item.authorName}"
                11L -> binding.tvAuthor.text = "InfoQ 话题${item.authorName}"
                12L -> binding.tvAuthor.text = "InfoQ 视频${item.authorName}"
                13L -> binding.tvAuthor.text = "InfoQ 专题${item.authorName}"
                14L -> binding.tvAuthor.text = "InfoQ 合集${item.authorName}"
            }
            binding.favInfoQArticleEntity = item
            // isLast must be non-null; the final row hides its divider.
            binding.vLine.visibility = if (item.isLast!!) View.GONE else View.VISIBLE
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: FavInfoQArticleEntity) {
        // The listeners are reattached on each bind so the handlers use this item, not one from a
        // recycled view.
        holder.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val currentMills = System.currentTimeMillis()
                // Ignore repeated clicks within one second, except on checkable views
                if (currentMills - (holder.itemView.getLastClickTime()) <= 1000 && holder.itemView !is Checkable){
                    return
                }
                // Only accepted clicks refresh the stored time. With the last accepted click at
                // 2000 ms, a tap at 3000 ms (exactly 1000 apart) is still dropped and one at 3001
                // ms goes through.
                holder.itemView.setLastClickTime(currentMills)
                itemClicked.onItemClicked(item)
            }
        })
        holder.itemView.setOnLongClickListener {
            // Returning true consumes the press so no click fires as well; the position is read
            // when the press happens.
            itemClicked.onItemLongClicked(holder.itemView, item, holder.layoutPosition)
            true
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFavInfoqArticleBinding.inflate(inflater, parent, false))
    }
}
