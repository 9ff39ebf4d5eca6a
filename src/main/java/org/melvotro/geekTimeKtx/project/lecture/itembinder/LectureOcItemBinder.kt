/*
 * Binds one course product row in a lecture list. It inflates the data-bound layout, fills the
 * badge, the learner count and the button label, loads the cover image, registers exposure
 * tracking, and sets click handlers on both the button and the whole row. The order of steps
 * matters: loadUi sets the button text first, and codeBind then reads that text back. It passes
 * the text, together with the position taken at bind time, to every tracking call.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.util.ResUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.databinding.ItemLectureOcCourseBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.helper.FoundChannelItemInitHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * Every exposure, button-click and row-click tracking event for items bound here goes through this
 * injected helper.
 */
class LectureOcItemBinder(
    private val lectureItemBuryHelper: LectureItemBuryHelper
) : ItemViewBinder<ProductInfo, LectureOcItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: ProductInfo) {
        // DataBindingUtil.bind returns the binding already attached to a recycled view or creates
        // one; if it returns null, codeBind returns without wiring anything.
        val binding = DataBindingUtil.bind<ItemLectureOcCourseBinding>(holder.itemView)
        binding?.itemData = item
        codeBind(binding, holder, item)
        // Flushing here applies itemData straight away, so a recycled row does not show the
        // previous item's values until the next frame.
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        return VH(
            DataBindingUtil.inflate(inflater, R.layout.item_lecture_oc_course, parent, false)
        )
    }

    private fun codeBind(binding: ItemLectureOcCourseBinding?, holder: VH, item: ProductInfo) {
        // With no binding there is nothing to fill, so no listeners or exposure tracking are
        // registered for this holder.
        binding ?: return
        //UI 设置
        loadUi(binding, item)
        //加载课程图片
        val ivAvatar = binding.ivAvatar
        loadCourseImage(ivAvatar, item)
        //曝光埋点
        val btnText = binding.tvBtn.text.toString()
        // The position is captured once at bind time, and the exposure and both click reports use
        // this value.
        val position = holder.bindingAdapterPosition
        lectureItemBuryHelper.regExposureBury(binding.root, btnText, position, item)
        val tvBtn = binding.tvBtn
        // Debounce example: the last accepted click was at 10,000 ms. A click at 10,800 gives 800,
        // which is not over 1000, so it is ignored. A click at 11,200 is accepted and stored.
        // Checkable views always pass.
        tvBtn.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within a second
            if (currentTimeMillis - tvBtn.getLastClickTime() > 1000L || tvBtn is Checkable) {
                tvBtn.setLastClickTime(currentTimeMillis)
                // The button and the row open the same destination for the item; they differ only
                // in which tracking call follows.
                FoundChannelItemInitHelper.itemClickFunc(holder.itemView.context, item)
                lectureItemBuryHelper.onBtnBury(binding.root.context, btnText, position, item)
            }
        }
        val itemView = holder.itemView
        itemView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignore repeated clicks within a second
            if (currentTimeMillis - itemView.getLastClickTime() > 1000L || itemView is Checkable) {
                itemView.setLastClickTime(currentTimeMillis)
                FoundChannelItemInitHelper.itemClickFunc(holder.itemView.context, item)
                lectureItemBuryHelper.onItemBury(binding.root.context, btnText, position, item)
            }
        }
    }

    /**
     * The horizontal lecture cover is resized to 120×90 dp, with rounded corners from the dp_5
     * dimension and a placeholder image.
     */
    private fun loadCourseImage(imageView: ImageView, information: ProductInfo) {
        ImageLoadUtil.getInstance().loadImage(
            imageView,
            GlideImageLoadConfig.builder()
                .source(information.cover?.lecture_horizontal)
                .into(imageView)
                .override(dp(120), dp(90))
                .placeholder(R.mipmap.img_gk_normal)
                .roundRadius(
                    ResUtil.getResDimen(imageView.context, com.operation.R.dimen.dp_5)
                )
                .build()
        )
    }

    private fun loadUi(binding: ItemLectureOcCourseBinding, item: ProductInfo) {
        // ctime is in seconds, so it is scaled to milliseconds. The badge shows while the item is
        // younger than 2,592,000,000 ms (30 days), for example visible at 10 days and gone at 31.
        binding.newColumn.setVisibleOrGone(System.currentTimeMillis() - item.ctime * 1000L < 30 * 24 * 3600 * 1000L)
        // A missing extra or sub gives a count of 0, which is followed by the localized suffix.
        binding.tvClassInfo.text = "${item.extra?.sub?.count ?: 0} ${binding.root.context.getString(R.string.people_has_learn)}"
        // The first match wins: a subscribed item always gets the start label whatever its
        // saleType, sale types 6 and 7 get their own labels, and any other value leaves the button
        // blank.
        binding.tvBtn.text = when {
            item.hasSub() -> "开始学习"
            item.saleType == 6 -> "免费领取"
            item.saleType == 7 -> "赠一得一"
            else -> ""
        }
    }

    class VH(dataBinding: ItemLectureOcCourseBinding) : RecyclerView.ViewHolder(dataBinding.root)
}
