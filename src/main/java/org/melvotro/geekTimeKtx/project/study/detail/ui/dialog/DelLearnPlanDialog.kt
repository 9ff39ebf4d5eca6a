/*
 * Shows a full-screen confirmation for deleting a plan. show() attaches a new instance through the
 * activity's fragment manager, and the caller then supplies the delete action with
 * setDeleteListener. The confirm button runs that action and closes the dialog, while cancel only
 * closes it. onCreate records whether the instance was rebuilt from saved state, and onStart uses
 * that flag with isListenerSet to close a rebuilt dialog that never got an action.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bytedance.applog.tracker.Tracker
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogDeletePlanBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

/**
 * desc   : 计划删除dialog
 */
@AndroidEntryPoint
class DelLearnPlanDialog : Hilt_DelLearnPlanDialog() {

    private lateinit var dataBinding: DialogDeletePlanBinding

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the system recreated this fragment, and the listener lambda is a
        // plain field that is not put into any bundle.
        isRestored = savedInstanceState != null
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_delete_plan,
            container,
            false
        )

        dataBinding.tvCancel.singleClick {
            dismissAllowingStateLoss()
        }

        dataBinding.tvSure.singleClick {
            // 点击确认按钮
            planDeleteListener.invoke()
            // Allowing state loss lets the dismissal go through even if the click arrives after
            // the activity has saved its state.
            dismissAllowingStateLoss()
        }

        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // A dialog recreated by the system has no delete callback unless one is set again.
        if (isRestored && !isListenerSet) {
            dismissAllowingStateLoss()
            return
        }
        // The attributes are read, widened in both directions and written back, because writing
        // them back is what hands the new size to the window.
        val layoutParams: WindowManager.LayoutParams? = dialog?.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.MATCH_PARENT
        dialog?.window?.attributes = layoutParams
    }

    companion object {
        /**
         * Returns null and shows nothing when there is no activity or it is finishing. Otherwise
         * it returns the instance so the caller can set the listener; commit() only schedules the
         * add.
         */
        fun show(mAc: FragmentActivity?): DelLearnPlanDialog? {
            return if (mAc == null || mAc.isFinishing) {
                null
            } else {
                DelLearnPlanDialog()
                    .apply {
                        mAc.supportFragmentManager.beginTransaction()
                            .add(this, DelLearnPlanDialog::class.java.simpleName).commit()
                    }
            }
        }
    }

    // brief 删除计划点击回调
    private var planDeleteListener: () -> Unit = {}

    /**
     * Starts false on every new instance, including one the system recreated, and becomes true
     * only through setDeleteListener.
     */
    private var isListenerSet = false

    private var isRestored = false

    fun setDeleteListener(listener: () -> Unit) {
        this.planDeleteListener = listener
        isListenerSet = true
    }


}

/**
 * 防重复点击：距上次点击超过 [time] 毫秒（或为 Checkable 控件）时才响应
 */
private inline fun View.singleClick(time: Long = 1000L, crossinline block: (View) -> Unit) {
    // Tracker.onClick runs on every tap, including ignored ones. Example with time 1000: after a
    // click at 5000, a tap at 5600 gives 600, which is ignored and leaves lastClickTime at 5000. A
    // tap at 6200 gives 1200, so it runs and records 6200.
    setOnClickListener {
        Tracker.onClick(it)
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastClickTime > time || this is Checkable) {
            lastClickTime = currentTimeMillis
            block(this)
        }
    }
}
