/*
 * A fixed 150dp square loading dialog shows a message, by default the publishing text followed by
 * three dots, and the user cannot close it with back or outside taps. setTextView lets a caller
 * change a text inside it afterwards.
 */
package org.melvotro.geekTimeKtx.project.mine.helpandfeedback.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getString

class UpdatingImgDialog(
    val message: String = "${R.string.publishing_img.getString()}...",
) : DialogFragment() {

    override fun getTheme(): Int = R.style.DialogFullscreenTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(R.layout.publish_loading_dialog, container, false)
        view.findViewById<TextView>(R.id.tv_dialog_message).text = message
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val params = dialog?.window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = 150.dp
        params?.height = 150.dp
        dialog?.window?.attributes = params

    }

    fun setTextView(id: Int, content: CharSequence?) {
        // Ids of zero or below are ignored, and a null dialog, a missing view or a view that is
        // not a TextView also leaves everything unchanged.
        if (id <= 0) {
            return
        }
        val view = dialog?.findViewById<View>(id)
        if (view is TextView) {
            // post queues the change on the view's message queue, so the text is set later on the
            // UI thread.
            view.post { view.text = content }
        }
    }
}
