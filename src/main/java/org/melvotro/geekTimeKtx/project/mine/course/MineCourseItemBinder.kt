/*
 * Binds one purchased-course row in a RecyclerView list that is driven by a multitype adapter.
 * onCreateViewHolder inflates the row layout, and onBindViewHolder reads the item's product and
 * its type code to set every part of the row: the thumbnail, the title, the info line, progress,
 * expiry, the renewal button and the cash-back panels. Most views are either reset or set
 * explicitly on each bind, because holders are recycled between items. A row click either toggles
 * selection, when the item is in select state, or opens a detail screen chosen by the type code.
 * Selection changes are written back into the item and reported through the constructor callback.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.core.toast.ToastShow
import com.core.util.NetWorkUtil
import com.core.util.ResUtil
import com.core.util.strformat.TimeFromatUtil
import me.drakeet.multitype.ItemViewBinder
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.coin.GetGifCoin
import org.melvotro.geekTime.bury.study.ClickUniversityRenew
import org.melvotro.geekTime.databinding.ItemMineCourseBinding
import org.melvotro.geekTime.framework.glide.BaseImageLoadConfig
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.common.block.beans.B1_BannerBlockBean
import org.melvotro.geekTime.project.common.helper.AdJumpHelper
import org.melvotro.geekTime.project.mine.dailylesson.videoplay.DailyLessonVideoDetailActivity
import org.melvotro.geekTime.project.opencourse.classIntro.OcIntroActivity
import org.melvotro.geekTime.project.qcon.vdetail.QConVideoDetailActivity
import org.melvotro.geekTime.project.study.renewals.UniversityRenewalsDialogUtil
import org.melvotro.geekTime.project.university.UniversityIntroActivity
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.realContext

/**
 * onItemSelectChange receives the item's new isSelected value after each toggle in select mode; it
 * is not called when a click opens a screen instead.
 */
