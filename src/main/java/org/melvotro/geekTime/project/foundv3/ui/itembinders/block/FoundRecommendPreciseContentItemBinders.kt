/*
 * Binds one product card in a sideways-scrolling recommendation list. Each bind sizes the card
 * from the screen width, fills the binding variables and the rounded cover, and sets a throttled
 * click. The click opens ColumnIntroActivity for the product and then reports a click event. The
 * positionName read at click time is written onto each product by FoundRecommendPreciseItemBinders
 * before the list reaches this binder.
 */
package org.melvotro.geekTime.project.foundv3.ui.itembinders.block

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bury.BuryDataFormatUtils
import org.melvotro.geekTime.bury.found.ClickExploreResource
import org.melvotro.geekTime.databinding.ItemFoundRecommenPreciseItemBinding
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.common.helper.ProductTypeMap
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB26
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadRound
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.utils.screenWidthPixels

class FoundRecommendPreciseContentItemBinders : ItemViewBinder<ExploreProductB26, FoundRecommendPreciseContentItemBinders.VH>() {
    override fun onBindViewHolder(holder: VH, item: ExploreProductB26) {
        holder.let {
            if (holder.layoutPosition == (holder.bindingAdapter?.itemCount ?: 0) - 1) {
                val lp = it.binding.root.layoutParams
                // Both branches give the card 240/375 of the screen width. On a 1080 px screen
                // that is 1080 * 240 / 375 = 691.2, and toInt truncates it to 691 px.
                lp.width = ((screenWidthPixels * 1f * 240) / 375).toInt()
                it.binding.root.layoutParams = lp
            } else {
                val lp = it.binding.root.layoutParams
                lp.width = ((screenWidthPixels * 1f * 240) / 375).toInt()
                it.binding.root.layoutParams = lp
            }
            it.binding.info = item
            // The flag is true only when the product type maps to column type 1, and false for
            // every other mapping.
            it.binding.isSystemCourse = ProductTypeMap.columnTypeByProductType(item.type) == 1
            it.binding.tvTitle.maxLines = 2
            it.binding.ivCover.loadRound(item.cover?.square)
            val root = it.binding.root
            // 防止连续点击:间隔不足1000ms的点击被忽略
            root.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // When the root view is Checkable the time check is bypassed, so every click goes
                // through.
                if (currentTimeMillis - root.lastClickTime > 1000L || root is Checkable) {
                    root.lastClickTime = currentTimeMillis
                    ColumnIntroActivity.comeIn(holder.itemView.context, item.id, item.hasSub(), false)
                    // 埋点
                    val modulePositionName = if (item.positionName == "为你推荐热门课程") "热门推荐模块" else "新用户承接个性化"
                    // layoutPosition + 1 makes the reported position one-based, so the first card
                    // reports 1. It is read at click time, so it reflects where the card sits
                    // then.
                    ClickExploreResource.getInstance(holder.itemView.context)
                            .put("show_position", "发现页")
                            .put("position_name", modulePositionName)
                            .put("position_num", BuryDataFormatUtils.getPositionNum(holder.layoutPosition + 1))
                            .put("click_content", item.title)
                            .report()
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(ItemFoundRecommenPreciseItemBinding.inflate(inflater, parent, false))
    }

    inner class VH(val binding: ItemFoundRecommenPreciseItemBinding) : RecyclerView.ViewHolder(binding.root)

}
