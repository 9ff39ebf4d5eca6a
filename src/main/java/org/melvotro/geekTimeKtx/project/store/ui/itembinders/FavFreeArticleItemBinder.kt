/*
 * Binds a favorited free article into a row inflated from ItemFavFreeArticleBinding for a
 * MultiType list. onCreateViewHolder inflates the row. Each onBindViewHolder then attaches a
 * debounced click listener and a long-click listener, both of which report to the shared
 * IFavContentItemClicked, and finally fills the row through VH.bind.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemFavFreeArticleBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavFreeArticleEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

class FavFreeArticleItemBinder(private val itemClicked: IFavContentItemClicked) : ItemViewBinder<FavFreeArticleEntity, FavFreeArticleItemBinder.VH>() {
    class VH(private val binding: ItemFavFreeArticleBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Sets the binding variable and the title, hides the divider on the last row, and flushes
         * pending bindings so the row is complete before it is drawn. isLast must be non-null, or
         * the !! throws.
         */
        fun bind(item: FavFreeArticleEntity) {
            binding.favFreeArticleEntity = item
            binding.tvTitle.text = item.title
            binding.vLine.visibility = if (item.isLast!!) View.GONE else View.VISIBLE
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: FavFreeArticleEntity) {
        // The listeners are reattached on every bind so they capture this item rather than one
        // left over from a recycled row.
        holder.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val currentMills = System.currentTimeMillis()
                // Ignore repeated clicks within one second, except on checkable views
                if (currentMills - (holder.itemView.getLastClickTime()) <= 1000 && holder.itemView !is Checkable){
                    return
                }
                // The time is stored on the view and updated only for accepted clicks. With the
                // last accepted click at 4500 ms, a click at 5400 ms (900 apart) is dropped and
                // one at 5600 ms passes.
                holder.itemView.setLastClickTime(currentMills)
                itemClicked.onItemClicked(item)
            }
        })
        holder.itemView.setOnLongClickListener{
            // Returning true consumes the long press so no ordinary click follows it.
            // layoutPosition is read when the press happens, not at bind time.
            itemClicked.onItemLongClicked(holder.itemView , item , holder.layoutPosition)
            true
        }
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFavFreeArticleBinding.inflate(inflater,parent,false))
    }
}
