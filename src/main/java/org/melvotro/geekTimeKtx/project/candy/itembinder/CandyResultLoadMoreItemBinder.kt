/*
 * Binds the footer row of the result list. Its label shows whether more articles exist. A tap asks
 * the shared CandyResultViewModel for the next page. Taps are debounced to one per second, so
 * quick repeated taps cannot start duplicate loads.
 */
package org.melvotro.geekTimeKtx.project.candy.itembinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultLoadMoreEntity
import org.melvotro.geekTimeKtx.project.candy.vm.CandyResultViewModel

class CandyResultLoadMoreItemBinder(val candyResultViewModel: CandyResultViewModel) : ItemViewBinder<CandyResultLoadMoreEntity, CandyResultLoadMoreItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: CandyResultLoadMoreEntity) {
        // The label is chosen from hasMore on each bind, so a rebound footer reflects the latest
        // entity.
        if (item.hasMore) {
            holder.tvLoadMore.text = "加载更多"
        } else {
            holder.tvLoadMore.text = "暂无更多"
        }

        val itemView = holder.itemView
        itemView.setOnClickListener {
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Same one-second window as the article rows. A rejected tap leaves lastClickTime
            // unchanged, so the window is measured from the last accepted tap.
            if (currentTimeMillis - itemView.lastClickTime > 1000 || it is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                // When hasMore is false, an accepted tap only refreshes lastClickTime and triggers
                // no load.
                if (item.hasMore) {
                    candyResultViewModel.articleLoadMore()
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val view = inflater.inflate(R.layout.item_candy_result_load_more, parent, false)
        return VH(view)
    }

    /**
     * The TextView is looked up once, when the holder is created, so binds reuse it without
     * searching the view tree again.
     */
    class VH(view: View) : RecyclerView.ViewHolder(view) {
        val tvLoadMore = view.findViewById<TextView>(R.id.tvLoadMore)
    }
}
