/*
 * A full-screen dialog that asks the user to follow a WeChat service account for a discount.
 * Tapping the get button records two analytics events. It then either shows a toast when WeChat is
 * missing, or runs the caller's callback and closes. The close button only closes. Both buttons
 * ignore repeat taps within one second, using a last-click time kept on the view itself, and
 * onStart sizes the window to fill the screen.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.core.app.BaseApplication
import com.core.toast.ToastShow
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.mine.ClickMineButtonEvent
import org.melvotro.geekTime.databinding.DialogMineFollowWxBinding
import org.melvotro.geekTime.framework.util.SystemUtils
import org.melvotro.geekTime.third.umeng.UmengUtils
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime

/**
 * unit defaults to doing nothing and runs only after the WeChat check passes, just before the
 * dialog closes.
 */
class FollowWxDialog(private val unit: () -> Unit = {}) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A copy the system makes again (rotation, process restore) has lost its caller's callback, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun getTheme(): Int {
        return R.style.DialogFullscreenTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)


        val binding: DialogMineFollowWxBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_mine_follow_wx, container, false)

        binding.ivGet.setOnClickListener {
            val lastClickTime = System.currentTimeMillis()
            // A tap counts only if more than 1000 ms have passed since the last recorded one: last
            // at 5000 and now at 5800 gives 800, so the tap is dropped; any Checkable view skips
            // this throttle.
            if (lastClickTime - it.getLastClickTime() > 1000 || it is Checkable) {
                // 记录点击时间
                it.setLastClickTime(lastClickTime)
                UmengUtils.execEvent(activity, "mine_service_number_receive_btn_click")
                ClickMineButtonEvent.getInstance(BaseApplication.getContext())
                    .put("button_name", "关注服务号领优惠").report()
                // Analytics have already been reported at this point; without WeChat the dialog
                // stays open and unit is not called.
                if (!SystemUtils.isWeixinAvilible(BaseApplication.getContext())) {
                    ToastShow.showShort(activity, "检查到你的手机没有安装微信，请安装后使用")
                } else {
                    unit()
                    // Unlike dismiss(), this does not throw if the fragment's state has already
                    // been saved.
                    dismissAllowingStateLoss()
                }
            }
        }

        binding.ivClose.setOnClickListener {
            val lastClickTime = System.currentTimeMillis()
            if (lastClickTime - it.getLastClickTime() > 1000 || it is Checkable) {
                // 记录点击时间
                it.setLastClickTime(lastClickTime)
                dismissAllowingStateLoss()
            }
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Back closes the dialog, but taps outside it do not.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(false)
        val dialogWindow = dialog?.window
        val lp = dialogWindow?.attributes

        lp?.gravity = Gravity.CENTER
        lp?.width = FrameLayout.LayoutParams.MATCH_PARENT// 宽度
        lp?.height = FrameLayout.LayoutParams.MATCH_PARENT  // 高度
        // Writing the attributes back applies them; the dialog's window exists by onStart.
        dialog?.window?.attributes = lp
    }
}