class MineCourseItemBinder constructor(private val onItemSelectChange: (Boolean) -> Unit) :
    ItemViewBinder<MineCourseItemUiState, MineCourseItemBinder.VH>() {
    override fun onBindViewHolder(holder: VH, item: MineCourseItemUiState) {
        // With no product, binding stops here and nothing below is reset, so the holder's views
        // keep whatever the previously bound item set on them.
        val productInfo = item.product ?: return
        val productType = item.itemBean.ptype
        val binding = holder.binding
        // This context is used for image loading, activity launches, toasts and reports; the
        // renewal dialog further down also requires it to be a FragmentActivity.
        val context: Context = binding.root.context.realContext()

        binding.cbDelete.visibility = if (item.isSelectState) View.VISIBLE else View.GONE
        binding.cbDelete.isChecked = item.isSelected

        // The thumbnail source falls back from the square cover to the rectangle cover; for type
        // "q" a non-blank qconp article cover replaces both, so "q" rows prefer that cover
        // whenever it exists.
        var imgUrl = productInfo.cover?.square
        if (imgUrl.isNullOrBlank()) {
            imgUrl = productInfo.cover?.rectangle
        }
        if (productType == "q") {
            val imgUrl1 = productInfo.qconp.article.cover
            if (!imgUrl1.isNullOrBlank()) {
                imgUrl = productInfo.qconp.article.cover
            }
        }
        // "q" rows get a 160 by 90 thumbnail and all others a 90 by 90 one; the same two values go
        // to the loader's ImgCover and to rlImg below, so the container matches the requested
        // image size.
        val imgWidth: Int = if (productType == "q") dp(160) else dp(90)
        val imgHeight = dp(90)
        ImageLoadUtil
            .getInstance()
            .loadImage(
                binding.ivStudyItemColumnThumb, GlideImageLoadConfig
                    .builder()
                    .source(imgUrl)
                    .into(binding.ivStudyItemColumnThumb)
                    .transformationType(1)
                    .placeholder(R.mipmap.icon_study_default)
                    .imgCover(
                        BaseImageLoadConfig.ImgCover(
                            0,
                            imgWidth,
                            imgHeight
                        )
                    )
                    .roundRadius(dp(4).toFloat())
                    .build()
            )

        binding.rlImg.let {
            // The cast assumes rlImg sits in a RelativeLayout; any other parent makes it throw
            // ClassCastException.
            val params = it.layoutParams as RelativeLayout.LayoutParams
            params.apply {
                width = imgWidth
                height = imgHeight
            }
            it.layoutParams = params
        }

        // The video badge is suppressed for "q", "u21" and "u27" whatever isIs_video says; for
        // every other type it follows isIs_video.
        binding.ivStudyItemIsvideo.visibility =
            if (when (productType) {
                    "q", "u21", "u27" -> false
                    else -> true
                } &&
                productInfo.isIs_video
            )
                View.VISIBLE else View.GONE

        // The duration comes from the item's article video and defaults to 0, so the time label
        // shows only for "q" rows with a positive duration, formatted as mm:ss.
        val duration = item.article?.video?.duration ?: 0
        val isVideoTimeVisible = productType == "q" && duration > 0

        binding.tvStudyItemDailyVideoTime.visibility =
            if (isVideoTimeVisible)
                View.VISIBLE else View.GONE
        if (isVideoTimeVisible) {
            binding.tvStudyItemDailyVideoTime.text = TimeFromatUtil.formatData("mm:ss", duration.toLong())
        }

        binding.tvStudyItemTitle.text = productInfo.title
        // "q" titles may wrap to two lines; every other type is clipped to one.
        binding.tvStudyItemTitle.maxLines = if (productType == "q") 2 else 1

        // The stage label shows the university term for "u21" and "u27" only, with 0 used when no
        // university data is present.
        binding.tvStage.visibility = if (productType == "u21" || productType == "u27") View.VISIBLE
        else View.GONE
        if (productType == "u21" || productType == "u27") {
            binding.tvStage.text = "第${productInfo.university?.term ?: 0}期"
        }

        // "p30", "d" and "x" rows have no info line. "u21" keys off unlocked_status, where -1 and
        // 8 get fixed texts and anything else names the unlocked chapter. "u27" shows the lesson
        // count and total hours. All remaining types show the total lesson count when the product
        // is finished, otherwise the published count, each followed by the learned count.
        if (productType == "p30" || productType == "d" || productType == "x") {
            binding.tvStudyItemInfo.visibility = View.GONE
        } else {
            binding.tvStudyItemInfo.visibility = View.VISIBLE
            val txt = when (productType) {
                "u21" -> when (productInfo.extra?.university?.unlocked_status ?: 0) {
                    -1 -> "请预习课程内容"
                    8 -> "已解锁全部课程内容"
                    else -> "已解锁 ${productInfo.extra?.university?.unlocked_chapter_title}"
                }
                "u27" -> {
                    "共 ${productInfo.article?.count ?: 0} 讲 | ${(productInfo.university?.total_hour ?: 0)}小时"
                }
                else -> {
                    if (productInfo.isIs_finish) {
                        "共 ${productInfo.article?.count ?: 0} 讲 | 已学 ${productInfo.extra?.rate?.article_count ?: 0} 讲"
                    } else {
                        "已更新 ${productInfo.article.count_pub} 讲 | 已学 ${productInfo.extra?.rate?.article_count ?: 0} 讲"
                    }
                }
            }
            binding.tvStudyItemInfo.text = txt
        }


        // The listener is cleared first so that a recycled view never keeps a previous item's
        // renewal action when this item has none.
        binding.tvRenewal.setOnClickListener(null)
        if (productType == "u21" || productType == "u27") {
            val chargeStatus = productInfo.extra?.university?.charge_status ?: 0
            val shareStatus = productInfo.extra?.university?.share_renewal_status ?: 0
            // Renewal is offered only when charge_status is 1 or 8; share_renewal_status 1 selects
            // the alternate button text.
            if ((chargeStatus == 1 || chargeStatus == 8)) {
                binding.tvRenewal.visibility = View.VISIBLE
                binding.tvRenewal.text = if(shareStatus == 1) "免费续期" else "续期"
                binding.tvRenewal.setOnClickListener {
                    // ignore repeated clicks within one second
                    val currentTimeMillis = System.currentTimeMillis()
                    if (currentTimeMillis - binding.tvRenewal.lastClickTime > 1000L || binding.tvRenewal is Checkable) {
                        binding.tvRenewal.lastClickTime = currentTimeMillis
                        val util = UniversityRenewalsDialogUtil()
                        // Both the dialog and the click report need a FragmentActivity; with any
                        // other context the click still records lastClickTime but does nothing
                        // else.
                        if (context is FragmentActivity) {
                            util.creatRenewalsDialog(
                                context,
                                context.supportFragmentManager,
                                productInfo.id,
                                productInfo.title
                            )

                            ClickUniversityRenew.getInstance(context)
                                .put("button_name", "续期入口")
                                .put("goods_sku", productInfo.id)
                                .put("goods_name", productInfo.title)
                                .report()
                        }
                    }
                }
            } else {
                binding.tvRenewal.visibility = View.GONE
            }
        } else {
            binding.tvRenewal.visibility = View.GONE
        }

        // "q" rows hide the whole progress block, and their progress appears only as text in
        // tvStudyPercent.
        val isProgressVisible = productType != "q"
        binding.rlProgress.visibility = if (isProgressVisible) View.VISIBLE else View.GONE
        if (isProgressVisible) {
            var percentage = productInfo.extra?.rate?.rate_percent ?: 0
            // "u21" and "u27" use rate_percent as is. Other types clamp it: negatives become 0,
            // values 1 to 5 become 5, and anything above 100 becomes 100. For example 3 shows as
            // 5, 120 shows as 100, and 0 stays 0.
            binding.pbLearningProgress.progress = if (productType == "u21" || productType == "u27") percentage else (
                    when {
                        percentage < 0 -> 0

                        percentage in 1..5 -> 5

                        percentage > 100 -> 100

                        else -> percentage
                    })
        }


        // "u21" and "u27" show the learned and total lesson counts, e.g. 4/20. "q" shows a
        // finished label at 100 or more, otherwise the percent inside a fixed text. All other
        // types show the bare percent.
        binding.tvStudyPercent.text = when (productType) {
            "u21", "u27" -> "${
                (productInfo.extra?.rate?.article_count
                    ?: 0)
            }/${(productInfo.article?.count ?: 0)}"
            "q" -> {
                val percentage = productInfo.extra?.rate?.rate_percent ?: 0
                if (percentage >= 100) "已学完" else "已学${percentage}%"
            }
            else -> "${
                productInfo.extra?.rate?.rate_percent ?: 0
            }%"
        }

        // The expiry label starts hidden on every bind, and each branch below decides whether to
        // show it.
        binding.tvExpireTime.visibility = View.GONE

        when (productType) {
            "u21", "u27" -> {
                // "u21" and "u27" always show the label. Being expired takes priority, then
                // view_status 8; otherwise expire_time is scaled by 1000, formatted as a date
                // string and turned into descriptive text.
                binding.tvExpireTime.visibility = View.VISIBLE
                val expireTime =
                    productInfo.extra?.university?.expire_time ?: 0L
                val isExpired = productInfo.extra?.university?.isIs_expired ?: false
                val viewStatus = productInfo.extra?.university?.view_status ?: 0
                if (isExpired) {
                    binding.tvExpireTime.text = "已过期"
                } else if (viewStatus == 8) {
                    binding.tvExpireTime.text = "永久观看"
                } else {
                    val stringByFormat = TimeFromatUtil.getStringByFormat(
                        expireTime * 1000L,
                        TimeFromatUtil.dateFormatYMDHMS
                    )
                    val dateForStr =
                        TimeFromatUtil.myColumnDateStr2DescTime(
                            stringByFormat,
                            TimeFromatUtil.dateFormatYMDHMS
                        )
                    binding.tvExpireTime.text = dateForStr
                }
            }
            "q" -> {
                // For "q", isPermanent wins over expireTime. The label is hidden only when the
                // item is not permanent and expireTime is 0 or less, and a positive expireTime is
                // formatted the same way as in the university branch.
                val expireTime = item.itemBean.expireTime
                binding.tvExpireTime.visibility =
                    if (expireTime <= 0 && !item.itemBean.isPermanent)
                        View.GONE else View.VISIBLE
                if (item.itemBean.isPermanent) {
                    binding.tvExpireTime.text = "永久有效"
                } else {
                    if (expireTime > 0) {
                        val stringByFormat = TimeFromatUtil.getStringByFormat(
                            expireTime * 1000L,
                            TimeFromatUtil.dateFormatYMDHMS
                        )
                        val dateForStr =
                            TimeFromatUtil.myColumnDateStr2DescTime(
                                stringByFormat,
                                TimeFromatUtil.dateFormatYMDHMS
                            )
                        binding.tvExpireTime.text = dateForStr
                    }
                }
            }
            else -> {
                //有送礼返现信息,就不显示订阅期限
                if (productInfo.extra?.first_award?.isShow == true) {
                    binding.tvExpireTime.visibility = View.GONE
                } else {
                    // This follows the same rules as the "q" branch, but it is reached only when
                    // no first_award panel is shown.
                    val expireTime = item.itemBean.expireTime
                    binding.tvExpireTime.visibility =
                        if (expireTime <= 0 && !item.itemBean.isPermanent)
                            View.GONE else View.VISIBLE
                    if (item.itemBean.isPermanent) {
                        binding.tvExpireTime.text = "永久有效"
                    } else {
                        if (expireTime > 0) {
                            val stringByFormat = TimeFromatUtil.getStringByFormat(
                                expireTime * 1000L,
                                TimeFromatUtil.dateFormatYMDHMS
                            )
                            val dateForStr =
                                TimeFromatUtil.myColumnDateStr2DescTime(
                                    stringByFormat,
                                    TimeFromatUtil.dateFormatYMDHMS
                                )
                            binding.tvExpireTime.text = dateForStr
                        }
                    }
                }
            }
        }

        // Both cash-back panels and their listeners are reset on every bind, so a recycled row
        // shows at most the panel this item qualifies for.
        binding.clCashBackUnFinished.visibility = View.GONE
        binding.clCashBackFinished.visibility = View.GONE
        binding.clCashBackUnFinished.setOnClickListener(null)
        binding.clCashBackFinished.setOnClickListener(null)

        // Cash-back panels apply only to types other than "u21", "u27", "p29", "p30", "p35" and
        // "q", and only when first_award.isShow is true.
        if (productType != "u21" && productType != "u27" &&
            productType != "p29" && productType != "p30" &&
            productType != "p35" && productType != "q"
        ) {
            if (productInfo.extra?.first_award?.isShow == true) {
                val reads = productInfo.extra?.first_award?.reads ?: 0
                val talks = productInfo.extra?.first_award?.talks ?: 0
                // Reads at or above talks shows the finished panel with a redirect; otherwise the
                // unfinished panel shows a tip formatted with talks. For example, reads 3 and
                // talks 5 gives the unfinished panel with 5 in its text.
                if (reads >= talks) {
                    binding.clCashBackFinished.visibility = View.VISIBLE
                    binding.clCashBackUnFinished.visibility = View.GONE
                    binding.clCashBackFinished.setOnClickListener {
                        // ignore repeated clicks within one second
                        val currentTimeMillis = System.currentTimeMillis()
                        if (currentTimeMillis - binding.clCashBackFinished.lastClickTime > 1000L ||
                            binding.clCashBackFinished is Checkable
                        ) {
                            binding.clCashBackFinished.lastClickTime = currentTimeMillis
                            // A banner bean is built only to carry the award's redirect type and
                            // parameter into AdJumpHelper.adJump.
                            val banner = B1_BannerBlockBean.BannerBlockBean()
                            banner.banner_redirect_type =
                                productInfo.extra.first_award.redirect_type
                            banner.banner_redirect_param =
                                productInfo.extra.first_award.redirect_param
                            AdJumpHelper.adJump(context, banner)
                            GetGifCoin.getInstance(context)
                                .put("show_position", "我的课程")
                                .report()
                        }
                    }
                } else {
                    binding.clCashBackFinished.visibility = View.GONE
                    binding.clCashBackUnFinished.visibility = View.VISIBLE
                    binding.tvCashBackUnFinished.text =
                        context.getString(R.string.short_cash_back_unfinished_tips, talks)
                }
            }
        }

        // in select mode a click toggles the selection, otherwise it opens the product's page
        binding.root.setOnClickListener {
            // ignore repeated clicks within one second
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - binding.root.lastClickTime > 1000L || binding.root is Checkable) {
                binding.root.lastClickTime = currentTimeMillis
                if (item.isSelectState) {
                    // The toggle is stored on the item, so a later rebind shows the same checkbox
                    // state, and the checkbox is updated directly so it changes without a rebind.
                    item.isSelected = !item.isSelected
                    binding.cbDelete.isChecked = item.isSelected
                    onItemSelectChange.invoke(item.isSelected)
                } else if (!TextUtils.equals(productType, "c1") && !TextUtils.equals(productType, "c2") &&
                    !TextUtils.equals(productType, "c3") && !TextUtils.equals(productType, "c4") &&
                    !TextUtils.equals(productType, "c5") && !TextUtils.equals(productType, "c6") &&
                    !TextUtils.equals(productType, "c19") && !TextUtils.equals(productType, "x50") &&
                    !TextUtils.equals(productType, "x49")
                ) {
                    // Types outside the excluded list are routed by code: "d", "u21"/"u27",
                    // "p29"/"p30"/"p35" and "q" each open their own screen, and any other type in
                    // this branch does nothing on click.
                    if (TextUtils.equals(productType, "d")) {
                        // Only "d" checks connectivity first and shows a long toast instead of
                        // opening when there is no network.
                        if (NetWorkUtil.isNetworkConnected(context)) {
                            DailyLessonVideoDetailActivity.comeIn(context, productInfo.id, false)
                        } else
                            ToastShow.showLong(
                                context,
                                ResUtil.getResString(context, com.vp.R.string.no_net)
                            )
                    } else if (TextUtils.equals("u21", productType) ||
                        TextUtils.equals("u27", productType)
                    ) {
                        UniversityIntroActivity.comeIn(
                            context, productInfo.id, productInfo.getUniversityStatus(),
                            false
                        )
                    } else if (TextUtils.equals("p29", productType) ||
                        TextUtils.equals("p30", productType) ||
                        TextUtils.equals("p35", productType)
                    ) {
                        OcIntroActivity.comeIn(
                            context,
                            productInfo.id,
                            productType,
                            productInfo.hasSub(),
                            false
                        )
                    } else if (TextUtils.equals("q", productType)) {
                        QConVideoDetailActivity.comeIn(context, productInfo.id, false)
                    }
                } else {
                    // Types "c1" to "c6", "c19", "x50" and "x49" open ColumnIntroActivity, passing
                    // sub.isHad_done when subscription data exists and false otherwise.
                    if (productInfo.extra != null && productInfo.extra.sub != null) {
                        ColumnIntroActivity.comeIn(
                            context,
                            productInfo.id,
                            productInfo.extra.sub.isHad_done,
                            false
                        )
                    } else {
                        ColumnIntroActivity.comeIn(context, productInfo.id, false, false)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): VH {
        val binding =
            ItemMineCourseBinding.inflate(inflater, parent, false)
        return VH(binding)
    }

    /**
     * The holder keeps the generated binding so onBindViewHolder reaches each view without
     * lookups.
     */
    inner class VH(val binding: ItemMineCourseBinding) : RecyclerView.ViewHolder(binding.root)


}
