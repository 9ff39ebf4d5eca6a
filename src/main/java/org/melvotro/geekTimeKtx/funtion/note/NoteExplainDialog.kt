/*
 * Explains highlighted notes in a dialog that is shown at most once, tracked by a Boolean flag in
 * a DataStore. The show function reads that flag on a main-thread coroutine. It returns early if
 * the flag is already true or a fragment with this class's tag is present; otherwise it writes the
 * flag and attaches a new instance. Two buttons in the inflated view are each limited to one
 * accepted click per 1000 ms, and both buttons dismiss the dialog. onStart resizes the window
 * after the dialog exists.
 */
package org.melvotro.geekTimeKtx.funtion.note

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogNoteExplainBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.datastore.get
import org.melvotro.geekTimeKtx.datastore.noteExplainDialogDataStore
import org.melvotro.geekTimeKtx.datastore.put
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss

/**
 * Desc    : 划线笔记说明弹窗
 */

class NoteExplainDialog : DialogFragment() {


    companion object {
        // 设置全局（单次使用）
        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // The scope is built here and joined to no lifecycle, so the read and show run
            // independently of the caller's owner; SupervisorJob keeps a failure from spreading
            // beyond this job.
            CoroutineScope(Dispatchers.Main + SupervisorJob()).launch {
                val applicationContext = BaseApplication.getContext()
                applicationContext.noteExplainDialogDataStore
                    .get<Boolean>("ds_key_note_explain_dialog_had_show").take(1).collect {
                        // A true flag means the dialog was shown before, so nothing is shown;
                        // only the first emission is read.
                        if (it) return@collect

                        // A fragment under the same tag, for example one added by an earlier call,
                        // blocks a second instance.
                        if (fragmentManager.findFragmentByTag(
                                NoteExplainDialog::class.java.simpleName
                            ) != null
                        ) {
                            return@collect
                        }
                        fragmentManager.apply {

                            // The flag is written before showing, so any later call reads
                            // the stored flag as true and the dialog appears once.
                            applicationContext.noteExplainDialogDataStore
                                .put("ds_key_note_explain_dialog_had_show", true)
                            // The tag is the class's simple name, which is the same key the lookup
                            // above uses.
                            NoteExplainDialog().showAllowingStateLoss(
                                this,
                                NoteExplainDialog::class.java.simpleName
                            )
                        }

                    }
            }

        }
    }


    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass result is discarded, and the view comes from data binding instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: DialogNoteExplainBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_note_explain,
                container,
                false
            )

        binding.enter.setOnClickListener {
            val tms = System.currentTimeMillis()
            // A click counts only when more than 1000 ms have passed since the last accepted one,
            // unless the view is Checkable; e.g. after an accepted click at 5000, a click at 5800
            // is ignored and one at 6100 passes.
            if (tms - binding.enter.lastClickTime > 1000 || binding.enter is Checkable) {
                binding.enter.lastClickTime = tms
                if (!BaseFunction.isLogin(context)) {
                    LoginJumpHelper().openLogin()
                } else {
                    RouterUtil.rootPresenterActivity(context, "time://notesList")
                }
                dismissAllowingStateLoss()
            }
        }

        binding.pick.setOnClickListener {
            val tms = System.currentTimeMillis()
            // Same 1000 ms gate as above; this button only dismisses.
            if (tms - binding.pick.lastClickTime > 1000 || binding.pick is Checkable) {
                binding.pick.lastClickTime = tms
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        // Both back and an outside tap close the dialog.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        val layoutParams = dialog?.window?.attributes
        // Width is 83% of the activity's decor view width, truncated; e.g. 1080 px gives 896.
        // Without an activity or window, 375.dp is used as the base.
        layoutParams?.width =
            ((activity?.window?.decorView?.width ?: 375.dp) * 0.83F).toInt()
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.setAttributes(layoutParams)
    }

}
