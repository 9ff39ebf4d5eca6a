/*
 * Renders a favourited daily-video row in a multitype list. onBindViewHolder attaches throttled
 * click and long-click handlers that report the item, and for long clicks its position, to
 * IFavContentItemClicked. VH.bind then fills the title, duration, divider and two subtitle lines.
 * It chooses the subtitle sources from pType and from the product whose id equals the item's pid.
 */
package org.melvotro.geekTimeKtx.project.store.ui.itembinders

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.strformat.TimeFromatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemFavDailyVideoBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.store.entity.FavDailyVideoEntity
import org.melvotro.geekTimeKtx.project.store.ui.IFavContentItemClicked

class FavDailyVideoItemBinders(private val itemClicked: IFavContentItemClicked) :
    ItemViewBinder<FavDailyVideoEntity, FavDailyVideoItemBinders.VH>() {

    override fun onBindViewHolder(holder: VH, item: FavDailyVideoEntity) {
        val itemView = holder.itemView
        itemView.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 1000 ms of the last accepted one are dropped unless the view is
            // Checkable.
            if (currentTimeMillis - itemView.lastClickTime > 1000L || itemView is Checkable) {
                itemView.lastClickTime = currentTimeMillis
                itemClicked.onItemClicked(item)
            }
        }
        holder.itemView.setOnLongClickListener {
            // Returning true marks the long press as handled, so releasing the press does not also
            // fire the click listener.
            itemClicked.onItemLongClicked(holder.itemView, item, holder.layoutPosition)
            true
        }

        holder.bind(item)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemFavDailyVideoBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    class VH(private val binding: ItemFavDailyVideoBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: FavDailyVideoEntity) {
            binding.favDailyVideoEntity = item
            val ivP = binding.ivImg.paddingLeft
            binding.tvTitle.text = item.title
            binding.vLine.visibility = if (item.isLast!!) View.GONE else View.VISIBLE
            // duration must be non-null and is multiplied by 1000 before makeTimeString; for
            // example, 95 becomes 95000.
            binding.tvDuration.text = TimeFromatUtil.makeTimeString(item.duration!!.toLong() * 1000L)
            // Every product is checked. If several share the item's pid, the last one's text wins,
            // and if products is null or none matches, the subtitles are not set here.
            item.products?.forEach {
                if (item.pid == it.id) {

                    // pType "d" uses the item name and author intro; "q" uses qsubTitle with an
                    // empty second line; "c3" uses the product title and author name; any other
                    // value uses the product title with the item name.
                    if (TextUtils.equals(item.pType, "d")) {
                        binding.tvSubTitle.text = item.name
                        binding.tvSubTitle2.text = it.author.intro

                    } else if (TextUtils.equals(item.pType, "q")) {
                        binding.tvSubTitle.text = item.qsubTitle
                        binding.tvSubTitle2.text = ""

                    } else if (TextUtils.equals(item.pType, "c3")) {
                        binding.tvSubTitle.text = it.title
                        binding.tvSubTitle2.text = it.author.name

                    } else {
                        binding.tvSubTitle.text = it.title
                        binding.tvSubTitle2.text = item.name
                    }
                }
            }
            binding.executePendingBindings()
        }
    }
}
