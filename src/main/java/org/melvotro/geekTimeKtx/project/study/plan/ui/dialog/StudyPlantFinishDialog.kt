/*
 * Shows a dialog for a finished study plan, sized to part of the screen width. show() puts a
 * LearnPlantBubbleEntity into the fragment's arguments. onCreateView reads that entity lazily and
 * passes it, with the Dialog object, to the data binding. onStart then sets the window width, and
 * onDestroy unbinds the binding.
 */
package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogStudyPlanFinishBinding
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity

/**
 *  学习计划完成的弹框
 */
class StudyPlantFinishDialog : DialogFragment() {

    private lateinit var dataBinding: DialogStudyPlanFinishBinding
    /**
     * Read on first use in onCreateView. Only show() stores this argument, so instances must be
     * opened through it. Arguments are restored when the fragment is recreated.
     */
    private val tipsBubbleDataEntity by lazy {
        arguments?.get(INTENT_DATA) as LearnPlantBubbleEntity
    }

    companion object {
        private const val INTENT_DATA = "intent_data"

        fun show(tipsBubbleDataEntity: LearnPlantBubbleEntity, fragmentManager: FragmentManager) {
            val dialog = StudyPlantFinishDialog()
            // Bundling the entity keeps it across fragment recreation, where a plain field would
            // be lost.
            dialog.arguments = bundleOf(INTENT_DATA to tipsBubbleDataEntity)
            dialog.showAllowingStateLoss(
                fragmentManager,
                StudyPlantFinishDialog::class.java.simpleName
            )
        }
    }

    override fun getTheme(): Int = R.style.DialogFullscreenTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_study_plan_finish,
                container,
                false
            )
        dataBinding.lifecycleOwner = this
        // The layout receives the platform Dialog, not this fragment.
        dataBinding.dialog = dialog
        dataBinding.entity = tipsBubbleDataEntity
        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding's hold on its views and variables when the fragment ends.
        dataBinding.unbind()
    }

    override fun onStart() {
        super.onStart()
        val lp = dialog?.window?.attributes
        // Uses 85% of the screen width; a 1080 px wide screen gives 918 px.
        lp?.width = (DisplayUtil.getScreenWidth(context) * 0.85).toInt()
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        // Reassigning the attributes makes the window apply the new size.
        dialog?.window?.attributes = lp
        10.dp()
    }
}
