/*
 * Renders a favourited daily-topic row in a multitype list. onCreateViewHolder inflates the bound
 * layout, and onBindViewHolder attaches throttled click and long-click handlers that forward to
 * IFavContentItemClicked. VH.bind then writes the subtitle, the video count with formatted heat,
 * and the divider visibility.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.strformat.NumberFormatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemFavDailyTopicBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyTopicEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

class FavDailyTopicItemBinders(private val itemClicked: IFavContentItemClicked) :
    ItemViewBinder<FavDailyTopicEntity, FavDailyTopicItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: FavDailyTopicEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // This is the same one-second gate as the coupon binder: the click goes through only
            // if more than 1000 ms have passed since the last accepted click or the view is
            // Checkable.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onItemClicked(item)
            }
        }
        holder.itemView.setOnLongClickListener {
            // layoutPosition is read when the long press happens, not at bind time, so the
            // position stays current after items move. Returning true consumes the event so no
            // ordinary click follows.
            itemClicked.onItemLongClicked(holder.itemView, item, holder.layoutPosition)
            true
        }

        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemFavDailyTopicBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemFavDailyTopicBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FavDailyTopicEntity) {
            binding.tvInfo.text = item.subTitle

            // playCount must be non-null; it is widened to Long before formatting.
            val count = NumberFormatUtil.playCountFormat(item.playCount!!.toLong()).toString()
            binding.tvDesc.text = "共${item.count}个视频 · $count 热度"
            // isLast must be non-null; the final row hides its divider line.
            binding.vLine.visibility = if (item.isLast!!) View.GONE else View.VISIBLE
            binding.favDailyTopicEntity = item
            binding.executePendingBindings()
        }
    }
}
