/*
 * Hosts a web cashier page in a bridged WebView and carries its pay calls to native payment. The
 * common bridge callback stores each call's completion handler, then passes the order to goMiPay
 * or to Ping++, and onActivityResult completes that handler with the result as JSON. Another
 * bridge object sets the shared toolbar title, while RxManager events drive navigating up and
 * paySuccess until onDestroy clears them.
 */
package org.melvotro.geekTimeKtx.project.pay

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseFunction
import com.core.log.CatchHook
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import com.pingplusplus.android.Pingpp
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.FragmentPaymentBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi
import org.melvotro.geekTime.fuction.dsbridge.api.PaymentDsApi
import org.melvotro.geekTimeKtx.framework.fragment.BaseBindingFragment
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import wendu.dsbridge.CompletionHandler

/**
 * 支付界面
 */
open class BasePaymentFragment: BaseBindingFragment<FragmentPaymentBinding>() {

    private val mToolbarViewModel: ToolbarViewModel by activityViewModels()
    /**
     * Built in registerObserver and cleared and nulled in onDestroy, so a later registration
     * creates a fresh one.
     */
    var mRxManager: RxManager? = null

    /**
     * 支付结果
     */
    var paySuccess = false

    /**
     * Only the "CommonDsApi_pay" key is used, and each pay call overwrites it, so only the latest
     * call can get a result.
     */
    var dsApiHandlerMap: MutableMap<String, CompletionHandler<String>?> = mutableMapOf()

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment
    }

    override fun initViewBinding() {
        DWebSetHelper.commonSetDWeb(context, object : CommonDsApi.CommonDsApiCallBack() {
            override fun pay(param: HashMap<String, Any?>?, handler: CompletionHandler<String>?) {
                dsApiHandlerMap["CommonDsApi_pay"] = handler
                // Calls made while the fragment is not resumed are dropped without completing the
                // handler, and errors from starting payment are logged and reported.
                if (isResumed) try {
                    if (AppFunction.isMiChannel(context)) {
                        // Missing params fall back to "" and 0, and feeValue must be boxed as
                        // Long, so 1999L gives 1999 while any other number type gives 0.
                        goMiPay(param?.get("orderNo") as? String ?: "", (param?.get("feeValue") as? Long)?.toInt() ?: 0, handler)
                    } else {
                        goPay(param?.get("status") as? String ?: "")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    CatchHook.catchHook(e)
                }
            }
        }, null, dataBinding.dWebView)
        with(dataBinding.dWebView) {
            val paymentDsApi = PaymentDsApi(activity)
            paymentDsApi.setPayDsListener(object : PaymentDsApi.PayDsListener {
                override fun payFinish(obj: Any?) {
                }

                override fun title(title: String?) {
                    if (isResumed) mToolbarViewModel.setTitle(title)
                }
            }
            )
            addJavascriptObject(paymentDsApi, "payment")

            Tracker.loadUrl(this, "https://cashier.payhost.example/payment")
        }
    }

    /**
     * Ping++ opens its own screen and reports back through onActivityResult with
     * REQUEST_CODE_PAYMENT.
     */
    private fun goPay(order: String) = Pingpp.createPayment(this, order)

    /**
     * The base version does nothing, so on that channel the page hears back only if an override
     * completes the handler.
     */
    open fun goMiPay(order: String, feeValue: Int, handler: CompletionHandler<String>?) {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Any other resultCode leaves the page's pay call uncompleted.
            if (resultCode == RESULT_OK) {
                val result = data?.extras?.getString("pay_result")
                val errorMsg = data?.extras?.getString("error_msg")
                val extraMsg = data?.extras?.getString("extra_msg")
                PrintLog.d("支付结果:$result" + "    errorMsg：$errorMsg", "    extraMsg:$extraMsg")
                // A pay_result of "success" is sent as {"status":"success"}.
                val map = LinkedHashMap<String?, String?>()
                map["status"] = result
                val json = BaseFunction.gson.toJson(map)
                dsApiHandlerMap["CommonDsApi_pay"]?.complete(json)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mRxManager != null) {
            mRxManager?.clear()
            mRxManager = null
        }
    }

    @SuppressLint("CheckResult")
    override fun registerObserver() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        //返回
        mRxManager?.on<Any>("weex_navigate_up") { findNavController().navigateUp() }
        mRxManager?.on<Any>("weex_half_pay_success") {
            // It is never reset here, so it stays true for the fragment's lifetime.
            paySuccess = true
        }
    }
}
