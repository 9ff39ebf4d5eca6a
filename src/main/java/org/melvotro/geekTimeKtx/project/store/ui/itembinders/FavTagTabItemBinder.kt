/*
 * Binds a category tag tab of the favorites list from ItemFavTagTabBinding, showing its name and
 * total and styling it by selection. onBindViewHolder wires a one-second debounced click that
 * hands the tab to IFavContentItemClicked, then VH.bind draws it. The selected look comes only
 * from item.isSelected, so a change in selection shows only after the affected rows are bound
 * again. There is no long-click handler.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.ResUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemFavTagTabBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavTagTabEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

class FavTagTabItemBinder(private val itemClicked: IFavContentItemClicked) :
    ItemViewBinder<FavTagTabEntity, FavTagTabItemBinder.VH>() {
    class VH(private val binding: ItemFavTagTabBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FavTagTabEntity) {
            binding.favTagTabEntity = item
            // The name and count are joined by a space; for example, categoryName "Java" with
            // total 3 reads "Java 3".
            binding.tvTitle.text = "${item.categoryName} ${item.total}"
            // Both branches set background, text color and typeface together, so a recycled view
            // never keeps the other state's style.
            if (item.isSelected) {
                binding.tvTitle.background = ResUtil.getResDrawable(itemView.context, R.drawable.shape_fbf5ee_half)
                binding.tvTitle.setTextColor(ResUtil.getResColor(itemView.context, com.operation.R.color.color_FA8919))
                binding.tvTitle.typeface = Typeface.DEFAULT_BOLD
            } else {
                binding.tvTitle.background = ResUtil.getResDrawable(itemView.context, R.drawable.shape_f6f7fb_half)
                binding.tvTitle.setTextColor(ResUtil.getResColor(itemView.context, com.operation.R.color.color_353535))
                binding.tvTitle.typeface = Typeface.DEFAULT
            }
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: FavTagTabEntity) {
        // The listener is reattached on each bind so the click reports the tab now shown, not one
        // from an earlier binding of this view.
        holder.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val currentMills = System.currentTimeMillis()
                // Ignore repeated clicks within one second, except on checkable views
                if (currentMills - (holder.itemView.getLastClickTime()) <= 1000 && holder.itemView !is Checkable){
                    return
                }
                // The time is updated only for accepted clicks. With the last one at 10000 ms, a
                // click at 10800 ms is ignored and one at 11100 ms passes.
                holder.itemView.setLastClickTime(currentMills)
                itemClicked.onItemClicked(item)
            }
        })
        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFavTagTabBinding.inflate(inflater, parent, false))
    }
}
