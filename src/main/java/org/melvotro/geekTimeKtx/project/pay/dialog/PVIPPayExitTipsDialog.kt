/*
 * Shows a centered retention dialog that the user cannot cancel when they try to leave checkout
 * for a PVIP purchase, and reports analytics for it. The caller passes a PayInfo, whose
 * payDetailInfo() supplies the sku, name and type added to the show and click events, plus an
 * exitListener. onCreateView wires the two buttons, onViewCreated reports the show events, and
 * onStart sets the window layout and blocks cancelling. The exit button hands control to
 * exitListener, while the stay button only closes the dialog.
 */
package org.melvotro.geekTimeKtx.project.pay.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Checkable
import androidx.fragment.app.DialogFragment
import com.core.util.StatusBarCompatUtil
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.ClickGeneral
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.bury.vip.PVipPayExitClick
import org.melvotro.geekTime.bury.vip.PVipPayExitShow
import org.melvotro.geekTime.databinding.DialogPayPVipExitTipsBinding
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo

/**
 * Description:pvip结算台挽留弹窗
 */
class PVIPPayExitTipsDialog(val payInfo: PayInfo = PayInfo(), val exitListener: () -> Unit = {}) : DialogFragment() {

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
        val binding = DialogPayPVipExitTipsBinding.inflate(inflater, container, false)
        // Both buttons use the same guard: a click passes only when more than 1000 ms have passed
        // since the time stored on that view, and a Checkable view always passes. For example,
        // clicks at 5000 and 5800 ms let only the first through. The stamp is updated only on
        // accepted clicks, so the window counts from the last accepted one.
        binding.tvExit.setOnClickListener {
            // 1秒内防重复点击
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                ClickGeneral.getInstance(context).put("button_name", "忍痛放弃(结算台)").report()
                // Besides the generic click event, a PVIP-specific event carries the product's
                // sku, name and type from payInfo, so each choice can be tied to the item.
                PVipPayExitClick.getInstance(context).put("button_name", "忍痛放弃（结算台）")
                    .put("goods_sku",payInfo.payDetailInfo().sku)
                    .put("goods_name",payInfo.payDetailInfo().name)
                    .put("product_type",payInfo.payDetailInfo().type).report()
                // The dialog is not dismissed here; whether it closes and checkout is left is up
                // to exitListener.
                exitListener()
            }
        }
        binding.tvStay.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                ClickGeneral.getInstance(context).put("button_name", "继续支付(结算台)").report()
                PVipPayExitClick.getInstance(context).put("button_name", "继续支付（结算台）")
                    .put("goods_sku",payInfo.payDetailInfo().sku)
                    .put("goods_name",payInfo.payDetailInfo().name)
                    .put("product_type",payInfo.payDetailInfo().type).report()
                // Unlike plain dismiss, this does not throw if the host has already saved its
                // state.
                dismissAllowingStateLoss()
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back presses and outside taps are blocked, so the two buttons are the only way out. This
        // is set in onStart because the Dialog and its window exist by then.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        val params: WindowManager.LayoutParams? = dialog?.window?.attributes

        params?.gravity = Gravity.CENTER

        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT

        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT

        // 设置位移
        params?.y = -(StatusBarCompatUtil.getStatusBarHeight(context) shr 1)

        // Writing the attributes back applies CENTER gravity, wrap-content size and the y offset.
        // The offset lifts the window by half the status-bar height, e.g. a 72 px bar gives -(72
        // shr 1) = -36.
        dialog?.window?.attributes = params
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show events are reported each time the view is created, with the same product fields as
        // the click events.
        PageGeneral.getInstance(context).put("page_name", "结算台挽留弹窗").report()
        PVipPayExitShow.getInstance(context)
            .put("goods_sku",payInfo.payDetailInfo().sku)
            .put("goods_name",payInfo.payDetailInfo().name)
            .put("product_type",payInfo.payDetailInfo().type).report()
    }
}
