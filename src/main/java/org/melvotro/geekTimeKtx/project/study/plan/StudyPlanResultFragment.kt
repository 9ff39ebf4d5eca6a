/*
 * Shows the finished study plan from the view model shared across the activity, and lets the user
 * go back or store the plan. Both buttons drop repeated clicks using a last-click time kept on
 * each view. Storing opens a confirmation dialog when the view model reports that the user
 * modified the plan; otherwise it stores the plan directly. A click event is reported in both
 * cases, and a page event is reported on every resume.
 */
package org.melvotro.geekTimeKtx.project.study.plan

import android.widget.Checkable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bytedance.applog.tracker.Tracker
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentStudyPlanResultBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.StudyMakePlanConfirmDialog
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel

class StudyPlanResultFragment : BaseBindingFragment<FragmentStudyPlanResultBinding>() {

    /**
     * Scoped to the activity, so this fragment reads and changes the same plan state as the other
     * plan-making fragments hosted there.
     */
    private val viewModel: StudyMakePlanViewModel by activityViewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_study_plan_result
    }

    override fun initViewBinding() {
        dataBinding.viewModel = viewModel

        val tvBack = dataBinding.tvBack
        tvBack.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 1000 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Compares against the time stored on the view itself. For example, clicks at 5000 ms
            // and 5600 ms are only 600 ms apart, so the second is ignored. Checkable views skip
            // this check.
            if (currentTimeMillis - tvBack.lastClickTime > 1000L || tvBack is Checkable) {
                tvBack.lastClickTime = currentTimeMillis
                findNavController().navigateUp()
            }
        }

        val tvStoreBtn = dataBinding.tvStoreBtn
        tvStoreBtn.setOnClickListener { view ->
            Tracker.onClick(view)
            // Ignore repeated clicks within 1000 ms
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvStoreBtn.lastClickTime > 1000L || tvStoreBtn is Checkable) {
                tvStoreBtn.lastClickTime = currentTimeMillis
                // storePlan is called here only when the view model reports no user change.
                // Otherwise the confirmation dialog is shown instead.
                if (viewModel.isUserModifyPlan()) {
                    showModifyConfirmDialog()
                } else {
                    viewModel.storePlan()
                }
                // Sent after either branch, so the click is reported whether or not the dialog
                // appears.
                viewModel.uploadClickBury("提交计划", true)
            }
        }
    }

    private fun showModifyConfirmDialog() {
        val dialog = StudyMakePlanConfirmDialog()
        // Uses the child fragment manager, which ties the dialog to this fragment. The tag is the
        // dialog's class name.
        dialog.showAllowingStateLoss(childFragmentManager, StudyMakePlanConfirmDialog::class.java.simpleName)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports page 3 again.
        viewModel.uploadPageBury(3)
    }

    /**
     * Nothing is observed here because the layout reads the view model through the binding set in
     * initViewBinding.
     */
    override fun registerObserver() {

    }

}
