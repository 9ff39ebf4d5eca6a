/*
 * Extension functions on the learn-plan binding that turn plan intro and info responses into view
 * state. bottomLayoutChange picks which bottom layout shows from the race's join state, then
 * measures the bottom container to pad the content and move the float through FloatViewModel.
 * coverLayoutChange switches the cover on the info status, calling updateProgress for status 2,
 * and can re-measure the cover to reset the coordinator's starting top. The rest load the page
 * gradient, the last earned medal and the cover image, tolerating null responses.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui

import android.view.View
import android.widget.TextView

import com.core.app.BaseApplication
import com.core.util.ResUtil

import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityLearnPlantBinding
import org.melvotro.geekTime.framework.glide.GlideImageLoadConfig
import org.melvotro.geekTime.framework.glide.ImageLoadUtil
import org.melvotro.geekTime.framework.util.GradientUtil
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.mvvm.vm.FloatViewModel
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse

/**
 * pageBottomPaddingChange runs last, after the visibility changes, so the frBottom height it
 * measures reflects them.
 */
fun ActivityLearnPlantBinding.bottomLayoutChange(introResponse: StudyPlanIntroResponse?, mFloatViewModel: FloatViewModel?) {
    // A missing race or a race id of 0 both count as no race, so both layouts hide; otherwise
    // is_join picks one, with null treated as not joined.
    if (null == introResponse?.race || 0L == introResponse.race?.id) {
        //两个布局都隐藏
        bottomDetail.jointPlant.setVisibleOrGone(false)
        bottomDetail.unJoinPlant.setVisibleOrGone(false)
    } else {
        //说明有训练营
        if (introResponse.race?.is_join == true) {
            //说明参加了
            bottomDetail.jointPlant.setVisibleOrGone(true)
            bottomDetail.unJoinPlant.setVisibleOrGone(false)
        } else {
            //说明没有参加
            bottomDetail.jointPlant.setVisibleOrGone(false)
            bottomDetail.unJoinPlant.setVisibleOrGone(true)
        }
    }

    //改变底部间距
    pageBottomPaddingChange(mFloatViewModel)
}

/***
 * 根据状态切换封面布局,进行中时更新训练营进度
 */
fun ActivityLearnPlantBinding.coverLayoutChange(infoResponse: StudyPlanInfoResponse?, isLayoutChange: Boolean) {
    // Status 2 shows the running cover with progress, 16 and 8 show the end cover with the success
    // or fail title, and any other value or null info hides both.
    when (infoResponse?.info?.status) {
        2 -> {
            //进行中
            plantDetail.plantRunning.setVisibleOrGone(true)
            plantDetail.plantEnd.setVisibleOrGone(false)
            //更新进度条
            updateProgress(infoResponse)
        }
        16 -> {
            //成功
            plantDetail.plantRunning.setVisibleOrGone(false)
            plantDetail.plantEnd.setVisibleOrGone(true)
            // The 20dp first-line margin is set only in the two end states; the running state
            // leaves tvTitle untouched.
            plantDetail.tvTitle.setFirstLineLeftMargin(dp(20))
            plantDetail.tvTitle.text = getString(R.string.learn_plan_suc_title)
        }
        8 -> {
            //失败
            plantDetail.plantRunning.setVisibleOrGone(false)
            plantDetail.plantEnd.setVisibleOrGone(true)
            plantDetail.tvTitle.setFirstLineLeftMargin(dp(20))
            plantDetail.tvTitle.text = getString(R.string.learn_plan_fail_title)
        }
        else -> {
            plantDetail.plantRunning.setVisibleOrGone(false)
            plantDetail.plantEnd.setVisibleOrGone(false)
        }
    }
    if (isLayoutChange) {
        //改变起始距离
        clCover.measure(0, 0)
        coordinator.changeInitTop(clCover.measuredHeight, dlDragLayout)
    }
}

/**
 * 改变真实进度布局
 * 1 进度条
 * 2 标签
 */
