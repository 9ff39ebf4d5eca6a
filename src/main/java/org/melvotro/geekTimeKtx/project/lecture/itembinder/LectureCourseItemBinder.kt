/*
 * Turns a ProductInfo into a data-bound course row for a multitype RecyclerView list.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder gets the binding back from the
 * row view and sets the item on it. codeBind then fills the tag, info line, promo, prices, button
 * and cover, registers exposure tracking, and attaches debounced click listeners. The listeners
 * send button and row events to LectureItemBuryHelper with the button text and adapter position
 * captured at bind time. Prices are whole numbers in hundredths, formatted by priceCoverFun.
 */
package org.melvotro.geekTimeKtx.project.lecture.itembinder

import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.core.util.ResUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.bean.product.extra.FirstPromoBean
import org.melvotro.geekTime.databinding.ItemLectureCourseBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.project.foundv3.ui.itemLayouts.helper.FoundChannelItemInitHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getColor
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

/**
 *  课程推荐
 */
class LectureCourseItemBinder(
    private val lectureItemBuryHelper: LectureItemBuryHelper
) : ItemViewBinder<ProductInfo, LectureCourseItemBinder.VH>() {

    override fun onBindViewHolder(holder: VH, item: ProductInfo) {
        // getBinding returns null when the view was not inflated through DataBindingUtil; the safe
        // calls then skip setItemData, and codeBind returns early.
        val viewDataBinding = DataBindingUtil.getBinding<ItemLectureCourseBinding>(holder.itemView)
        viewDataBinding?.setItemData(item)
        codeBind(viewDataBinding, holder, item)
        // Flushes pending binding expressions right away, so the row shows its data without
        // waiting for the next frame.
        viewDataBinding?.executePendingBindings()

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        val viewDataBinding = DataBindingUtil.inflate<ItemLectureCourseBinding>(
            inflater,
            R.layout.item_lecture_course,
            parent,
            false
        )
        return VH(viewDataBinding)
    }
    /**
     * 修改文字颜色,及边框颜色
     * @param target 目标TextView对象
     * @param colorId 颜色值对应Id
     */
    private fun changeTagColor(target: TextView, colorId: Int) {
        // Text and border share one resolved color; the border is only restroked when the
        // background is a GradientDrawable, and any other background keeps its own border.
        val color = ResUtil.getResColor(target.context, colorId)
        target.setTextColor(color)
        val background = target.background
        if (background is GradientDrawable) {
            val stroke = ResUtil.getResDimensionPixelOffset(target.context, com.operation.R.dimen.dp_1)
            background.setStroke(stroke, color)
        }
    }
    private fun codeBind(
        viewDataBinding: ItemLectureCourseBinding?,
        holder: VH,
        item: ProductInfo
    ) {
        if (viewDataBinding == null) return
        loadUi(viewDataBinding, item)
        val avatar = viewDataBinding.ivAvatar
        loadCourseImage(avatar, item)
        // Read after loadUi has set the button text, so tracking gets the label actually shown,
        // even when the button itself is hidden.
        val actionButtonText = viewDataBinding.tvBtn.text.toString()
        // Captured once per bind, so both listeners and the exposure call report this value, not
        // the row's later position.
        val position = holder.bindingAdapterPosition
        lectureItemBuryHelper.regExposureBury(viewDataBinding.root,actionButtonText,position,item)

        // 1秒内的重复点击不处理
        viewDataBinding.tvBtn.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // Debounce per view: with accepted clicks at 0 ms and 800 ms, the second is
                // ignored (800 is not over 1000), while a click at 1200 ms passes; Checkable views
                // always pass.
                if (currentTimeMillis - viewDataBinding.tvBtn.lastClickTime > 1000 || viewDataBinding.tvBtn is Checkable) {
                    viewDataBinding.tvBtn.lastClickTime = currentTimeMillis
                    FoundChannelItemInitHelper.itemClickFunc(
                        holder.itemView.context,
                        item
                    )
                    lectureItemBuryHelper.onBtnBury(viewDataBinding.root.context,actionButtonText,position,item)

                }
        }
        holder.itemView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // The row keeps its own lastClickTime, separate from the button's, so a button
                // click does not block a row click; both open the same target and differ only in
                // the tracking call.
                if (currentTimeMillis - holder.itemView.lastClickTime > 1000 || holder.itemView is Checkable) {
                    holder.itemView.lastClickTime = currentTimeMillis
                    FoundChannelItemInitHelper.itemClickFunc(
                        holder.itemView.context,
                        item
                    )
                    lectureItemBuryHelper.onItemBury(viewDataBinding.root.context,actionButtonText,position,item)
                }
        }
    }


    /**
     * 是否可以免费阅读
     */
    private fun isCanReadFree(item: ProductInfo) : Boolean{
        // 数据异常
        if(item.isDataError){
            return false
        }
        // 专栏包含试读
        if(item.column != null && item.column.isIs_include_preview){
            return true
        }
        // A missing any_read counts as no free reading; otherwise a total above 0 allows it,
        // checked only after the data-error and column-preview cases.
        val anyRead = item.extra.any_read
        // 是不是包含免费试读
        return if(anyRead == null){
            false
        }else{
            anyRead.total > 0
        }

    }

    private fun loadCourseImage(img: ImageView, item: ProductInfo) {
        // Loads the cover's horizontal image resized to 120x90 dp with rounded corners and a
        // placeholder; a null cover passes a null source.
        ImageLoadUtil.getInstance().loadImage(
            img, GlideImageLoadConfig.builder()
                .source(
                    item.cover?.horizontal
                )
                .into(img)
                .override(dp( 120), dp( 90))
                .placeholder(R.mipmap.img_gk_normal)
                .roundRadius(ResUtil.getResDimen(img.context, com.operation.R.dimen.dp_5))
                .build()
        )
    }

    /**
     * 加载ui数据
     */
    private fun loadUi(viewDataBinding: ItemLectureCourseBinding, item: ProductInfo) {
        //课程标签
        updateColumnTag(viewDataBinding, item)
        // 课程更新时间 及 学习人数
        if (item.unit == null || item.unit.isEmpty()) {
            // With no unit, the subtitle replaces the "unit | count label" line; a null subtitle
            // shows as empty.
            viewDataBinding.tvClassInfo.text = item.subtitle ?: ""
        } else {
            // The count falls back to 0 when extra or sub is missing.
            viewDataBinding.tvClassInfo.text = "${item.unit} | ${item.extra?.sub?.count ?: 0} ${
                viewDataBinding.root.context.getString(
                    R.string.people_has_learn
                )
            }"
        }
        //显示信息
        val firstPromo: FirstPromoBean? = item.extra?.first_promo
        // The first-purchase promo applies only when it can be joined and its price is above 0.
        val showFirstPromo =
            firstPromo != null && firstPromo.isCould_join && firstPromo.price > 0
        val hasVip = item.isOnly_sell_in_vip
        val vipStatus = item.hasSub()
        // 优惠信息 及有效期
        if (vipStatus || hasVip) {
            // Subscribed or VIP-only items never show a promo tag; otherwise the first promo wins
            // over sale_type.
            viewDataBinding.tvPromo.visibility = View.GONE
        } else {
            if (showFirstPromo) {
                viewDataBinding.tvPromo.visibility = View.VISIBLE
                changeTagColor(viewDataBinding.tvPromo, com.operation.R.color.color_FD2E1E)
                viewDataBinding.tvPromo.setText(R.string.new_user_first_promo)
            } else {
                // sale_type 2 and 3 each pick their own text and color; null or any other value
                // hides the tag.
                when (item.price?.sale_type) {
                    2 -> {
                        viewDataBinding.tvPromo.visibility = View.VISIBLE
                        changeTagColor(viewDataBinding.tvPromo, com.operation.R.color.color_FF6B43)
                        viewDataBinding.tvPromo.setText(R.string.dead_time)
                    }
                    3 -> {
                        viewDataBinding.tvPromo.visibility = View.VISIBLE
                        changeTagColor(viewDataBinding.tvPromo, com.operation.R.color.color_E5A942)
                        viewDataBinding.tvPromo.setText(R.string.group_by_text)
                    }
                    else -> {
                        viewDataBinding.tvPromo.visibility = View.GONE
                    }
                }
            }
        }
        // The VIP tag shows only for VIP-only items not yet owned, and the price block only when
        // the item is neither owned nor VIP-only.
        val showVipTag = !vipStatus && hasVip
        viewDataBinding.ivSaleVip.visibility =
            if (showVipTag) View.VISIBLE else View.GONE
        //未订阅且不是仅会员售卖时，才显示课程价格
        viewDataBinding.llPrices.visibility =
            if (!vipStatus && !hasVip) View.VISIBLE else View.GONE
        // 价格相关
        val price = if (showFirstPromo) {
            (firstPromo?.price ?: 0)
        } else {
            (item.price?.sale ?: 0)
        }
        // The shown price is the first-promo price when that promo applies, else price.sale, and 0
        // when missing.
        viewDataBinding.tvPriceSale.text = priceCoverFun(price)
        val priceMarket = item.price?.market ?: 0
        // Example: market 9900 and price 4900 shows "¥49" with "¥99" struck through; equal or
        // lower market prices hide it.
        viewDataBinding.tvPriceMarket.setVisibleOrGone(priceMarket > price)
        if (priceMarket > price) {
            viewDataBinding.tvPriceMarket.text =
                priceCoverFun(item.price?.market ?: 0)
            viewDataBinding.tvPriceMarket.paint.let {
                it.isAntiAlias = true
                // Assigns the flags outright rather than adding them, so the paint ends up with
                // exactly antialiasing plus strike-through.
                it.flags = Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
        // 按钮文案及显示

        if (item.hasSub()) {
            // Owned items always show the button with the start-learning text.
            viewDataBinding.tvBtn.setVisibleOrGone(true)
            viewDataBinding.tvBtn.text = getString(R.string.begin_learn)
        } else {
            // For items not owned, the text depends on isIs_video; types x50 and x49 hide the
            // button but still get this text.
            viewDataBinding.tvBtn.text =
                if (item.isIs_video) getString(R.string.column_intro_preview_watch) else getString(R.string.column_intro_preview_read)
            if (item.type == "x50" || item.type == "x49") {
                viewDataBinding.tvBtn.setVisibleOrGone(false)
            } else {
                viewDataBinding.tvBtn.setVisibleOrGone(true)
            }
        }
    }


    private fun updateColumnTag(viewDataBinding: ItemLectureCourseBinding, item: ProductInfo) {
        // 上架30天内视为新课
        val flag = (System.currentTimeMillis() - item.ctime * 1000L) < 2592000000L
        // ctime is in seconds, hence the times 1000; an item created 10 days ago differs by
        // 864000000 ms, under the limit, so it counts as new.
        val hasNewColumn =  (item.column_badge ?: "" )
        // A non-empty badge from the data takes priority over the computed new-course tag; a null
        // or empty badge falls through to the age check.
        if (hasNewColumn.isNotEmpty()) {
            viewDataBinding.newColumn.setTextColor(Color.parseColor("#FEE8AF"))
            viewDataBinding.newColumn.text = hasNewColumn
            viewDataBinding.newColumn.setBackgroundResource(R.drawable.shape_dd2618_lt_rb_5)
            viewDataBinding.newColumn.setVisibleOrGone(true)
        } else if (flag) {
            // The computed new tag uses white text and a different background from the badge case.
            viewDataBinding.newColumn.setTextColor(getColor(com.operation.R.color.color_FFFFFF))
            viewDataBinding.newColumn.text =
                getString(R.string.lecture_new_course)
            viewDataBinding.newColumn.setBackgroundResource(R.drawable.shape_fa8919_ffa548_lt_rb_5)
            viewDataBinding.newColumn.setVisibleOrGone(true)
        } else {
            // Explicitly hidden so a recycled row does not keep an earlier item's tag.
            viewDataBinding.newColumn.setVisibleOrGone(false)
        }
    }


    /**
     * Holds only the root view; the binding is fetched again with DataBindingUtil.getBinding on
     * each bind.
     */
    class VH(dataBinding: ItemLectureCourseBinding) : RecyclerView.ViewHolder(dataBinding.root)

    companion object {
         /**
          * If either of the last two digits is nonzero, float division keeps the fraction (4990
          * gives "¥49.9", 4999 gives "¥49.99"); otherwise integer division drops it (4900 gives
          * "¥49").
          */
         fun priceCoverFun(input: Int): String {
            val lastDigit = input % 10
            val centsPart = input % 100
            return if (lastDigit > 0 || centsPart > 0) {
                "\u00a5" + input / 100.0f
            } else "\u00a5" + input / 100
        }

    }
}
