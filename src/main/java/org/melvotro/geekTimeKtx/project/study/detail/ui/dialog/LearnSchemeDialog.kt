/*
 * Shows a study plan's rules in a dialog anchored to the bottom of the screen, using a
 * ResponseParent passed in through the fragment arguments. The companion show method puts the
 * object in the argument bundle and adds the fragment. The lazy info property reads it back when
 * onCreateView first fills the two text views. onStart positions the window, and onDestroy unbinds
 * the binding created in onCreateView.
 */
package org.melvotro.geekTimeKtx.project.study.detail.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.core.util.strformat.TimeFromatUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogLearnSchemeBinding
import org.melvotro.geekTimeKtx.network.response.study.ResponseParent
import org.melvotro.geekTimeKtx.project.study.detail.utils.FormatUtil

/**
 * @discription 制定学习计划规则
 */
class LearnSchemeDialog : DialogFragment() {
    private lateinit var dataBinding: DialogLearnSchemeBinding
    /**
     * Read on first access in onCreateView; the bundle must hold a ResponseParent under INFO,
     * which show puts there.
     */
    private val info: ResponseParent by lazy {
        arguments?.get(INFO) as ResponseParent
    }

    override fun getTheme(): Int = R.style.DialogFullscreenTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_learn_scheme, container, false)
        dataBinding.lifecycleOwner = this
        // start_time and end_time are in seconds, so both are scaled to milliseconds, and one rule
        // formats both ends alike.
        val rule = FormatUtil.getFormatRule(info.start_time * 1000L,info.end_time * 1000L)
        // Remaining articles are clamped at zero: with 10 total and 12 learned, the count shown is
        // 0, not -2.
        dataBinding.tvSchemeContent1.text = getString(R.string.learn_plans_scheme1,
            TimeFromatUtil.getStringByFormat(info.start_time * 1000L,rule),
            TimeFromatUtil.getStringByFormat(info.end_time * 1000L,rule),
            info.week_num,
            (info.total_article_num - info.learned_article_num).coerceAtLeast(0)
        )
        dataBinding.tvSchemeContent2.text = getString(R.string.learn_plans_scheme2,
            info.day_nums, info.article_nums
        )

        return dataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding that onCreateView created for this fragment's views.
        dataBinding.unbind()
    }

    override fun onStart() {
        super.onStart()
        val windowAttributes = dialog?.window?.attributes;
        windowAttributes?.gravity = Gravity.BOTTOM
        windowAttributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        windowAttributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowAttributes?.windowAnimations = R.style.BottomToTopAnim
        // Assigning the attributes back is what applies the edited gravity, size and animation to
        // the window.
        dialog?.window?.attributes = windowAttributes
    }

    companion object {
        private const val INFO = "info"

        fun show(mAc: FragmentActivity?, parent: ResponseParent?) {
            // Nothing is shown when the activity is absent or finishing, or when there is no plan
            // data.
            if (mAc == null || mAc.isFinishing || parent == null) {
                return
            }
            val dialog = LearnSchemeDialog()
            dialog.arguments = bundleOf(INFO to parent)
            // Added through a transaction with the class's simple name as tag, instead of calling
            // DialogFragment.show.
            mAc.supportFragmentManager.beginTransaction().add(dialog, LearnSchemeDialog::class.java.simpleName).commit()
        }
    }
}
