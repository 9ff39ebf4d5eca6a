/*
 * A bottom dialog lets the user choose between taking a photo and picking one, and reports the
 * choice through the constructor callback: true for taking and false for picking. Cancel closes
 * the dialog without calling it. Each of the three buttons keeps its own last-click time, so a
 * fast second tap on one button is dropped while another button still responds.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import android.os.Bundle

/**
 * The default callback does nothing, so a dialog made without one only closes when a button is
 * pressed.
 */
class InsertImgDialog(
    val unit: (Boolean) -> Unit = {}
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system makes again (rotation, process restore) has lost its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int = R.style.DialogFullscreenTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.dialog_select_imgs, container, false)
        val takePhoto = view.findViewById<TextView>(R.id.tv_take_photo)
        takePhoto.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Taps within 1000 ms of the last accepted tap on this view are ignored, unless the
            // view is Checkable.
            if (currentTimeMillis - takePhoto.getLastClickTime() > 1000 || takePhoto is Checkable) {
                takePhoto.setLastClickTime(currentTimeMillis)
                // The callback runs before dismiss, so the caller learns the choice while the
                // dialog is still attached.
                unit.invoke(true)
                dismiss()
            }
        }
        val selectPhoto = view.findViewById<TextView>(R.id.tv_select_photo)
        selectPhoto.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - selectPhoto.getLastClickTime() > 1000 || selectPhoto is Checkable) {
                selectPhoto.setLastClickTime(currentTimeMillis)
                unit.invoke(false)
                dismiss()
            }
        }
        val cancel = view.findViewById<TextView>(com.vp.R.id.tv_cancel)
        cancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - cancel.getLastClickTime() > 1000 || cancel is Checkable) {
                cancel.setLastClickTime(currentTimeMillis)
                dismiss()
            }
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val params = dialog?.window?.attributes
        // Pins the window to the bottom at full width with a bottom-to-top animation. This is set
        // in onStart, after the dialog and its window have been created.
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.BottomToTopAnim
        dialog?.window?.attributes = params

    }

}
