/*
 * Binds one search suggestion content row. A click goes through the one-second throttle unless the
 * row view is Checkable, then passes the item and its current layout position to
 * SearchItemEventDispatcher and reports the title to SearchMiddlePageClick. VH.bind pushes the
 * entity through the generated binding. After layout, the title's maximum width is capped to the
 * space left beside the badge.
 */
package org.melvotro.geekTimeKtx.project.search.ui.itembinders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.search.SearchMiddlePageClick
import org.melvotro.geekTime.databinding.ItemSearchAssociateBlockListContentBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockListContentEntity
import org.melvotro.geekTimeKtx.project.search.ui.SearchItemEventDispatcher

class SearchAssociateBlockListContentBinders(
    private val onClickedListener: (String) -> Unit
) :
    ItemViewBinder<SearchAssociateBlockListContentEntity, SearchAssociateBlockListContentBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: SearchAssociateBlockListContentEntity) {
        holder.itemView.apply {

            // The listener is set again on each bind, so it captures the item now shown.
            // layoutPosition is read when the click happens, not when the row is bound.
            setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Checkable row views skip the one-second window. Otherwise a click within 1000 ms
                // of lastClickTime is dropped: clicks at 5000 and 5800 ms report only once.
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    SearchItemEventDispatcher.dispatchSearchItemClicked(
                        holder.itemView.context,
                        item,
                        holder.layoutPosition,
                        "",
                        null,
                        null,
                        false
                    )
                    SearchMiddlePageClick.getInstance(holder.itemView.context)
                        .put("content_name", item.title).report()

                }
            }
        }
        // Sets the entity and runs pending bindings at once, so a recycled row does not keep the
        // previous item's text until the next frame.
        holder.bind(item)

        // Deferred with post because measuredWidth only holds a real value after the view has been
        // measured. Read right here, it can be 0 on a newly inflated row.
        holder.itemView.post {
            val vw = holder.binding.root.measuredWidth
            val vw2 = holder.binding.tvBadge.measuredWidth
            // Space left for the title: a 1000 px root, a 200 px badge and 35.dp worth 105 px give
            // a maxWidth of 695.
            val max = vw - vw2 - 35.dp
            holder.binding.tvTitle.maxWidth = max
        }

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemSearchAssociateBlockListContentBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(val binding: ItemSearchAssociateBlockListContentBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SearchAssociateBlockListContentEntity) {
            binding.apply {
                this.entity = item
                executePendingBindings()
            }
        }
    }
}
