/*
 * Runs a dialog for renaming a tag, which the caller builds with newInstance. That method puts the
 * TagEntity into the fragment arguments and holds the rename callback in the constructor. The
 * layout is inflated in onCreateView, and onStart sizes the window to a centred box 80% of the
 * screen wide. onViewCreated fills the field with the current name and then shows the keyboard.
 * Confirm calls doModify only when the text is non-empty and differs from the old name; both
 * buttons close the dialog and guard against repeat clicks.
 */
package org.melvotro.geekTimeKtx.project.store.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.bytedance.applog.tracker.Tracker
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.DialogFavTagOptionModifyBinding
import org.melvotro.geekTime.framework.util.GkTextWatcher
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showKeyBoardAndSelection2End
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity

class TagModifyDialog constructor(private val doModify: (tagName: String) -> Unit = {}) :
    DialogFragment() {

    // Set in onCreateView and read in onViewCreated; the fragment lifecycle runs these in that
    // order, so it is set before any use.
    private lateinit var dataBinding: DialogFavTagOptionModifyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system makes again (rotation, process restore) has lost its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding = DialogFavTagOptionModifyBinding.inflate(inflater, container, false)
        return dataBinding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            window?.attributes?.apply {
                gravity = Gravity.CENTER
                // Example: a screen width of 1080 gives 864 px.
                width = (DisplayUtil.getScreenWidth(this@TagModifyDialog.context) * 0.8).toInt()
                height = FrameLayout.LayoutParams.WRAP_CONTENT
                // The changed attributes object is set on the window again so that the window
                // applies the new gravity and size.
                window!!.attributes = this
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dataBinding.apply {
            // The watcher is given the input, the remaining-count label, 40 and true.
            etTag.addTextChangedListener(
                GkTextWatcher(
                    etTag,
                    tvRemainingCount,
                    40,
                    true
                )
            )
            // requireArguments throws if no arguments were set, and the cast fails if the key is
            // missing, so the dialog has to come from newInstance.
            val tagEntity = requireArguments().getSerializable(TAG_ENTITY) as TagEntity
            etTag.setText(tagEntity.tagName)
            // Showing the keyboard is put off by 200 ms rather than done at once.
            etTag.postDelayed({ etTag.showKeyBoardAndSelection2End() },200)
            tvConfirm.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                // Ignore repeated clicks within 1000 ms
                if (currentTimeMillis - tvConfirm.getLastClickTime() > 1000L || tvConfirm is Checkable) {
                    tvConfirm.setLastClickTime(currentTimeMillis)
                    val text = etTag.text.toString()
                    // Only an empty string is refused here; text of spaces alone passes. After the
                    // long toast the dialog stays open.
                    if (text.isEmpty()) {
                        toastLong("请输入标签名称")
                    } else {
                        // An unchanged name closes the dialog without the callback, so doModify
                        // only ever sees a new, non-empty name.
                        if (tagEntity.tagName == text) {
                            dismiss()
                        } else {
                            // The callback runs before dismiss.
                            doModify(text)
                            dismiss()
                        }
                    }
                }
            }
            tvCancel.setOnClickListener {
                Tracker.onClick(it)
                val currentTimeMillis = System.currentTimeMillis()
                // Cancel keeps its own last-click time, apart from Confirm's.
                if (currentTimeMillis - tvCancel.getLastClickTime() > 1000L || tvCancel is Checkable) {
                    tvCancel.setLastClickTime(currentTimeMillis)
                    dismiss()
                }
            }
        }
    }

    companion object {

        const val TAG_ENTITY = "tag_entity"
        /**
         * The callback cannot go in the Bundle, so it travels through the constructor while the
         * entity is put into the arguments as a Serializable.
         */
        fun newInstance(
            tagEntity: TagEntity,
            doModify: (tagName: String) -> Unit
        ): TagModifyDialog {
            val dialog = TagModifyDialog(doModify)
            val bundle = Bundle()
            bundle.putSerializable(TAG_ENTITY, tagEntity)
            dialog.arguments = bundle
            return dialog
        }
    }
}
