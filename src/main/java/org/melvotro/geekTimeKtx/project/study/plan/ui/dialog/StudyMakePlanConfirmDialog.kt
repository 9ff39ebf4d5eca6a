/*
 * Shows a confirmation dialog for a study plan change, backed by a StudyMakePlanViewModel shared
 * with the host activity. onCreateView inflates the bound layout, picks the title from the current
 * plan and wires two buttons. Confirming calls storePlan and then dismisses; cancelling only
 * dismisses. onStart sizes the window, and onDestroy unbinds.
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
import androidx.fragment.app.activityViewModels
import com.bytedance.applog.tracker.Tracker
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogModifyStudyPlanConfirmBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel

class StudyMakePlanConfirmDialog : DialogFragment() {
	private lateinit var dataBinding: DialogModifyStudyPlanConfirmBinding

	/**
	 * Scoped to the activity, so the dialog and its host activity share one instance and its plan
	 * state.
	 */
	internal val viewModel: StudyMakePlanViewModel by activityViewModels()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_modify_study_plan_confirm, container, false)
		dataBinding.lifecycleOwner = this
		dataBinding.viewModel = viewModel

		// The remake title is used only when isReset equals 1; any other value, or a null plan,
		// gives the modify title.
		dataBinding.title.text = if (viewModel.makePlanLiveData.value?.isReset == 1) getString(R.string.study_make_plan_dialog_remake_title) else getString(R.string.study_make_plan_dialog_modify_title)

		// 忽略 1 秒内的重复点击
		val cancel: View = dataBinding.cancel
		cancel.setOnClickListener { view ->
			Tracker.onClick(view)
			val currentTimeMillis = System.currentTimeMillis()
			// A click counts only if more than 1000 ms have passed since the last accepted one.
			// For example, clicks at 0 and 800 ms keep only the first. Checkable views skip the
			// time check.
			if (currentTimeMillis - cancel.lastClickTime > 1000L || cancel is Checkable) {
				cancel.lastClickTime = currentTimeMillis
				dismiss()
			}
		}

		val ensure: View = dataBinding.ensure
		ensure.setOnClickListener { view ->
			Tracker.onClick(view)
			val currentTimeMillis = System.currentTimeMillis()
			if (currentTimeMillis - ensure.lastClickTime > 1000L || ensure is Checkable) {
				ensure.lastClickTime = currentTimeMillis
				// Only this button calls storePlan, and it does so before dismissing. Cancel
				// closes without saving.
				viewModel.storePlan()
				dismiss()
			}
		}

		// Touches outside the window don't cancel the dialog.
		dialog?.setCanceledOnTouchOutside(false)

		// 修改背景透明
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

		return dataBinding.root
	}

	override fun onDestroy() {
		super.onDestroy()
		// Unbinds so the binding stops observing through this fragment as its lifecycle owner.
		dataBinding.unbind()
	}

	override fun onStart() {
		super.onStart()
		// For example, 1080 px × 0.85 = 918 px wide, and toInt drops any fraction. Height wraps
		// the content.
		val screenWidth = (DisplayUtil.getScreenWidth(context) * 0.85).toInt()
		dialog?.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
	}
}
