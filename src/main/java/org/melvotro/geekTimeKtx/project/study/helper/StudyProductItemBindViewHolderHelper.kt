/*
 * Fills one study-product list item's views from a BaseStudyProductEntity, choosing each view's
 * text and visibility from the product's kind flags, subscription state and progress fields. The
 * public bindStudyProductItem runs seven private binders, and each one looks up its own views in
 * the item view by id and touches only those. No two binders share a view, so their order does not
 * change the result. The only state kept between bindings is the pending flip Runnable and running
 * ObjectAnimator stored as tags on flCashBack, plus the entity's hasShowFirstAwardAnim flag. Each
 * binder sets visibility on every branch, so a view rebound with a different item leaves nothing
 * visible from before.
 */
package org.melvotro.geekTimeKtx.project.study.helper

import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.core.app.BaseFunction
import com.core.util.strformat.TimeFromatUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.widget.transformation.TopCenterCrop
import org.melvotro.geekTimeKtx.project.study.main.data.entity.BaseStudyProductEntity

object StudyProductItemBindViewHolderHelper {

    /**
     * Chooses the cover URL by kind, checked in a fixed priority: daily lesson uses the square
     * cover, then qconp the horizontal one, then university the lecturer image, and any other kind
     * uses the learn cover.
     */
    private fun bindCover(itemView: View, data: BaseStudyProductEntity) {
        val ivCover = itemView.findViewById<ImageView>(R.id.ivCover)
        val cover = if (data.productInfo.isIs_dailylesson) {
            data.productInfo.cover.square
        } else if (data.productInfo.isIs_qconp) {
            data.productInfo.cover.horizontal
        } else if (data.productInfo.isIs_university) {
            data.productInfo.university.lecturer_h_cover
        } else {
            data.productInfo.cover.learn_horizontal
        }
        // MultiTransformation applies TopCenterCrop before rounding. GranularRoundedCorners takes
        // top-left, top-right, bottom-right and bottom-left radii, so only the top corners are
        // rounded: 2dp on the left and 8dp on the right.
        Glide.with(ivCover)
            .applyDefaultRequestOptions(
                RequestOptions().transform(
                    MultiTransformation(
                        TopCenterCrop(),
                        GranularRoundedCorners(
                            (2 as Number).dp().toFloat(),
                            (8 as Number).dp().toFloat(),
                            0f,
                            0f
                        )
                    )
                )
            )
            .load(cover)
            .into(ivCover)

        // ivTop is set on both branches, so the pin icon follows only the group tag's top flag.
        val ivTop = itemView.findViewById<ImageView>(R.id.ivTop)
        ivTop.visibility = if (data.productInfo.extra.group_tag.isIs_top) View.VISIBLE else View.GONE
    }

    /**
     * The recently-learned tag outranks the recommend tag. The recommend label shows for a
     * logged-out user on every screen, but for a logged-in user only when isExplore is false. With
     * neither tag the label is hidden.
     */
    private fun bindLabel(itemView: View, data: BaseStudyProductEntity, isExplore: Boolean) {
        val tvLabel = itemView.findViewById<TextView>(R.id.tvLabel)
        if (data.productInfo.extra.group_tag.isIs_recently_learn) {
            tvLabel.setVisibleOrGone(true)
            tvLabel.text = "最近在学"
        } else if (data.productInfo.extra.group_tag.isIs_recommend) {
            if (BaseFunction.isLogin(tvLabel.context)) {
                tvLabel.setVisibleOrGone(!isExplore)
            } else {
                tvLabel.setVisibleOrGone(true)
            }
            tvLabel.text = "精选推荐"
        } else {
            tvLabel.setVisibleOrGone(false)
        }
    }

