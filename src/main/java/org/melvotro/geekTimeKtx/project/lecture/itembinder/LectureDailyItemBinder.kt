/*
 * Binds one ProductInfo into a lecture list row for a multitype adapter. onCreateViewHolder
 * inflates the row binding and wraps it in VH. onBindViewHolder then fills the cover, badge,
 * duration, title, author, free/price/subscribed state and button label from the item. The label
 * chosen during binding is passed as a string to the bury helper for exposure, button clicks and
 * row clicks, so tracking sees the text the user sees. Both click listeners open the item through
 * FoundChannelItemInitHelper.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.core.util.ResUtil
import com.operation.R

import me.drakeet.multitype.ItemViewBinder

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.databinding.ItemLectureDailyBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.helper.FoundChannelItemInitHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

class LectureDailyItemBinder(private val lectureItemBuryHelper: LectureItemBuryHelper) : ItemViewBinder<ProductInfo, LectureDailyItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: ProductInfo) {
        val binding = holder.dataBinding
        val context = holder.dataBinding.root.context

        // Daily lessons use the square cover and all other items the horizontal one; a null cover
        // gives a null image source.
        val imageUrl = if (item.isIs_dailylesson) {
            item.cover?.square
        } else {
            item.cover?.horizontal
        }
        ImageLoadUtil.getInstance().loadImage(
            binding.ivAvatar,
            GlideImageLoadConfig.builder()
                .source(imageUrl)
                .into(binding.ivAvatar)
                .override(120.dp, 90.dp)
                .placeholder(org.melvotro.geekTime.R.mipmap.img_gk_normal)
                .roundRadius(ResUtil.getResDimen(context, R.dimen.dp_5))
                .build()
        )
        //最新课程逻辑
        val published = System.currentTimeMillis() - item.ctime * 1000L < 30 * 24 * 3600 * 1000L
        val columnBadge = item.column_badge ?: ""
        // ctime is in seconds, so it is scaled to milliseconds before comparing against 30 days
        // (2,592,000,000 ms). An item created 10 days ago (864,000,000 ms) gets the new-course
        // badge. That badge takes priority over any column_badge.
        if (published) {
            binding.newColumn.setTextColor(R.color.color_FFFFFF.getColor())
            binding.newColumn.text = org.melvotro.geekTime.R.string.lecture_new_course.getString()
            binding.newColumn.setBackgroundResource(org.melvotro.geekTime.R.drawable.shape_fa8919_ffa548_lt_rb_5)
            binding.newColumn.setVisibleOrGone(true)

        } else {
            //课程角标
            if (columnBadge.isNotEmpty()) {
                binding.newColumn.setTextColor(Color.parseColor("#FEE8AF"))
                binding.newColumn.text = columnBadge
                binding.newColumn.setBackgroundResource(org.melvotro.geekTime.R.drawable.shape_dd2618_lt_rb_5)
                binding.newColumn.setVisibleOrGone(true)
            } else {
                binding.newColumn.setVisibleOrGone(false)
            }
        }
        // Duration comes from the dl article for daily lessons, else from the qconp article, else
        // it is blank.
        binding.tvDuration.text = if (item.isIs_dailylesson) item.dl?.article?.video_duration ?: ""
        else if (item.isIs_qconp) item.qconp?.article?.video_duration ?: ""
        else ""
        binding.tvTitle.text = item.title
        val authorName = item.author?.name ?: ""
        binding.tvAuthorName.isVisible = authorName.isNotEmpty()
        // The name is written only when the view was just made visible, which means only when it
        // is non-empty.
        if (binding.tvAuthorName.isVisible) {
            binding.tvAuthorName.text = authorName
        }
        val authorIntro = item.author?.intro ?: ""
        binding.tvAuthorIntro.isVisible = authorIntro.isNotEmpty()
        if (binding.tvAuthorIntro.isVisible) {
            binding.tvAuthorIntro.text = authorIntro
        }
        /**
         * 视频限免
         */
        val video_isfree: Boolean =
            (item.dl != null && item.dl!!.article != null && item.dl!!.article!!.isCould_preview)
        // Free preview is true only when dl and its article both exist and the article allows
        // preview.
        binding.tvFree.isVisible = video_isfree
        //价格是否展示
        val hasSubscribed = item.hasSub()

        //限免卡片无价格展示
        binding.llPrices.isVisible = !hasSubscribed && !video_isfree
        // Prices show only when the item is neither subscribed nor a free preview, so exactly one
        // of prices, tvHasSub and tvFree is visible. A missing price or field counts as 0. The
        // market price appears struck through only when it exceeds sale, e.g. sale 99 with market
        // 129 shows both.
        if (binding.llPrices.isVisible) {
            val saleVaule = if (item.price != null) item.price?.sale ?: 0 else 0
            binding.tvPriceSale.text = LectureCourseItemBinder.priceCoverFun(saleVaule)
            val marketVaule = if (item.price != null) item.price?.market ?: 0 else 0
            binding.tvPriceMarket.isVisible = marketVaule > saleVaule
            if (marketVaule > saleVaule) {
                binding.tvPriceMarket.text = LectureCourseItemBinder.priceCoverFun(marketVaule)
                val paint = binding.tvPriceMarket.paint
                // 抗锯齿
                paint.isAntiAlias = true
                //中划线
                paint.flags = Paint.ANTI_ALIAS_FLAG.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
        }
        binding.tvHasSub.isVisible = hasSubscribed && !video_isfree
        // 按钮文案
        binding.tvBtn.text =
            (if (hasSubscribed || video_isfree) org.melvotro.geekTime.R.string.begin_learn else org.melvotro.geekTime.R.string.column_intro_preview_watch).getString()
        // The label just set on the button is captured as the tracking string for all three bury
        // calls.
        val btnStrId = binding.tvBtn.text.toString()
        // The position is read once at bind time and captured by both listeners, so a later move
        // without a rebind reports the old value.
        val position = holder.bindingAdapterPosition
        lectureItemBuryHelper.regExposureBury(binding.root, btnStrId, position, item)
        // 1秒内的重复点击不响应
        binding.tvBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click is handled only if more than 1000 ms have passed since the last handled
            // click on this view, or if the view is Checkable, which bypasses the debounce.
            if (currentTimeMillis - binding.tvBtn.lastClickTime > 1000L || binding.tvBtn is Checkable) {
                binding.tvBtn.lastClickTime = currentTimeMillis
                FoundChannelItemInitHelper.itemClickFunc(holder.itemView.context, item)
                lectureItemBuryHelper.onBtnBury(binding.root.context, btnStrId, position, item)
            }
        }
        // A row click navigates the same way but reports through onItemBury. It also passes the
        // button label.
        binding.root.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.root.lastClickTime > 1000L || binding.root is Checkable) {
                binding.root.lastClickTime = currentTimeMillis
                //点击跳转
                FoundChannelItemInitHelper.itemClickFunc(holder.itemView.context, item)
                lectureItemBuryHelper.onItemBury(binding.root.context, btnStrId, position, item)
            }
        }
    }

    /**
     * attachToParent is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding = ItemLectureDailyBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    class VH(val dataBinding: ItemLectureDailyBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
