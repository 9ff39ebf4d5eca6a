/*
 * Binds one article row of the result list. It inflates a data-binding layout and hands it the
 * item's ArticleInfo. It sets the divider's visibility from the entity flag. It installs a
 * debounced click handler that routes to the article by id and reports an analytics event.
 */
package org.melvotro.geekTimeKtx.project.candy.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.core.app.BaseApplication

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.candy.PageGetFreshman
import org.melvotro.geekTime.databinding.ItemCandyResultArticleBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrInvisible
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultArticleEntity

class CandyResultArticleItemBinder : ItemViewBinder<CandyResultArticleEntity, CandyResultArticleItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: CandyResultArticleEntity) {
        holder.binding.articleInfo = item.articleInfo

        val binding = holder.binding
        // The divider follows item.showDivider; because the entity field is a var, the same row
        // can render with or without it.
        binding.viewDivider.setVisibleOrInvisible(item.showDivider)
        val itemView = binding.root
        // The listener is replaced on every bind, so a recycled row always acts on the item it
        // currently shows.
        binding.root.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is updated only when a click is accepted. If the last accepted click
            // was at 0 ms, a click at 800 ms is dropped and one at 1500 ms passes. A Checkable
            // view bypasses the window.
            if (currentTimeMillis - itemView.lastClickTime > 1000 || it is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                RouterUtil.rootPresenterActivity(holder.itemView.context, "time://article?id=${item.articleInfo.id}")
                PageGetFreshman.getInstance(BaseApplication.getContext())
                    .put("goods_sku", item.articleInfo.pid)
                    .put("article_id", item.articleInfo.id)
                    .put("article_title", item.articleInfo.title)
                    .put("position_name", "V3_热门文章")
                    .put("position_num", PageGetFreshman.getPositionNum(getPosition(holder) + 1))
                    .report()
            }
        }
        // Applies the new articleInfo immediately, so the row shows current data in this bind pass
        // rather than on a later frame.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemCandyResultArticleBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemCandyResultArticleBinding) : RecyclerView.ViewHolder(binding.root)
}