fun ActivityLearnPlantBinding.updateProgress(response: StudyPlanInfoResponse?) {
    // Percent is learned / total * 100 truncated to Int, e.g. 3 of 8 gives 37.5, then 37; a null
    // or zero total yields 0 and avoids dividing by zero.
    val progress = if ((response?.info?.total_article_num ?: 0) > 0) {
        val learnedNumFloat = (response?.info?.learned_article_num ?: 0).toFloat()
        (1.0f * learnedNumFloat / (response?.info?.total_article_num
                ?: 1) * 100).toInt()
    } else {
        0
    }
    plantDetail.pb.progress = progress
    // Above 50 the right-anchored indicator layout is used, otherwise the left one; its label
    // shows the learned article count, not the percent.
    val progressView = View.inflate(plantDetail.indicatorHelper.context, if (progress > 50) R.layout.layout_learn_plant_pb_indicator_right else R.layout.layout_learn_plant_pb_indicator_left, null)
    progressView.findViewById<TextView>(R.id.tvIndicator).text = getString(R.string.learn_plan_progress, response?.info?.learned_article_num
            ?: 0)
    progressView.measure(0, 0)
    val measuredWidth = progressView.measuredWidth
    val halfWidth = measuredWidth / 2
    // Example at density 3: a 100px-wide indicator with dp(13) = 39px gives -(50 - 39) = -11 above
    // 50, else +50.
    val offset = if (progress > 50) -(halfWidth - dp(13).toInt()) else halfWidth
    plantDetail.indicatorHelper.setIndicator(plantDetail.pb, progressView, measuredWidth, offset)
}

/**
 * 改变底部间距
 */
private fun ActivityLearnPlantBinding.pageBottomPaddingChange(mFloatViewModel: FloatViewModel?) {
    // Content bottom padding is that height minus 4dp, floored at 0, e.g. 150px with 4dp = 12px
    // gives 138.
    frBottom.measure(0, 0)
    //底部间距为底部容器高度减小4dp
    llContentLayout.setPadding(llContentLayout.paddingLeft, llContentLayout.paddingTop, llContentLayout.paddingRight, (frBottom.measuredHeight - dp(4)).coerceAtLeast(0))
    //改变浮窗的底部距离
    val bottomOffset = if (frBottom.measuredHeight == 0) ResUtil.getResDimensionPixelOffset(BaseApplication.context, R.dimen.audio_float_bottom_nothing) else frBottom.measuredHeight
    // The offset is set before the show request, so the float animates in at the new position; a
    // null view model skips both.
    mFloatViewModel?.apply {
        setFloatBottomOffset(bottomOffset)
        tryShowOrHideFloat(show = true, isAnimation = true, isNotify = false)
    }
}

fun ActivityLearnPlantBinding.refreshPageBg(response: StudyPlanIntroResponse?) {
    // The gradient comes from the product cover's rectangle value, or an empty string when any
    // link in the chain is null.
    GradientUtil.setGradientColor(response?.product?.cover?.rectangle
            ?: "", rlPageBackground)
}

fun ActivityLearnPlantBinding.showMedalImg(response: StudyPlanIntroResponse?) {
    // Returns early on a null response, race or medal list, or an empty list, leaving ivMedal
    // unchanged.
    if (response?.race?.medal.isNullOrEmpty()) {
        return
    }
    //获取最后一个已获得的勋章
    val raceMedal = response?.race?.medal?.findLast { it?.is_get ?: false }

    // findLast picks the last medal whose is_get is true, skipping null entries and flags; if none
    // is earned, an empty source is loaded.
    ImageLoadUtil.getInstance().loadImage(bottomDetail.ivMedal,
            GlideImageLoadConfig
                    .builder()
                    .source(raceMedal?.cover ?: "")
                    .transformationType(1)
                    .override(dp(34.5), dp(34.5))
                    .into(bottomDetail.ivMedal)
                    .build()
    )
}

fun ActivityLearnPlantBinding.showTeacherFace(response: StudyPlanIntroResponse?) {
    // Loaded at a fixed 82x108dp with 4dp corners, showing icon_study_default until the image
    // arrives.
    ImageLoadUtil.getInstance().loadImage(ivTeacherFace,
            GlideImageLoadConfig
                    .builder()
                    .source(response?.product?.cover?.rectangle ?: "")
                    .transformationType(1)
                    .override(dp(82), dp(108))
                    .roundRadius(dp(4f))
                    .placeholder(R.mipmap.icon_study_default)
                    .into(ivTeacherFace)
                    .build()
    )
}
