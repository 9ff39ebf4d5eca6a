/*
 * Binds a favorites category row: a count header, a divider and a nested list of that category's
 * items. On every bind the holder builds a fresh MultiTypeAdapter, registers one binder per
 * favorite entity type, all sharing the same click callback, and assigns the category's content
 * list. The header row and the more button each get their own debounced listener. Header clicks go
 * to onItemClicked and more clicks go to onItemLoadMoreClicked.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder
import me.drakeet.multitype.MultiTypeAdapter

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemFavCatalogBinding
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavActivityEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavCatalogEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavColumnEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyTopicEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyVideoEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavFreeArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavVideoColumnEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

/**
 * Holds itemClicked only to hand it to each holder, which passes it on to every nested binder.
 */
class FavCatalogItemBinders(
    private val itemClicked: IFavContentItemClicked
) : ItemViewBinder<FavCatalogEntity, FavCatalogItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: FavCatalogEntity) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemFavCatalogBinding.inflate(inflater, parent, false)
        return VH(binding, itemClicked)
    }

    class VH(
        private val binding: ItemFavCatalogBinding,
        val itemClicked: IFavContentItemClicked
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Eight entity types are registered. An item in contentList of any other class has no
         * binder in this adapter.
         */
        private fun initAdapter(innerAdapter: MultiTypeAdapter) {
            innerAdapter.register(FavArticleEntity::class.java, FavArticleItemBinder(itemClicked))
            innerAdapter.register(FavFreeArticleEntity::class.java, FavFreeArticleItemBinder(itemClicked))
            innerAdapter.register(FavActivityEntity::class.java, FavActivityItemBinder(itemClicked))
            innerAdapter.register(FavInfoQArticleEntity::class.java, FavInfoQArticleItemBinder(itemClicked))
            innerAdapter.register(FavColumnEntity::class.java, FavColumnItemBinder(itemClicked))
            innerAdapter.register(FavVideoColumnEntity::class.java, FavVideoColumnItemBinder(itemClicked))
            innerAdapter.register(FavDailyTopicEntity::class.java, FavDailyTopicItemBinders(itemClicked))
            innerAdapter.register(FavDailyVideoEntity::class.java, FavDailyVideoItemBinders(itemClicked))
        }

        /**
         * A new adapter is built on every bind, so the inner list never keeps items from the
         * category a recycled row showed before. contentList must not be null, or the !! throws.
         */
        private fun initRv(item: FavCatalogEntity) {
            val innerAdapter = MultiTypeAdapter()
            initAdapter(innerAdapter)
            innerAdapter.items = item.contentList!!
            binding.rvContent.adapter = innerAdapter
        }

        fun bind(item: FavCatalogEntity) {
            // 总数
            binding.tvCount.text = getString(R.string.mine_fav_content_type_count, item.count ?: 0L)
            // 是否是最后一个
            if (!item.isLast!!) {
                // A row that is not last hides its divider when expanded and shows it when
                // collapsed. The last row never shows it.
                binding.vLine.visibility = if (item.isExpand) View.GONE else View.VISIBLE
            } else {
                binding.vLine.visibility = View.GONE
            }

            binding.favCatalogEntity = item

            // Runs after favCatalogEntity is set and rebuilds the nested list for this item.
            initRv(item)

            // rlItem and tvMore each keep their own lastClickTime. Tapping one does not block the
            // other within the 1000 ms window, unless that view is Checkable, in which case it is
            // never blocked.
            binding.rlItem.setOnClickListener {
                Tracker.onClick(it)
                val now = System.currentTimeMillis()
                if (now - binding.rlItem.lastClickTime > 1000 || binding.rlItem is Checkable) {
                    binding.rlItem.lastClickTime = now
                    itemClicked.onItemClicked(item)
                }
            }
            // Asks for more items in this category instead of opening it.
            binding.tvMore.setOnClickListener {
                Tracker.onClick(it)
                val now = System.currentTimeMillis()
                if (now - binding.tvMore.lastClickTime > 1000 || binding.tvMore is Checkable) {
                    binding.tvMore.lastClickTime = now
                    itemClicked.onItemLoadMoreClicked(item)
                }
            }
            // Applies the favCatalogEntity binding at once, so the header is current before the
            // row is shown.
            binding.executePendingBindings()
        }

    }
}
