/*
 * Binds each pre-announced live item to a list row: it loads the cover, shows an animated badge
 * when status is 2, formats the start time and swaps in one of three button layouts picked by
 * status and subscription. Tapping the reserve button passes the item to the onPreClick callback
 * from the owner. Tapping the whole row opens the live play screen and reports an explore-click
 * event. Both click handlers drop repeat taps by using a last-click timestamp stored on the view
 * that was clicked.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseFunction
import com.core.util.strformat.TimeFromatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.found.ClickExploreGeekLive
import org.melvotro.geekTime.databinding.ItemLivePreBinding
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.project.lives.data.LivePreListResponse.LivePreListItemBean

class LivePreListItemBinder(
    private val onPreClick: (LivePreListItemBean) -> Unit,
) : ItemViewBinder<LivePreListItemBean, LivePreListItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: LivePreListItemBean) {
        val binding = holder.binding
        val context = binding.root.context.realContext()
        ImageLoadUtil.getInstance().loadImage(binding.sivCover, GlideImageLoadConfig
            .builder()
            .source(item.baseCover)
            .into(binding.sivCover)
            .build())
        Glide.with(context).asGif().load(R.mipmap.ic_audio_play_gif_yellow_titlebar).into(binding.ivLiving)
        // Only status 2 shows the badge; every other status hides it with GONE, so it takes no
        // space in the row.
        binding.llLivingStatus.visibility = if(item.status == 2) View.VISIBLE else View.GONE
        binding.tvTitle.text = item.title
        binding.tvPreTime.text = TimeFromatUtil.formatData(TimeFromatUtil.dateFormatMDHM2, item.liveTime)
        // Rows are recycled, so the button left from the previous item must be removed first, or
        // buttons would pile up inside rlBtn.
        binding.rlBtn.removeAllViews()
        // Status 1 picks the "has pre" layout when isSub is true and the "do pre" layout
        // otherwise. Any other status, such as 0 or 2, gets the detail layout.
        val view = if(item.status == 1) {
            if(item.isSub) {
                // With a null parent, the inflated root drops its XML layout params, and addView
                // later applies rlBtn's default params.
                LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_has_pre, null)
            } else {
                LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_do_pre, null).apply {
                    setOnClickListener {
                        Tracker.onClick(it)
                        // ignore repeated clicks within 1000ms
                        val currentTimeMillis = System.currentTimeMillis()
                        // For example, with the last click at 10000 ms, a tap at 10600 gives a gap
                        // of 600 and is ignored, while a tap at 11200 goes through. Checkable
                        // views skip this check.
                        if(currentTimeMillis - getLastClickTime() > 1000L || this is Checkable) {
                            setLastClickTime(currentTimeMillis)
                            onPreClick(item)
                        }
                    }
                }
            }
        } else {
            LayoutInflater.from(context).inflate(R.layout.layout_btn_found_live_detail, null)
        }
        binding.rlBtn.addView(view)
        binding.root.setOnClickListener {
            Tracker.onClick(it)
            // ignore repeated clicks within 1000ms
            val currentTimeMillis = System.currentTimeMillis()
            // The row keeps its own timestamp, separate from the reserve button's, so one tap on
            // each inside a second still both go through.
            if(currentTimeMillis - binding.root.getLastClickTime() > 1000L || binding.root is Checkable) {
                binding.root.setLastClickTime(currentTimeMillis)
                GkLivePlayActivity.comeIn(context, item.id)
                ClickExploreGeekLive.getInstance(binding.root.context)
                        .put("show_position", "直播列表页")
                        .put("position_num", "第" + (holder.layoutPosition + 1) + "个")
                        .put("room_id", item.id)
                        .put("room_name", item.title).apply {
                            // The subscription state is added only for logged-in users, so events
                            // from logged-out users lack that key.
                            if(BaseFunction.isLogin(context)) {
                                put("subscribe_status", if(item.isSub) "已预约" else "未预约")
                            }
                        }
                        .report()
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemLivePreBinding.inflate(inflater, parent, false))
    }

    /**
     * Keeping the generated binding on the holder lets onBindViewHolder reach every view without
     * lookups.
     */
    inner class VH(val binding: ItemLivePreBinding) : RecyclerView.ViewHolder(binding.root)
}
