/*
 * Shows a tip dialog whose OK view, when tapped, dismisses it and opens
 * MakeStudyPlanForCourseActivity with the value 1. The companion show builds a new instance on
 * each call and passes it to showAllowingStateLoss, tagged with the class simple name.
 * onCreateView inflates the binding and wires the click, and onStart then sizes the window from
 * the screen width.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogMakeOnelessCourseStudyPlanTipsBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.project.study.plan.MakeStudyPlanForCourseActivity

/**
 * 学习一讲后，提示去制定学习计划的弹框
 */
class LearningOneLessTipsDialog : DialogFragment() {

    private lateinit var dataBinding: DialogMakeOnelessCourseStudyPlanTipsBinding

    companion object {
        fun show(fragmentManager: FragmentManager) {
            LearningOneLessTipsDialog().showAllowingStateLoss(
                fragmentManager,
                LearningOneLessTipsDialog::class.java.simpleName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_make_oneless_course_study_plan_tips,
            container,
            false
        )
        dataBinding.setLifecycleOwner(this)
        with(dataBinding) {
            tvOk.setOnClickListener {
                //去制定，1 秒内的重复点击忽略
                val currentTime = System.currentTimeMillis()
                // Time counts from the last accepted tap, so taps at t and t+800 ms open the
                // screen once, and a tap at t+1001 ms opens it again; a Checkable view skips this
                // check.
                if (currentTime - tvOk.lastClickTime > 1000 || tvOk is Checkable) {
                    tvOk.lastClickTime = currentTime
                    dismiss()
                    MakeStudyPlanForCourseActivity.comeIn(context, 1)
                }
            }
        }
        dialog?.setCanceledOnTouchOutside(true)
        // The transparent window background leaves only the layout's own drawing visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, once the dialog window exists: a 1080 px screen gives a width of 918
        // and a height of 918*176/320 = 504 px.
        val width = DisplayUtil.getScreenWidth(context) * 0.85
        dialog?.window?.setLayout(width.toInt(), (width * 176 / 320).toInt())
    }

}
