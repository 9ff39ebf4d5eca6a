/*
 * Shows a dialog presenting a LearnPlantBubbleEntity, which the companion show stores in the
 * arguments, through data binding. onCreateView binds the entity, hides the see-detail view and
 * stops outside touches from closing the dialog. It also clears the window background and makes
 * the continue view dismiss the dialog. onStart then sizes the window to 85% of the screen width,
 * with a height that wraps its content.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.dialog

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
import org.melvotro.geekTimeKtx.framework.bingdingadapter.setVisibleOrGone
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity

class StudyPlanDetailFinishWeekDialog : DialogFragment() {

    /**
     * Read lazily on first access in onCreateView; expects the entity that show stored under
     * INTENT_DATA.
     */
    private val tipsBubbleDataEntity by lazy { arguments?.get(INTENT_DATA) as LearnPlantBubbleEntity }
    private lateinit var dataBinding : DialogStudyMakePlanFinishWeekBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_study_make_plan_finish_week,container, false)
        dataBinding.lifecycleOwner = this
        // The layout draws its content from the bound entity, so the entity is set before the view
        // is returned.
        dataBinding.entity = tipsBubbleDataEntity
        val tvContinue: View = dataBinding.tvContinue
        tvContinue.setOnClickListener { view ->
            Tracker.onClick(view)
            // For example, clicks at t and t+800 ms: the second fails the check and is ignored,
            // while a click at t+1200 ms passes.
            val currentTimeMillis = System.currentTimeMillis()
            // ignore repeated clicks within one second; checkable views always pass
            if (currentTimeMillis - tvContinue.getLastClickTime() > 1000L || tvContinue is Checkable) {
                // The stored time changes only when a click is accepted, so the one-second window
                // counts from the last accepted click.
                tvContinue.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }
        // The see-detail view in this layout is hidden every time the view is created.
        dataBinding.tvSeeDetail.setVisibleOrGone(false)
        // The dialog already exists here because DialogFragment builds it before onCreateView, so
        // these calls reach it.
        dialog?.setCanceledOnTouchOutside(false)
        // Clears the default window background so only the layout's own drawing appears.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // On a 1080 px wide screen the window becomes 918 px wide. It is set after super.onStart
        // so that it overrides the window's default size.
        val width = (DisplayUtil.getScreenWidth(context) * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        private const val INTENT_DATA = "intent_data"
        fun show(tipsBubbleDataEntity: LearnPlantBubbleEntity,
                 fragmentManager: FragmentManager
        ) {
            val regisSuccessDialog = StudyPlanDetailFinishWeekDialog() .apply {
                arguments = bundleOf(INTENT_DATA to tipsBubbleDataEntity)
            }
            // DialogFragment.show commits an add transaction with the class's simple name as tag.
            regisSuccessDialog.show(fragmentManager,StudyPlanDetailFinishWeekDialog::class.java.simpleName)
        }
    }

}
