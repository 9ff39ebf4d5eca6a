/*
 * Turns each replay item into one row: the cover image, duration, title and formatted date, plus a
 * tap that opens the replay detail screen. onCreateViewHolder inflates the row binding and VH
 * keeps it, so onBindViewHolder can refill the same views each time a row is recycled. The
 * click-throttling state is kept on each row's root view.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.util.strformat.TimeFromatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.databinding.ItemLiveReplayBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.fuction.live.activity.LiveReplayDetailActivity
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext
import org.melvotro.geekTimeKtx.project.lives.data.LiveReplayListResponse

class LiveReplayListItemBinder :
    ItemViewBinder<LiveReplayListResponse.LiveReplayListItemBean, LiveReplayListItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: LiveReplayListResponse.LiveReplayListItemBean) {
        holder.binding.apply {
            val context = root.context.realContext()

            val options = GlideImageLoadConfig.builder()
                .source(item.baseCover)
                .into(sivCover)
                .build()
            ImageLoadUtil.getInstance().loadImage(sivCover, options)

            tvDuration.text = item.videoTime
            tvTitle.text = item.title
            // liveTime is formatted with the dateFormat2 pattern before it is shown.
            tvDate.text = TimeFromatUtil.formatData(TimeFromatUtil.dateFormat2, item.liveTime)

            // A new listener is set on every bind and replaces the old one, so a recycled row
            // opens the item it now shows.
            root.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    Tracker.onClick(v)
                    val nowTime = System.currentTimeMillis()
                    // Ignore repeated clicks within one second
                    if (nowTime - root.lastClickTime > 1000 || root is Checkable) {
                        // The time is updated only when a click is accepted, so ignored taps do
                        // not extend the one-second window.
                        root.lastClickTime = nowTime
                        LiveReplayDetailActivity.comeIn(context, item.id, item.sku, item.aid)
                    }
                }
            })
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemLiveReplayBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    inner class VH(val binding: ItemLiveReplayBinding) : RecyclerView.ViewHolder(binding.root)
}
