/*
 * Shows a dialog for a LearnPlantBubbleEntity carried in the fragment arguments. The companion
 * show puts the entity into the arguments and adds the dialog with showAllowingStateLoss, tagged
 * with the class's simple name. onCreateView binds the entity to the layout and wires two
 * debounced buttons: one only dismisses, and the other dismisses and opens LearnPlanActivity for
 * the entity's planId. onStart then sets the window width.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bytedance.applog.tracker.Tracker
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogStudyMakePlanFinishWeekBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity
import org.melvotro.geekTimeKtx.project.study.detail.LearnPlanActivity

class StudyMakePlanFinishWeekDialog : DialogFragment() {
	private lateinit var dataBinding: DialogStudyMakePlanFinishWeekBinding
	
	/**
	 * Loaded on first use from the arguments. The non-null cast fails if the arguments lack the
	 * entity, so the dialog has to be created through show.
	 */
	private val tipsBubbleDataEntity: LearnPlantBubbleEntity by lazy {
		arguments?.get(INTENT_DATA) as LearnPlantBubbleEntity
	}

	companion object {
		private const val INTENT_DATA = "intent_data"
		fun show(entity: LearnPlantBubbleEntity, fragmentManager: FragmentManager) {
			StudyMakePlanFinishWeekDialog().apply {
				// Kept in the arguments Bundle, so the entity is there again when the fragment is
				// recreated. bundleOf accepts it only as Parcelable or Serializable.
				arguments = bundleOf(INTENT_DATA to entity)
			}.showAllowingStateLoss(fragmentManager, StudyMakePlanFinishWeekDialog::class.java.simpleName)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_study_make_plan_finish_week, container, false)
		dataBinding.lifecycleOwner = this
		// The layout reads its fields from this entity. This line is also the first read, which
		// triggers the lazy load.
		dataBinding.entity = tipsBubbleDataEntity

		// 忽略 1 秒内的重复点击
		val tvContinue: View = dataBinding.tvContinue
		tvContinue.setOnClickListener { view ->
			Tracker.onClick(view)
			val currentTimeMillis = System.currentTimeMillis()
			// A second tap within 1000 ms of an accepted one is dropped, so a double tap dismisses
			// only once.
			if (currentTimeMillis - tvContinue.lastClickTime > 1000L || tvContinue is Checkable) {
				tvContinue.lastClickTime = currentTimeMillis
				dismiss()
			}
		}

		val tvSeeDetail: View = dataBinding.tvSeeDetail
		tvSeeDetail.setOnClickListener { view ->
			Tracker.onClick(view)
			val currentTimeMillis = System.currentTimeMillis()
			if (currentTimeMillis - tvSeeDetail.lastClickTime > 1000L || tvSeeDetail is Checkable) {
				tvSeeDetail.lastClickTime = currentTimeMillis
				dismiss()
				// If the fragment has no context, the dialog still closes but no activity is
				// started.
				context?.let {
					// planId comes from the same entity that was passed to show.
					LearnPlanActivity.comeIn(it, tipsBubbleDataEntity.planId)
				}
			}
		}

		// Outside touches don't cancel, so the dialog closes through its buttons or back.
		dialog?.setCanceledOnTouchOutside(false)

		// 修改背景透明
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		return dataBinding.root

	}

	override fun onStart() {
		super.onStart()
		// The width is 85% of the screen, for example 720 px gives 612 px. Height wraps the
		// content.
		val screenWidth = (DisplayUtil.getScreenWidth(context) * 0.85).toInt()
		dialog?.window?.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
	}
}
