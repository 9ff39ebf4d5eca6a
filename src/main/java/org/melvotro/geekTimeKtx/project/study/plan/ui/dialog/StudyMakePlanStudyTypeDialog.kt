/*
 * Shows a bottom sheet with a wheel for picking a study type, and passes the choice to a
 * StudyMakePlanViewModel shared with the host activity. Each emission of makePlanLiveData refills
 * the wheel's names and moves the wheel to the entry whose name equals the entity's beginTime.
 * ok() reads the name under the wheel, hands it to confirmSelect and dismisses. cancel() only
 * dismisses.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogStudyPlanStudyTypeBinding
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.project.study.plan.ui.adapter.SelectWheelAdapter
import org.melvotro.geekTimeKtx.project.study.plan.vm.StudyMakePlanViewModel

class StudyMakePlanStudyTypeDialog : DialogFragment() {
    private lateinit var dataBinding: DialogStudyPlanStudyTypeBinding
    /**
     * Scoped to the activity, so the confirmed value reaches every screen of that activity that
     * uses the same view model.
     */
    private val viewModel by activityViewModels<StudyMakePlanViewModel>()
    /**
     * Passed to the wheel adapter once and then cleared and refilled in place, so that instance is
     * never replaced.
     */
    private var planDataList = ArrayList<String>()

    companion object {
        fun showDialog(fm: FragmentManager) {
            StudyMakePlanStudyTypeDialog()
                .showAllowingStateLoss(fm, StudyMakePlanStudyTypeDialog::class.java.name)
        }
    }

    /**
     * Uses the wheel position as an index into planDataList, so ok() needs at least one loaded
     * name.
     */
    private val currentSelect: String
        get() = planDataList[dataBinding.wv.currentItem]

    override fun getTheme(): Int = R.style.DialogFullscreenTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_study_plan_study_type,
                container,
                false
            )
        // Lets LiveData-backed expressions in the layout follow this dialog's lifecycle.
        dataBinding.lifecycleOwner = this
        dialog?.setCanceledOnTouchOutside(true)
        initViewBinding()
        return dataBinding.root
    }

    /**
     * Window attributes are changed here, once the dialog window exists, and assigned back so the
     * window applies them.
     */
    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT  //宽度
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        params?.windowAnimations = R.style.BottomToTopAnim // 自底向上的弹出动画
        dialog?.window?.attributes = params
    }

    fun initViewBinding() {
        // Hands this fragment to the layout's dialog variable.
        dataBinding.dialog = this
        dataBinding.wv.isCyclic = false
        dataBinding.wv.adapter = SelectWheelAdapter(planDataList)
        // Bound to the fragment's lifecycle, so updates stop once the dialog is destroyed.
        viewModel.makePlanLiveData.observe(this) { entity ->
            planDataList.clear()
            entity.studyTypes?.forEachIndexed { index, learnPlanEntity ->
                learnPlanEntity?.let {
                    planDataList.add(learnPlanEntity.name)
                    // For example, with names A, B, C and beginTime "B", the wheel moves to index
                    // 1.
                    if (TextUtils.equals(it.name, entity.beginTime)) {
                        dataBinding.wv.currentItem = index
                    }
                }
            }
        }
    }

    fun ok() {
        viewModel.confirmSelect(currentSelect)
        dismissAllowingStateLoss()
    }

    fun cancel() {
        dismissAllowingStateLoss()
    }
}
