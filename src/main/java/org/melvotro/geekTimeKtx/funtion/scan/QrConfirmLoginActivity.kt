/*
 * Shows a confirmation screen for a scanned QR login and sends the login when the user accepts.
 * comeIn passes a QrScanResponse as a Serializable extra, and the lazy response property reads it
 * back. initViewBinding fills in the device, OS and location labels from it. The login button
 * shows the loading view and calls qrLogin. registerObserver hides the loading view when
 * loginResultLiveData emits, then closes the screen on "success" or shows the string as a toast
 * otherwise.
 */
package org.melvotro.geekTimeKtx.funtion.scan

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isGone
import com.core.util.ModuleStartActivityUtil
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityQrConfirmLoginBinding
import org.melvotro.geekTimeKtx.common.base.LoadingViewModel
import org.melvotro.geekTimeKtx.framework.extension.singleClick
import org.melvotro.geekTimeKtx.framework.extension.toastLong
import org.melvotro.geekTimeKtx.framework.utils.changeSystemBarColor
import org.melvotro.geekTimeKtx.framework.utils.changeSystemBarEdge
import org.melvotro.geekTimeKtx.framework.utils.changeSystemBarIconMode
import org.melvotro.utils.statusBarHeight

@AndroidEntryPoint
class QrConfirmLoginActivity : Hilt_QrConfirmLoginActivity<ActivityQrConfirmLoginBinding>() {
    companion object {
        const val EXTRA_PARAM_INFO = "QrConfirmLoginActivity_extra_param_info"
        /**
         * The response is stored under EXTRA_PARAM_INFO, and the lazy response property reads it
         * back with that same key.
         */
        fun comeIn(context: Context, response: QrScanResponse) {
            val intent = Intent(context, QrConfirmLoginActivity::class.java)
            intent.putExtra(EXTRA_PARAM_INFO, response)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    private val loadingVM by viewModels<LoadingViewModel>()

    private val qrScanViewModel by viewModels<QrScanViewModel>()

    /**
     * Null when the extra is missing; initViewBinding then leaves every label unset and the login
     * button without a handler.
     */
    val response: QrScanResponse? by lazy { intent.getSerializableExtra(EXTRA_PARAM_INFO) as QrScanResponse? }

    override fun getLayoutId(): Int = R.layout.activity_qr_confirm_login

    override fun baseConfig() {
        changeSystemBarEdge(this, false)
        changeSystemBarColor(this, getColor(R.color.transparent))
        changeSystemBarIconMode(this, true)
    }

    @SuppressLint("SetTextI18n")
    override fun initViewBinding() {
        dataBinding.rlClose.run {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Moves the close button down by the status bar height so it is not under the
                // transparent bar.
                topMargin = statusBarHeight
            }

            singleClick { onBackPressedDispatcher.onBackPressed() }
        }

        response?.info?.let { info ->
            dataBinding.run {
                includeLoading.loadingVm = loadingVM
                // The label and its value are hidden together when deviceDes is null or blank, for
                // example "" or "  ".
                tvDeviceTypeDes.isGone = info.deviceDes.isNullOrBlank()
                tvDeviceType.isGone = info.deviceDes.isNullOrBlank()
                tvDeviceType.text = info.deviceDes ?: ""
                tvSystemVersion.text = info.os
                tvLoginAddress.text = "${info.province} ${info.city} ${info.ip}"
                btnCancel.singleClick { onBackPressedDispatcher.onBackPressed() }
                btnLogin.singleClick {
                    response?.info?.qrToken?.let {
                        // With a blank token nothing happens: no loading view and no request.
                        if (it.isNotBlank()) {
                            loadingVM.showLoading()
                            qrScanViewModel.qrLogin(it)
                        }
                    }
                }
            }
        }
    }

    override fun businessAction() {
    }

    override fun registerObserver() {
        qrScanViewModel.loginResultLiveData.observe(this) {
            // Hidden for every result, success or not, so the loading view shown before qrLogin
            // does not stay up.
            loadingVM.hideLoading()
            when (it) {
                "success" -> onBackPressedDispatcher.onBackPressed()
                else -> this.toastLong(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so it is already in effect when the layout is
        // inflated.
        setTheme(R.style.GtAppTheme)
        super.onCreate(savedInstanceState)
    }
}
