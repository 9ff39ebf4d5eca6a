/*
 * Binds a ChoiceProductResponse into a fixed-size card for the recent-new detail list. The binder
 * computes a card size once from the screen width, and each VH applies that size to its root view
 * when created. onBindViewHolder fills the card's text, badge style and cover from the item. It
 * also sets a debounced click listener that opens the product's intro page and reports the click
 * with the item's one-based position.
 */
package org.melvotro.geekTimeKtx.project.member.choice.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication
import com.core.util.DisplayUtil
import com.core.util.strformat.NumberFormatUtil

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ItemChoiceRecentNewDetailBinding
import org.melvotro.geekTimeKtx.framework.bingdingadapter.loadLandscapeResource
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.column.JumpHelper
import org.melvotro.geekTimeKtx.project.member.choice.buried.ClickRecentNewsButton
import org.melvotro.geekTimeKtx.project.member.data.response.ChoiceProductResponse

/**
 * 最新上新（二级页）
 */
class ChoiceRecentNewDetailItemBinder :
    ItemViewBinder<ChoiceProductResponse, ChoiceRecentNewDetailItemBinder.VH>() {

    /**
     * Because VH is an inner class, its init reads the enclosing binder's itemWidth and
     * itemHeight; these already exist when onCreateViewHolder runs, so every holder gets the same
     * fixed card size.
     */
    inner class VH(val binding: ItemChoiceRecentNewDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            itemView.layoutParams.run {
                width = itemWidth
                height = itemHeight
            }
        }
    }

    /**
     * The width is 154/375 of the screen in integer math, read once when the binder is built: on a
     * 1080 px screen, 1080 * 154 / 375 = 443.
     */
    private val itemWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 154 / 375
    /**
     * Keeps a 154:164 width-to-height ratio: 443 * 164 / 154 = 471 px high.
     */
    private val itemHeight = itemWidth * 164 / 154

    /**
     * Inflating with the parent but not attaching gives the root layoutParams, which VH's init
     * then resizes.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemChoiceRecentNewDetailBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    /**
     * Everything here is reset on each bind because holders are recycled between different items.
     */
    override fun onBindViewHolder(holder: VH, item: ChoiceProductResponse) {
        holder.binding.run {
            info = item

            // 角标
            val hasBadges = !item.badges.isNullOrEmpty()
            // Null and empty badge lists are treated alike, so the badge flag is shown only when
            // at least one badge exists.
            isShowBadges = hasBadges

            // "d"、"q" 类型显示时长，其余显示学习人数
            tvTime.text = when (item.type) {
                "d", "q" ->
                    item.videoTime
                else ->
                    getString(
                        R.string.found_lesson_learn_count_text,
                        NumberFormatUtil.playCountFormat(item.learnCount)
                    )
            }

            // Only the first badge picks the flag style; badges other than the two matched here
            // leave the background and text color as they are.
            if (hasBadges) {
                when (item.badges!![0]) {
                    "上新" -> {
                        tvFlag.background =
                            ContextCompat.getDrawable(holder.itemView.context, R.drawable.shape_fa8919_ffa54b_left_4)
                        tvFlag.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                com.vp.R.color.white
                            )
                        )
                    }
                    "独享" -> {
                        tvFlag.background =
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.shape_ffeccf_ffd7a4_l_4_b_4
                            )
                        tvFlag.setTextColor(
                            ContextCompat.getColor(
                                holder.itemView.context,
                                com.operation.R.color.color_FF904C24
                            )
                        )
                    }
                }
            }

            // "d" 类型使用方形封面
            ivCover.loadLandscapeResource(
                if (item.type == "d") item.covers?.square else item.covers?.horizontal
            )

            // The whole card is the click target, and its lastClickTime extension value is shared
            // by all clicks on this view.
            val clickView = root
            // 防重复点击：1000ms 内只响应一次
            clickView.setOnClickListener { view ->
                Tracker.onClick(view)
                val currentTimeMillis = System.currentTimeMillis()
                // A click counts only if more than 1000 ms have passed since the last accepted
                // one, or the view is Checkable. For example, clicks at 0 ms and 600 ms open the
                // page once. The reported position is adapterPosition + 1, so the first row
                // reports 1.
                if (currentTimeMillis - clickView.lastClickTime > 1000L || clickView is Checkable) {
                    // The time is saved before the jump, so a second click during the page change
                    // is ignored.
                    clickView.lastClickTime = currentTimeMillis
                    // 跳转到课程介绍页
                    JumpHelper.jumpColumnIntro(
                        clickView.context,
                        item.type,
                        item.id,
                        item.hadSub
                    )
                    // 点击埋点
                    ClickRecentNewsButton.getInstance(clickView.context).recentNewsClick(item.id, holder.adapterPosition + 1, item.hadSub)
                }
            }
        }
    }
}
