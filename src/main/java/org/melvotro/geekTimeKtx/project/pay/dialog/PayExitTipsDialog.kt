/*
 * Shows a retention dialog that the user cannot cancel when they try to leave checkout; it renders
 * the caller's HTML message and reports generic page and click events. Both constructor parameters
 * have defaults, so the fragment can also be built with no arguments. onCreateView binds the
 * message and the two buttons, onViewCreated reports the page view, and onStart places the window
 * about a third of the way down the screen. The exit button hands control to exitListener, while
 * the stay button only closes the dialog.
 */
package org.melvotro.geekTimeKtx.project.pay.dialog

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.core.util.DisplayUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.ClickGeneral
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.databinding.DialogPayExitTipsBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime

/**
 * Description:结算台退出挽留弹窗
 */
class PayExitTipsDialog(val message: String = "", val exitListener: () -> Unit = {}) : DialogFragment() {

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
    ): View {
        // The base result is discarded; the layout comes from data binding instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogPayExitTipsBinding>(inflater, R.layout.dialog_pay_exit_tips, container, false)
        // message is parsed as legacy-mode HTML, so any tags style the text rather than appear in
        // it; the default empty string gives an empty view.
        binding.tvContent.text = Html.fromHtml(message, Html.FROM_HTML_MODE_LEGACY)
        binding.tvExit.setOnClickListener {
            // 1秒内防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                ClickGeneral.getInstance(context).put("button_name", "忍痛放弃(结算台)").report()
                // The dialog stays open here; closing it is left to exitListener.
                exitListener()
            }
        }
        binding.tvStay.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                ClickGeneral.getInstance(context).put("button_name", "继续支付(结算台)").report()
                // Unlike plain dismiss, this does not throw after the host has saved its state.
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Blocking back presses and outside taps leaves the two buttons as the only way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes

        params?.gravity = Gravity.TOP

        //设置宽高
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT

        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置位移
        params?.y = (DisplayUtil.getScreenHeight(context) * 0.3f).toInt()
        // With TOP gravity, y is the distance down from the top: 30% of the screen height,
        // truncated by toInt, e.g. 2400 px gives 720.
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PageGeneral.getInstance(context).put("page_name", "结算台挽留弹窗").report()
    }
}
