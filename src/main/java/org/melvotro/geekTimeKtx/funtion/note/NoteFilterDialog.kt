/*
 * Shows the note filters as a bottom, full-width dialog and, on close, reports the selected filter
 * ids if they changed. The static show drops null entries and skips empty lists or an existing
 * dialog with the same tag. It then puts the list and ids into the arguments and attaches the
 * listener. The adapter is built from those ids; taps in NoteFilterItemBinder edit its selectIds
 * in place, and onDismiss compares them with the adapter's starting copy before calling the
 * listener.
 */
package org.melvotro.geekTimeKtx.funtion.note

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import java.util.LinkedList
import kotlin.jvm.JvmStatic
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogNoteFilterBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.fuction.note.bean.NoteFilterList
import org.melvotro.geekTimeKtx.framework.extension.showAllowingStateLoss
import org.melvotro.geekTimeKtx.funtion.note.adapter.NoteFilterAdapter
import org.melvotro.geekTimeKtx.funtion.note.itembinder.NoteFilterItemBinder

class NoteFilterDialog : DialogFragment() {

    /**
     * Receives the selected ids after dismissal, only when they differ from the ones the dialog
     * opened with.
     */
    interface NewFiltersListener {
        fun newIds(newIds: LinkedList<Int>)
    }

    private var listener: NewFiltersListener? = null

    private val filters by lazy { arguments?.get(LIST) as List<NoteFilterList.NoteFilter> }

    private val adapter by lazy {
        // The adapter holds this ids list as selectIds and edits it as rows are tapped, so this
        // same list object is what newIds later receives.
        NoteFilterAdapter(arguments?.get(IDS) as LinkedList<Int>)
    }

    override fun getTheme(): Int = R.style.DialogFullscreenTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val dataBinding = DataBindingUtil.inflate<DialogNoteFilterBinding>(
            inflater,
            R.layout.dialog_note_filter,
            container,
            false
        )
        dataBinding.rv.layoutManager = GkLinerLayoutManager(context)
        // The binder is registered before the items are set and the adapter is attached, so
        // NoteFilter rows can be bound on the first layout.
        adapter.register(NoteFilterList.NoteFilter::class.java, NoteFilterItemBinder())
        adapter.setItems(filters)
        dataBinding.rv.adapter = adapter

        return dataBinding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Order is ignored: starting with [1,2] and ending with [2,1] reports nothing, while going
        // from [1] to [1,3] calls newIds.
        if (adapter.isSelectIdChange()) {
            listener?.newIds(adapter.selectIds)
        }
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)
        // Pins the window to the bottom at full width and content height with a bottom-to-top
        // animation, then reassigns the attributes so the window applies them.
        val layoutParams = dialog?.window?.attributes
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        layoutParams?.windowAnimations = R.style.BottomToTopAnim
        dialog?.window?.attributes = layoutParams
    }

    companion object {
        private const val LIST = "list"
        private const val IDS = "ids"

        @JvmStatic
        fun isDialogShowing(fragmentManager: FragmentManager): Boolean =
            fragmentManager.findFragmentByTag(NoteFilterDialog::class.java.simpleName) != null

        @JvmStatic
        fun show(
            fragmentManager: FragmentManager,
            list: List<NoteFilterList.NoteFilter>?,
            filterIds: LinkedList<Int>,
            listener: NewFiltersListener
        ) {
            val finalList = list?.filterNotNull()
            if (finalList == null || finalList.isEmpty()) return
            val tag = NoteFilterDialog::class.java.simpleName
            if (fragmentManager.findFragmentByTag(tag) != null) return
            val dial = NoteFilterDialog()
            dial.arguments = bundleOf(LIST to finalList, IDS to filterIds)
            dial.listener = listener
            dial.showAllowingStateLoss(fragmentManager, tag)
        }
    }
}
