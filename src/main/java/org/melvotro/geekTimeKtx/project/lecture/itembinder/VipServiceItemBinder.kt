/*
 * Binds OptionVip items into list rows for a multitype adapter. onCreateViewHolder inflates the
 * vip option layout into VH. onBindViewHolder sets the item, attaches a debounced click listener
 * and flushes the bindings. Each accepted click is passed to the Tracker and then to onItemClick,
 * with no filter report sent.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemLectureOptVipBinding
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionVip

class VipServiceItemBinder(
    val onItemClick: (OptionVip) -> Unit
) : ItemViewBinder<OptionVip, VipServiceItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: OptionVip) {
        holder.dataBinding.itemData = item
        val itemView = holder.itemView
        // The listener is replaced on each bind, so a reused row forwards its current item.
        itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                Tracker.onClick(v)
                // Example: with the stored time at 2000 ms, a click at 2500 is dropped (500 ≤
                // 1000) unless the view is Checkable, while a click at 3001 is accepted.
                val now = System.currentTimeMillis()
                // Ignore repeated clicks within one second, except on checkable views
                if (!((now - itemView.getLastClickTime()) > 1000L
                        || itemView is Checkable)
                ) {
                    return
                }
                // Only accepted clicks refresh the stored time.
                itemView.setLastClickTime(now)

                onItemClick(item)
            }
        })
        // Forces the new itemData into the views before the row is drawn.
        holder.dataBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val dataBinding = ItemLectureOptVipBinding.inflate(inflater, parent, false)
        return VH(dataBinding)
    }

    class VH(val dataBinding: ItemLectureOptVipBinding) :
        RecyclerView.ViewHolder(dataBinding.root)
}
