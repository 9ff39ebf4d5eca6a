/*
 * Shows the permissions layout as a dialog pinned to the top of the screen, full width and
 * wrap-content tall. Its transparent, undimmed window leaves the screen behind visible. getTheme
 * supplies the fullscreen dialog style, and onCreateView sizes the window and inflates the view.
 * onViewCreated then moves the dialog to the top and starts an eight-second auto-dismiss.
 */
package org.melvotro.geekTime.project.start

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import org.melvotro.geekTime.R

class PermissionFragment : DialogFragment() {

    companion object {

        /**
         * Goes through showAllowingStateLoss, so the call still works after the host has saved its
         * state, and the fragment is tagged with its class name.
         */
        fun show(fragmentManager: FragmentManager) {
            val permissionFragment = PermissionFragment()
            permissionFragment.showAllowingStateLoss(fragmentManager)
        }
    }


    var agreeCall: ((String) -> Unit)? = null

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Here the window is full size, and onViewCreated later replaces its height with
        // WRAP_CONTENT and its gravity with TOP.
        dialog?.let {
            if (it.window != null) {
                it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.window!!.setDimAmount(0.0f)
            }
        }
        return inflater.inflate(R.layout.fragment_permissions, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.let {
            it.setCancelable(false)
            it.setCanceledOnTouchOutside(true)
            val attributes: WindowManager.LayoutParams? = it.window?.attributes
            attributes?.gravity = Gravity.TOP
            attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT
            if (it.window != null && attributes != null) it.window!!.attributes = attributes
        }
        // The dialog closes after 8000 ms whatever the user does. dismissAllowingStateLoss keeps
        // this from throwing if state was saved in the meantime.
        val mHandler = Handler()
        mHandler.postDelayed({ dismissAllowingStateLoss() }, 8000)
    }


}
