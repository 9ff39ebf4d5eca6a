/*
 * Binds article favorites into a list row, with the same debounced click and long-click wiring as
 * the other favorite binders. The holder then fills the column title, the divider and the author
 * from the entity.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.databinding.ItemFavArticleBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

/**
 * 文章
 */
class FavArticleItemBinder(
    val itemClicked: IFavContentItemClicked
) : ItemViewBinder<FavArticleEntity, FavArticleItemBinder.VH>() {

    /**
     * A click counts only if more than 1000 ms have passed since the last accepted click on this
     * view, or if the view is Checkable. Listeners are set again on each bind, so they always
     * capture the item now shown.
     */
    override fun onBindViewHolder(holder: VH, item: FavArticleEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener {
            Tracker.onClick(it)
            val now = System.currentTimeMillis()
            if (now - itemView.lastClickTime > 1000 || itemView is Checkable) {
                itemView.lastClickTime = now
                itemClicked.onItemClicked(item)
            }
        }

        holder.itemView.setOnLongClickListener {
            // Returning true consumes the long press, so it does not also fire the click handler.
            itemClicked.onItemLongClicked(holder.itemView, item, holder.layoutPosition)
            true
        }

        holder.bind(item)
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): FavArticleItemBinder.VH {
        val binding = ItemFavArticleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemFavArticleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavArticleEntity) {
            binding.favInfoQArticleEntity = item
            // 专栏标题
            binding.tvProductTitle.text = ""
            // Every product is checked. If several share the article's pid, the last match wins.
            item.products?.forEach {
                if (item.pid == it.id) {
                    binding.tvProductTitle.text = it.title
                }
            }
            // 是否是最后一个
            binding.vLine.visibility = if (item.isLast!!) View.GONE else View.VISIBLE
            // 作者
            binding.tvAuthor.text = item.authorName

            // Applies the favInfoQArticleEntity binding now instead of on the next frame, so the
            // row has its final content before it is laid out.
            binding.executePendingBindings()
        }
    }

}
