/*
 * Full-screen-themed dialog fragment that inflates the rebate explanation layout through data
 * binding and closes when its OK button or the area outside it is tapped. Size and placement are
 * set in onStart, once the dialog window exists, centering it at 82% of screen width with
 * content-driven height.
 */
package org.melvotro.geekTime.project.columnIntro.tab.classListTab.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogRebateExplanationTipsBinding
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.framework.extension.singleClick

/**
 * @description 返现弹框
 */
class RebateExplanationDialog : DialogFragment() {

    /**
     * 显示返现说明弹框
     */
    companion object{
        /**
         * Tags the fragment with the class's simple name, so it can be looked up in the fragment
         * manager by that tag.
         */
        fun show(fragmentManager: FragmentManager){
            RebateExplanationDialog().showAllowingStateLoss(fragmentManager, RebateExplanationDialog::class.java.simpleName)
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflated without attaching to the container, since the fragment framework adds the
        // returned root view itself; the cast fails at runtime if the layout does not produce this
        // binding type.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.dialog_rebate_explanation_tips, container, false
        ) as DialogRebateExplanationTipsBinding
        val view = binding.root
        binding.tvOk.singleClick{
            dismiss()
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            val dialogWindow = window
            val wl = dialogWindow?.attributes
            wl?.gravity = Gravity.CENTER
            // For a 1080-pixel-wide screen this gives 885.6, truncated to 885 pixels.
            wl?.width =
                (DisplayUtil.getScreenWidth(this@RebateExplanationDialog.context) * 0.82).toInt()
            wl?.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialogWindow?.attributes = wl
        }
    }
}
