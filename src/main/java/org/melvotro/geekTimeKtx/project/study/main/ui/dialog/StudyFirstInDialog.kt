/*
 * Shows a full-screen, centred dialog that closes when its confirm text is tapped. show() creates
 * the dialog and commits it to the given FragmentManager, tagged with the class simple name. The
 * window is sized in onStart, after the dialog window exists.
 */
package org.melvotro.geekTimeKtx.project.study.main.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogStudyFirstInBinding
import org.melvotro.geekTimeKtx.framework.extension.singleClick

@AndroidEntryPoint
class StudyFirstInDialog : Hilt_StudyFirstInDialog() {

    private var clickListener: () -> Unit = {}

    private lateinit var dataBinding: DialogStudyFirstInBinding

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The only click handling is on tvGot, which dismisses with state loss allowed, so the tap
        // still works after the host has saved its state.
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_study_first_in, container, false)
        dataBinding.tvGot.singleClick {
            dismissAllowingStateLoss()
        }
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        // Both dimensions match the parent, so the layout covers the whole screen instead of
        // wrapping its content.
        params?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = params
    }

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    companion object {

        fun show(
            mAc: FragmentManager
        ): StudyFirstInDialog {
            // commit() runs later, so the returned dialog is not yet showing when this returns.
            val editDialog = StudyFirstInDialog()
            mAc.beginTransaction()
                .add(editDialog, StudyFirstInDialog::class.java.simpleName).commit()
            return editDialog
        }

    }
}