    /**
     * Shows either the weekly plan progress, a prompt to make a plan, or neither. Every branch
     * sets all four views.
     */
    private fun bindStudyPlan(itemView: View, data: BaseStudyProductEntity) {
        val tvPlanInfo = itemView.findViewById<TextView>(R.id.tvPlanInfo)
        val tvMakePlan = itemView.findViewById<TextView>(R.id.tvMakePlan)
        val planInfoContainer = itemView.findViewById<ConstraintLayout>(R.id.planInfoContainer)
        val makePlanContainer = itemView.findViewById<ConstraintLayout>(R.id.makePlanContainer)
        // A plan counts as active only when it exists, its id is nonzero and its status equals 2.
        // Otherwise control falls through to the make-plan check.
        if (data.productInfo.extra.study_plan != null && data.productInfo.extra.study_plan.id != 0L &&
            data.productInfo.extra.study_plan.status == 2
        ) {
            tvPlanInfo.setVisibleOrGone(true)
            tvMakePlan.setVisibleOrGone(false)
            planInfoContainer.setVisibleOrGone(true)
            makePlanContainer.setVisibleOrGone(false)
            // The weekly target is article_nums times day_nums. For example, with 2 and 3 the
            // target is 6: learned_week_nums 6 or more shows the completed text, and 4 shows the
            // target of 6 and the 4 learned.
            if (data.productInfo.extra.study_plan.learned_week_nums >= data.productInfo.extra.study_plan.article_nums * data.productInfo.extra.study_plan.day_nums) {
                tvPlanInfo.text = "已完成本周计划"
            } else {
                tvPlanInfo.text =
                    "本周计划学${data.productInfo.extra.study_plan.article_nums * data.productInfo.extra.study_plan.day_nums}讲，已学${data.productInfo.extra.study_plan.learned_week_nums}讲"
            }


        } else {
            val productType: String = data.productInfo.type
            // The make-plan prompt needs a subscribed column whose type is neither "x49" nor
            // "x50". Any other item hides all four plan views.
            if (data.productInfo.isIs_column && data.productInfo.hasSub() && !productType.equals("x49")
                && !productType.equals("x50")
            ) {
                tvPlanInfo.setVisibleOrGone(false)
                tvMakePlan.setVisibleOrGone(true)
                planInfoContainer.setVisibleOrGone(false)
                makePlanContainer.setVisibleOrGone(true)
            } else {
                tvPlanInfo.setVisibleOrGone(false)
                planInfoContainer.setVisibleOrGone(false)
                tvMakePlan.setVisibleOrGone(false)
                makePlanContainer.setVisibleOrGone(false)
            }
        }
    }

