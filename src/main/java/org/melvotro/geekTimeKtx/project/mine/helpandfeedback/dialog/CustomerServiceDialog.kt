/*
 * Shows a centered, full-screen-themed customer service dialog whose content and phone text come
 * from string resources. onCreateView inflates the layout and wires a debounced close button, and
 * onViewCreated hands the content view to AppFunction. onStart then sizes the window to the real
 * screen width minus 64dp, once the dialog window exists.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.dialog

import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.CustomerServiceDialogBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

class CustomerServiceDialog : DialogFragment() {

    private fun getRealSize(outSize: Point) {
        dialog?.window?.windowManager?.defaultDisplay?.getRealSize(outSize)
    }

    override fun getTheme(): Int = R.style.DialogFullscreenTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: CustomerServiceDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.customer_service_dialog,
            container,
            false
        )
        val close = binding.ivClose
        close.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // A click counts only if more than 1000 ms have passed since the last time stored on
            // the view, so taps at 5000 and 5600 ms close the dialog once; a Checkable view skips
            // this check.
            if (currentTimeMillis - close.getLastClickTime() > 1000 || close is Checkable) {
                close.setLastClickTime(currentTimeMillis)
                // Dismisses even after the host has saved its state, where a plain dismiss would
                // throw.
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(true)
        // Back still closes the dialog, but taps outside it do not.
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        // 宽度为屏幕真实宽度减去 64dp
        val outSize = Point()
        getRealSize(outSize)
        // If the real size could not be read, x stays at the Point default of 0 and the width is
        // set to 0.
        params?.width = if (outSize.x > 0) outSize.x - 64.dp else 0
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val string = getString(R.string.customer_service_content)
        val phoneStr = getString(R.string.customer_service_content_phone)
        AppFunction.fillPhoneTextViewAndCall(
            view.findViewById<TextView>(R.id.tvContent),
            string,
            phoneStr,
            activity,
            childFragmentManager
        )

    }
}
