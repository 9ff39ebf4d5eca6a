/*
 * Shows a dialog listing learning-progress entries. The companion show method stores the list in
 * the fragment arguments and shows the dialog, allowing state loss. onCreateView reads that list
 * lazily, fills a MultiTypeAdapter that has a single item binder, and sets up an OK button that
 * ignores repeated taps before it dismisses. onStart then sizes the window to a fixed aspect
 * ratio.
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
import com.core.util.DisplayUtil
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogLearningProgressTipsBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubblePlanReviewDataEntity
import org.melvotro.geekTimeKtx.project.study.plan.ui.itembinders.LearnProgressItemBinders

class LearningProgressTipsDialog : DialogFragment() {
    private lateinit var dataBinding: DialogLearningProgressTipsBinding
    /**
     * Read once, on first use, from the arguments that show wrote; the safe cast gives null if the
     * entry is missing or is not a List, and the element type is not checked at runtime.
     */
    private val list by lazy {
        arguments?.get(INTENT_DATA) as? List<TipsBubblePlanReviewDataEntity>
    }
    private val contentAdapter = MultiTypeAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without attaching it to the container, because the fragment returns
        // the root itself.
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_learning_progress_tips, container, false
        )
        // Lets LiveData-backed bindings in the layout follow this fragment's lifecycle.
        dataBinding.lifecycleOwner = this
        val tvOk = dataBinding.tvOk
        // ignore repeated clicks within one second
        tvOk.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // lastClickTime is kept per view, so a tap counts only when more than 1000 ms have
            // passed since the last accepted one, for example a second tap 600 ms later is
            // ignored.
            if (currentTimeMillis - tvOk.lastClickTime > 1000L || tvOk is Checkable) {
                tvOk.lastClickTime = currentTimeMillis
                dismiss()
            }
        }
        //list
        dataBinding.rv.layoutManager = GkLinerLayoutManager(context)
        // A null list falls back to an empty list, so the dialog opens with no rows.
        contentAdapter.setItems(list ?: arrayListOf<Any>())
        // The binder is registered before the adapter is attached on the next line, so entity rows
        // can be bound once the RecyclerView asks for them.
        contentAdapter.register(TipsBubblePlanReviewDataEntity::class.java, LearnProgressItemBinders())
        dataBinding.rv.adapter = contentAdapter

        dialog?.setCanceledOnTouchOutside(false)
        // A transparent window background lets the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        // The width is 85% of the screen and the height keeps a 320:394 ratio; on a 1080 px screen
        // the window is 918 wide and 918*394/320 = 1130 high after truncation.
        val width = DisplayUtil.getScreenWidth(context) * 0.85
        dialog?.window?.setLayout(width.toInt(), (width * 394 / 320).toInt())
    }

    companion object {
        fun show(list : List<TipsBubblePlanReviewDataEntity>, fragmentManager: FragmentManager) {
            val intentDialog = LearningProgressTipsDialog()
            intentDialog.arguments = bundleOf(INTENT_DATA to list)
            intentDialog.showAllowingStateLoss(
                fragmentManager, LearningProgressTipsDialog::class.java.simpleName
            )
        }

        /**
         * The key shared by show, which writes the list, and the lazy list field, which reads it.
         */
        private const val INTENT_DATA = "intent_data"
    }

}
