/*
 * Binds the "more" button row of the favorites list from ItemFavMoreBtnBinding. The row shows no
 * item data and only reports debounced taps to IFavContentItemClicked. Unlike the other row
 * binders here, it binds before wiring the click listener and sets no long-click handler.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemFavMoreBtnBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavMoreBtnEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

class FavMoreBtnItemBinder(private val itemClicked: IFavContentItemClicked) : ItemViewBinder<FavMoreBtnEntity, FavMoreBtnItemBinder.VH>() {
    class VH(private val binding: ItemFavMoreBtnBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * No binding variables are set, so this only flushes pending bindings for the inflated
         * layout.
         */
        fun bind(item: FavMoreBtnEntity) {
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: VH, item: FavMoreBtnEntity) {
        holder.bind(item)
        // The listener is reattached on every bind so the callback passes the item this recycled
        // view currently shows.
        holder.itemView.setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                val currentMills = System.currentTimeMillis()
                // Ignore repeated clicks within one second, except on checkable views
                if (currentMills - (holder.itemView.getLastClickTime()) <= 1000 && holder.itemView !is Checkable){
                    return
                }
                // The time is kept per view and updated only on accepted taps. After an accepted
                // tap at 0 ms, further taps up to 1000 ms are ignored.
                holder.itemView.setLastClickTime(currentMills)
                itemClicked.onItemClicked(item)
            }
        })
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        return VH(ItemFavMoreBtnBinding.inflate(inflater,parent,false))
    }
}
