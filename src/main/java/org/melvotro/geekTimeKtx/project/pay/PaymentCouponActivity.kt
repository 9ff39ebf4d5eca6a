/*
 * Shows a gift-ticket selection web page in a DWebView, under a toolbar driven by one
 * ToolbarViewModel. getToolbarViewModel sets the toolbar's title, right-side text and back icon.
 * initViewBinding hands the view model to the layout, configures the web view and loads the page.
 * registerObserver connects toolbar clicks: back closes the activity, and the right text asks the
 * page to open its exchange dialog.
 */
package org.melvotro.geekTimeKtx.project.pay

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityCouponBinding
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel

@AndroidEntryPoint
class PaymentCouponActivity : Hilt_PaymentCouponActivity<ActivityCouponBinding>() {

    companion object {
        /**
         * Builds an explicit intent with no extras and starts it through ModuleStartActivityUtil
         * rather than calling startActivity directly.
         */
        fun comeIn(context: Context) {
            val intent = Intent(context, PaymentCouponActivity::class.java)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    /**
     * Scoped to this activity, so the binding, toolbar setup and observers below all share this
     * single instance.
     */
    private val mToolbarViewModel by viewModels<ToolbarViewModel>()

    override fun getLayoutId(): Int = R.layout.activity_coupon

    override fun initViewBinding() {
        dataBinding.toolbarViewModel = mToolbarViewModel

        // Web settings are applied before the URL is loaded, so the first page load already uses
        // them.
        DWebSetHelper.commonSetDWeb(this, dataBinding.dWebView)
        Tracker.loadUrl(dataBinding.dWebView, "https://cashier.example/select")
        StatusBarCompatUtil.addPadding(dataBinding.titleBar.titleDefault, 0)
    }


    /**
     * Every call re-applies the same toolbar state to the shared view model before returning it.
     */
    override fun getToolbarViewModel(): ToolbarViewModel {
        mToolbarViewModel.setTitle("使用礼券")
        mToolbarViewModel.setRightText("兑换礼券")
        mToolbarViewModel.setLeftImageShow(true)
        mToolbarViewModel.setLeftImageResId(R.mipmap.ic_back_gray_titlebar)
        return mToolbarViewModel
    }

    override fun registerObserver() {
        mToolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            finish()
        }
        mToolbarViewModel.rightTextClickLiveData.observeInActivity(this) {
            // Calls the page-side handler showExchangeModal with one empty-string argument and no
            // result callback.
            dataBinding.dWebView.callHandler("showExchangeModal", arrayOf(""))
        }
    }

}
