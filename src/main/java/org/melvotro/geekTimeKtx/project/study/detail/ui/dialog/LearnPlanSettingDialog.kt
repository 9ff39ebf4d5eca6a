/*
 * Shows a bottom sheet of plan settings with three actions and a cancel button. show() refuses to
 * open without an activity, intro and info, and it stores intro and info in the fragment
 * arguments, from which they are read back lazily on the first click. Changing or remaking the
 * plan passes both objects to PlantDetailClick.buildPlan. Deleting runs the caller's listener and
 * reports the click with the product title. Each action closes the dialog afterwards.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogPlanSettingBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick

/**
 * desc   : 计划设置dialog
 */
@AndroidEntryPoint
class LearnPlanSettingDialog : Hilt_LearnPlanSettingDialog() {

    private lateinit var dataBinding: DialogPlanSettingBinding

    // brief 删除计划点击回调
    private var planDeleteListener: () -> Unit = {}

    private val intro by lazy {
        // Relies on show() having stored a non-null value under INTRO, since the cast is to a
        // non-null type. Being lazy, it is read at the first click rather than at creation.
        arguments?.get(INTRO) as StudyPlanIntroResponse
    }

    private val info by lazy {
        arguments?.get(INFO) as StudyPlanInfoResponse
    }


    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_plan_setting,
            container,
            false
        )

        dataBinding.llChangePlant.singleClick {
            // 改变当前计划点击
            PlantDetailClick.buildPlan(
                context,
                intro.product,
                info.info
            )
            dismissAllowingStateLoss()
        }
        dataBinding.llDeletePlant.singleClick {
            // The delete action runs first, then the click is reported, then the dialog closes.
            planDeleteListener.invoke()
            // A missing product or title is reported as an empty string.
            val title = intro.product?.title ?: ""
            PlantDetailClick.uploadClickBury(
                it.context,
                title,
                "设置-删除计划"
            )
            dismissAllowingStateLoss()
        }
        dataBinding.llReMakePlant.singleClick {
            // 从头制定计划
            PlantDetailClick.buildPlan(
                context,
                intro.product,
                info.info,
                "",
                "从头制定计划",
                "设置-从头制定计划"
            )
            dismissAllowingStateLoss()
        }
        dataBinding.tvCancle.singleClick {
            dismissAllowingStateLoss()
        }

        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        // Anchors the window to the bottom at full width, only as tall as its content, and slides
        // it in with a bottom-to-top animation. Writing the attributes back makes the window apply
        // them.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.windowAnimations = R.style.BottomToTopAnim
        dialog?.window?.attributes = layoutParams
    }

    fun setDeleteListener(listener: () -> Unit) {
        this.planDeleteListener = listener
    }

    companion object {
        private const val INFO = "info"
        private const val INTRO = "intro"

        fun show(
            mAc: FragmentActivity?,
            intro: StudyPlanIntroResponse?,
            info: StudyPlanInfoResponse?
        ): LearnPlanSettingDialog? {
            // Any null input returns null and nothing is shown.
            return if (mAc == null || mAc.isFinishing || intro == null || info == null) {
                null
            } else {
                LearnPlanSettingDialog()
                    .apply {
                        // The arguments bundle is restored when the fragment is recreated, which
                        // keeps intro and info available there, unlike the listener.
                        arguments = bundleOf(
                            INTRO to intro,
                            INFO to info
                        )
                        mAc.supportFragmentManager.beginTransaction()
                            .add(this, LearnPlanSettingDialog::class.java.simpleName).commit()
                    }
            }
        }
    }

}

/**
 * 防重复点击：距上次点击超过 [time] 毫秒（或为 Checkable 控件）时才响应
 */
private inline fun View.singleClick(time: Long = 1000L, crossinline block: (View) -> Unit) {
    // Same throttle as the delete dialog: a tap counts only if more than time milliseconds have
    // passed since the recorded lastClickTime, or if the view is Checkable. Only a tap that counts
    // updates the stored time.
    setOnClickListener {
        Tracker.onClick(it)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}