    /**
     * Writes the title, then fills the subtitle area with author info, the cash-back badge or a
     * progress line that depends on the kind. tvTerm is hidden up front and shown again only on
     * the university path.
     */
    private fun bindTitle(itemView: View, data: BaseStudyProductEntity) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tvTitle)
        val tvSubTitle = itemView.findViewById<TextView>(R.id.tvSubTitle)
        val tvTerm = itemView.findViewById<TextView>(R.id.tvTerm)
        val clCashBack = itemView.findViewById<ConstraintLayout>(R.id.clCashBack)
        val tvCashBack = itemView.findViewById<TextView>(R.id.tvCashBack)
        val flCashBack = itemView.findViewById<FrameLayout>(R.id.flCashBack)
        val ivCashBackFinished = itemView.findViewById<ImageView>(R.id.ivCashBackFinished)
        // These steps undo a previous binding of this view before anything new is set up. They
        // remove the delayed flip Runnable stored under the flCashBack tag, cancel the animator
        // stored under the clCashBack tag, clear both tags and reset rotationY. Without this, a
        // flip scheduled for an earlier item could run on this one or leave the badge half turned.
        flCashBack.clearAnimation()
        (flCashBack.getTag(R.id.flCashBack) as? Runnable)?.let { flCashBack.removeCallbacks(it) }
        (flCashBack.getTag(R.id.clCashBack) as? ObjectAnimator)?.cancel()
        flCashBack.setTag(R.id.flCashBack, null)
        flCashBack.setTag(R.id.clCashBack, null)
        flCashBack.rotationY = 0f
        tvTerm.setVisibleOrGone(false)
        tvTitle.text = data.productInfo.title
        // Without a subscription the subtitle is the author's name and intro, and the cash-back
        // badge is hidden.
        if (!data.productInfo.hasSub()) {
            tvSubTitle.text = data.productInfo.author.name + " " + data.productInfo.author.intro
            tvSubTitle.setVisibleOrGone(true)
            clCashBack.setVisibleOrGone(false)
        } else {
            // The badge replaces the subtitle only when first_award exists and is marked to show.
            // It counts as finished once reads reaches talks; for example, reads 5 with talks 5 is
            // finished, and reads 4 shows the unfinished tip formatted with talks.
            if (data.productInfo.extra.first_award != null && data.productInfo.extra.first_award.isShow) {
                tvSubTitle.setVisibleOrGone(false)
                clCashBack.setVisibleOrGone(true)
                if (data.productInfo.extra.first_award.reads >= data.productInfo.extra.first_award.talks) {
                    tvCashBack.text = getString(R.string.short_cash_back_finished_tips)
                    ivCashBackFinished.setVisibleOrGone(true)
                    // The flip is posted 1000 ms later, and the Runnable is kept as a tag so a
                    // rebind within that delay can remove it.
                    if (!data.hasShowFirstAwardAnim) {
                        // Flip the cash-back badge once, the first time it is shown as finished
                        val flip = Runnable {
                            try {
                                val animator = ObjectAnimator.ofFloat(
                                    flCashBack,
                                    "rotationY",
                                    0.0f,
                                    -180f
                                )
                                // repeatCount 2 makes the 0 to -180 degree turn run three times in
                                // all. The animator is stored as a tag so a later bind can cancel
                                // it.
                                animator.repeatCount = 2
                                flCashBack.setTag(R.id.clCashBack, animator)
                                animator.start()
                                // The flag is set only when the animation actually starts. If the
                                // view is rebound before the delay ends, the Runnable is removed,
                                // the flag stays false, and the flip is scheduled again the next
                                // time this item is bound.
                                data.hasShowFirstAwardAnim = true
                            } catch (e: Exception) {
                            }
                        }
                        flCashBack.setTag(R.id.flCashBack, flip)
                        flCashBack.postDelayed(flip, 1000)
                    }
                } else {
                    tvCashBack.text =
                        getString(R.string.short_cash_back_unfinished_tips, data.productInfo.extra.first_award.talks)
                    ivCashBackFinished.setVisibleOrGone(false)
                }
            } else {
                tvSubTitle.setVisibleOrGone(true)
                clCashBack.setVisibleOrGone(false)

                // Subscribed items with no badge show progress by kind. Columns show the article
                // count out of the total if finished, or out of the published count if still
                // updating.
                if (data.productInfo.isIs_column) {
                    if (data.productInfo.isIs_finish) {
                        tvSubTitle.text =
                            "共${data.productInfo.article.count}讲·已学${data.productInfo.extra.rate.article_count}讲"
                    } else {
                        tvSubTitle.text =
                            "更新${data.productInfo.article.count_pub}讲·已学${data.productInfo.extra.rate.article_count}讲"
                    }

                } else if (data.productInfo.isIs_university) {
                    // For type "u21" the text depends on unlocked_status: 0 and 1 show the
                    // unlocked chapter title, -1 shows the preview prompt, and 8 shows the
                    // all-unlocked text. Type "u27" shows the article count and total hours
                    // instead.
                    if (TextUtils.equals(data.productInfo.type, "u21")) {
                        when (data.productInfo.extra.university.unlocked_status) {
                            0,
                            1,
                            -> {
                                tvSubTitle.text =
                                    "已解锁${data.productInfo.extra.university.unlocked_chapter_title}"
                            }
                            -1 -> {
                                tvSubTitle.text = "请预习课程内容"
                            }
                            8 -> {
                                tvSubTitle.text = "已解锁全部课程"
                            }
                        }
                    } else if (TextUtils.equals(data.productInfo.type, "u27")) {
                        tvSubTitle.text =
                            "共${data.productInfo.article.count}讲·${data.productInfo.university.total_hour}小时"
                    }
                    tvTerm.setVisibleOrGone(true)
                    tvTerm.text = "第${data.productInfo.university.term}期"

                } else if (data.productInfo.isIs_dailylesson) {
                    // Unless the rate marks the item finished, the percentage is clamped for
                    // display. For example, 0 shows 1%, 57 shows 57%, and 100 or more shows the
                    // finished text.
                    if (data.productInfo.extra.rate.isIs_finished) {
                        tvSubTitle.text = "已学完"
                    } else {
                        val rate_percent = data.productInfo.extra.rate.rate_percent
                        if (rate_percent in 1..99) {
                            tvSubTitle.text = "已学${rate_percent}%"
                        } else if (rate_percent < 1) {
                            tvSubTitle.text = "已学1%"
                        } else {
                            tvSubTitle.text = "已学完"
                        }
                    }
                } else if (data.productInfo.isIs_qconp) {
                    // Same clamping as the daily-lesson branch, applied to qconp progress.
                    if (data.productInfo.extra.rate.isIs_finished) {
                        tvSubTitle.text = "已学完"
                    } else {
                        val rate_percent = data.productInfo.extra.rate.rate_percent
                        if (rate_percent in 1..99) {
                            tvSubTitle.text = "已学${rate_percent}%"
                        } else if (rate_percent < 1) {
                            tvSubTitle.text = "已学1%"
                        } else {
                            tvSubTitle.text = "已学完"
                        }
                    }
                } else if (data.productInfo.isIs_opencourse) {
                    // Open courses of type "p29" or "p35" use the same count-based text as
                    // columns. Type "p30" shows an approximate total length instead.
                    if (TextUtils.equals(data.productInfo.type, "p29") || TextUtils.equals(
                            data.productInfo.type,
                            "p35"
                        )
                    ) {
                        if (data.productInfo.isIs_finish) {
                            tvSubTitle.text =
                                "共${data.productInfo.article.count}讲·已学${data.productInfo.extra.rate.article_count}讲"
                        } else {
                            tvSubTitle.text =
                                "更新${data.productInfo.article.count_pub}讲·已学${data.productInfo.extra.rate.article_count}讲"
                        }
                    } else if (TextUtils.equals(data.productInfo.type, "p30")) {
                        // total_length is multiplied by 1000L in Long arithmetic before it is
                        // formatted as hours and minutes.
                        val totalLength = TimeFromatUtil.makeTimeStringHm(data.productInfo.article.total_length * 1000L)
                        tvSubTitle.text = "约$totalLength"
                    }
                }
            }

        }
    }

    /**
     * The training row appears only for subscribed university products. It shows an expiry or
     * permanent-access text and an optional renewal button.
     */
    private fun bindTraining(itemView: View, data: BaseStudyProductEntity) {
        val trainingContainer = itemView.findViewById<ConstraintLayout>(R.id.trainingContainer)
        val tvTimeLimit = itemView.findViewById<TextView>(R.id.tvTimeLimit)
        val tvRenewal = itemView.findViewById<TextView>(R.id.tvRenewal)
        if (data.productInfo.hasSub() && data.productInfo.isIs_university) {
            trainingContainer.setVisibleOrGone(true)
            tvTimeLimit.setVisibleOrGone(true)
            // An expired product shows the expired text. Otherwise view_status 8 shows the
            // permanent text, and any other value shows expire_time formatted as yyyy.MM.dd
            // followed by the due text.
            if (data.productInfo.extra.university.isIs_expired) {
                tvTimeLimit.text = "已过期"
            } else {
                if (data.productInfo.extra.university.view_status == 8) {
                    tvTimeLimit.text = "永久观看"
                } else {
                    tvTimeLimit.text =
                        TimeFromatUtil.formatData(
                            "yyyy.MM.dd",
                            data.productInfo.extra.university.expire_time
                        ) + "到期"
                }

            }

            // The renewal button shows only for charge_status 1 or 8. Its text is the free-renewal
            // variant when share_renewal_status is 1.
            if (data.productInfo.extra.university.charge_status == 1 || data.productInfo.extra.university.charge_status == 8) {
                tvRenewal.setVisibleOrGone(true)
                if (data.productInfo.extra.university.share_renewal_status == 1) {
                    tvRenewal.text = "免费续期"
                } else {
                    tvRenewal.text = "续期"
                }
            } else {
                tvRenewal.setVisibleOrGone(false)
            }
            // This reads back the visibility set just above. With the renewal button showing, the
            // time label gets no right padding so it sits against the button; without it, the
            // label gets 14dp on the right.
            if (tvRenewal.visibility == View.VISIBLE) {
                tvTimeLimit.setPadding(4.dp(), 3.dp(),0, 3.dp())
            }else{
                tvTimeLimit.setPadding(4.dp(), 3.dp(), 14.dp(), 3.dp())
            }
        } else {
            trainingContainer.setVisibleOrGone(false)
            tvRenewal.setVisibleOrGone(false)
            tvTimeLimit.setVisibleOrGone(false)
        }
    }

    /**
     * The try-read or try-watch label shows only for columns the user has not subscribed to, and
     * its text depends on whether the column is video.
     */
    private fun bindTryLabel(itemView: View, data: BaseStudyProductEntity) {
        val tvTryLabel = itemView.findViewById<TextView>(R.id.tvTryLabel)
        val tryLabelContainer = itemView.findViewById<ConstraintLayout>(R.id.tryLabelContainer)
        if (data.productInfo.hasSub()) {
            tryLabelContainer.setVisibleOrGone(false)
        } else {
            if (data.productInfo.isIs_column) {
                tryLabelContainer.setVisibleOrGone(true)
                if (data.productInfo.isIs_video) {
                    tvTryLabel.text = "试看课程"
                } else {
                    tvTryLabel.text = "试读课程"
                }
            } else {
                tryLabelContainer.setVisibleOrGone(false)
            }
        }
    }

    /**
     * The play icon shows for video products and for types "d", "q", "p30" and "p35". A duration
     * is looked up only for "d" (from the dl article) and "q" (from the qconp article), so the
     * other cases show the icon without a duration.
     */
    private fun bindVideoIcon(itemView: View, data: BaseStudyProductEntity) {
        val ivVideoPlay = itemView.findViewById<ImageView>(R.id.ivVideoPlay)
        val tvVideoDuration = itemView.findViewById<TextView>(R.id.tvVideoDuration)
        if (data.productInfo.isIs_video || TextUtils.equals(data.productInfo.type, "d") || TextUtils.equals(
                data.productInfo.type,
                "q"
            ) || TextUtils.equals(data.productInfo.type, "p30") || TextUtils.equals(
                data.productInfo.type,
                "p35"
            )
        ) {
            ivVideoPlay.setVisibleOrGone(true)
            val duration: String? = if (TextUtils.equals(data.productInfo.type, "d")) {
                data.productInfo.dl.article.video_duration
            } else if (TextUtils.equals(data.productInfo.type, "q")) {
                data.productInfo.qconp.article.video_duration
            } else {
                null
            }
            // The duration text is hidden when the chosen source gives null, which is always the
            // case for types other than "d" and "q".
            if (duration == null) {
                tvVideoDuration.setVisibleOrGone(false)
            } else {
                tvVideoDuration.setVisibleOrGone(true)
                tvVideoDuration.text = duration
            }
        } else {
            ivVideoPlay.setVisibleOrGone(false)
            tvVideoDuration.setVisibleOrGone(false)
        }

    }

    /**
     * Entry point for binding one item; isExplore affects only the recommend label in bindLabel.
     */
    fun bindStudyProductItem(rootView: View, item: BaseStudyProductEntity, isExplore: Boolean) {
        bindCover(rootView, item)
        bindVideoIcon(rootView, item)
        bindStudyPlan(rootView, item)
        bindTitle(rootView, item)
        bindTryLabel(rootView, item)
        bindTraining(rootView, item)
        bindLabel(rootView, item, isExplore)
    }
}
