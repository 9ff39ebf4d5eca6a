/*
 * Hosts the cashier web page in a DWebView and bridges its JavaScript calls to native payment. A
 * page pay call stores its CompletionHandler under "CommonDsApi_pay" and sets isPaying. Only while
 * the activity is resumed does that call start a payment: goMiPay on the Mi channel, otherwise a
 * Pingpp charge or agreement signing. A Pingpp result returns through onActivityResult, which
 * answers the stored handler with a JSON status. The page's payFinish call clears isPaying, and
 * back presses are ignored until it does.
 */
package org.melvotro.geekTimeKtx.project.pay

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.log.CatchHook
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import com.core.util.SPUtil
import com.core.util.StatusBarCompatUtil
import com.google.gson.Gson
import com.pingplusplus.android.Pingpp
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.main.ClickGeneral
import org.melvotro.geekTime.databinding.ActivityPaymentBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.widget.wv.DWebSetHelper
import org.melvotro.geekTime.fuction.dsbridge.api.CommonDsApi
import org.melvotro.geekTime.fuction.dsbridge.api.PaymentDsApi
import org.melvotro.geekTimeKtx.framework.activity.BaseBindingActivity
import org.melvotro.geekTimeKtx.framework.mvvm.vm.ToolbarViewModel
import org.melvotro.geekTimeKtx.project.pay.data.PayInfo
import org.melvotro.geekTimeKtx.project.pay.dialog.PVIPPayExitTipsDialog
import org.melvotro.geekTimeKtx.project.pay.dialog.PayExitTipsDialog
import org.jetbrains.anko.attempt
import wendu.dsbridge.CompletionHandler

/**
 * 支付
 */
open class BasePaymentActivity : BaseBindingActivity<ActivityPaymentBinding>() {
    /**
     * Set only when Pingpp reports "success". It blanks the exit tip on back, but the PVIP dialog
     * still shows.
     */
    private var isPaySucceed = false//用于记录支付结果

    //用于处理退出弹窗和是否支付完成
    private var isPaying = false

    private val mToolbarViewModel by viewModels<ToolbarViewModel>()

    private var gson = Gson()

    //记录dsBridge中断操作监听
    var dsApiHandlerMap: MutableMap<String, CompletionHandler<String>?> = mutableMapOf()


    /**
     * Holds the "login_success" subscription made in registerObserver. It is cleared and nulled in
     * onDestroy, after which the safe calls do nothing.
     */
    private var mRxManager: RxManager? = RxManager()

    private fun goPay(charge: String) {
        // The outcome arrives in onActivityResult under Pingpp.REQUEST_CODE_PAYMENT.
        Pingpp.createPayment(this, charge)
    }

    //签约交易
    private fun goPaySignAgreement(data: String) {
        // The return value is only logged here, and no handler is completed in this method.
        val info = Pingpp.signAgreement(this, data)
        PrintLog.d("signAgreement:$info")
    }

    override fun getLayoutId() = R.layout.activity_payment

    override fun getToolbarViewModel(): ToolbarViewModel {
        mToolbarViewModel.setTitle(getString(R.string.payment))
        mToolbarViewModel.setLeftImageShow(true)
        mToolbarViewModel.setLeftImageResId(R.mipmap.ic_back_gray_titlebar)
        return mToolbarViewModel
    }

    /**
     * 小米支付
     */
    open fun goMiPay(order: String, feeValue: Int, handler: CompletionHandler<String>?) {

    }

    override fun initViewBinding() {
        dataBinding.toolbarViewModel = mToolbarViewModel
        DWebSetHelper.commonSetDWeb(this,object : CommonDsApi.CommonDsApiCallBack() {
            //支付回调不在此处
            //开始支付时，判断是小米交易还是原来的交易
            override fun pay(param: HashMap<String, Any>?, handler: CompletionHandler<String>?) {
                // This is set before the resume check, so a call made while paused still blocks
                // back presses until payFinish arrives.
                isPaying = true
                // Kept so that onActivityResult can answer this call. A newer pay call replaces
                // the earlier handler.
                dsApiHandlerMap["CommonDsApi_pay"] = handler
                // isResume follows onResume and onPause. A call arriving while paused starts
                // nothing and leaves the handler uncompleted.
                if (isResume) {
                    try {
                        if (AppFunction.isMiChannel(this@BasePaymentActivity)) {//是小米渠道
                            val orderNo = (param?.get("orderNo") as? String) ?: ""
                            // Only a Long passes this cast. Any other number type gives null and a
                            // fee of 0, and toInt keeps only the low 32 bits.
                            val feeValue = (param?.get("feeValue") as? Long)
                            goMiPay(orderNo, feeValue?.toInt() ?: 0, handler)
                        } else if (param != null) {
                            // An Any? compared with 0 is true only for a boxed Int 0. A Long 0, a
                            // Double or a missing key takes the agreement branch.
                            if (param["agreement"] == 0) {
                                goPay((param["status"] as? String) ?: "")
                            } else {
                                goPaySignAgreement((param["status"] as? String)?:"")
                            }

                        }
                    } catch (e: Exception) {
                        // The exception is printed and reported, and the page's handler is left
                        // uncompleted.
                        e.printStackTrace()
                        CatchHook.catchHook(e)
                    }
                }
            }

        }, null, dataBinding.dWebView)

        // Registered under the "payment" namespace. Its payFinish callback clears isPaying, and
        // its title callback updates the toolbar.
        dataBinding.dWebView.addJavascriptObject(PaymentDsApi(this).apply {
            setPayDsListener(object : PaymentDsApi.PayDsListener {
                override fun payFinish(obj: Any?) {
                    isPaying = false
                }

                override fun title(title: String?) {
                    mToolbarViewModel.setTitle(title)
                }
            })
        }, "payment")

        Tracker.loadUrl(dataBinding.dWebView, "https://cashier.example/payment")

        StatusBarCompatUtil.addPadding(dataBinding.titleBar.titleDefault, 0)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        //支付页面返回处理
        if (requestCode == Pingpp.REQUEST_CODE_PAYMENT) {
            // Only RESULT_OK is forwarded to the page. Any other result code leaves the stored
            // handler uncompleted.
            if (resultCode == Activity.RESULT_OK) {
                val result = data?.extras?.getString("pay_result")
                val errorMsg = data?.extras?.getString("error_msg")
                val extraMsg = data?.extras?.getString("extra_msg") //根据需要判断是否使用
                if ("success" == result) {
                    isPaySucceed = true
                }
                PrintLog.d("支付结果:$result    errorMsg：$errorMsg", "    extraMsg:$extraMsg")
                // Example: a pay_result of "success" is sent to the page as {"status":"success"}.
                val success = mutableMapOf<String, String?>()
                success["status"] = result
                val resultString = BaseFunction.gson.toJson(success)
                dsApiHandlerMap["CommonDsApi_pay"]?.complete(resultString)

            }
        }
    }

    override fun onBackPressed() {
        //正在支付时点击返回不执行回退
        if (isPaying) return
        // The click is reported before any decision, so it is counted even when a dialog
        // intercepts the back press.
        ClickGeneral.getInstance(this).put("button_name", "返回上一页(结算台)").report()
        // With no saved order info, the activity simply goes back.
        val orderInfoStr = SPUtil.get(BaseApplication.getContext(), "orderInfo", "").toString()
        if (orderInfoStr.isEmpty()) {
            super.onBackPressed()
            return
        }
        // The saved JSON must parse to a PayInfo with exitPayTips. After a successful payment the
        // tip text becomes empty, which skips PayExitTipsDialog.
        val orderInfo = gson.fromJson(orderInfoStr, PayInfo::class.java)
        val exitPayTips = if (isPaySucceed) "" else orderInfo.exitPayTips.getTipMessage()
        // The PVIP dialog takes precedence, even after success. Each dialog gets a callback that
        // finishes the activity.
        if (orderInfo.exitPayTips.isBuyPVip) {
            PVIPPayExitTipsDialog(orderInfo, {
                finish()
            }).show(supportFragmentManager, PVIPPayExitTipsDialog::class.java.simpleName)
        } else if (exitPayTips.isNotEmpty()) {
            PayExitTipsDialog(exitPayTips, {
                finish()
            }).show(supportFragmentManager, PayExitTipsDialog::class.java.simpleName)
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // attempt swallows any exception from detaching and destroying the WebView, so the
        // RxManager is still cleared afterwards.
        attempt {
            val parent = dataBinding.dWebView.parent
            if (parent != null) {
                (parent as ViewGroup).removeView(dataBinding.dWebView)
            }
            dataBinding.dWebView.removeAllViews()
            dataBinding.dWebView.destroy()
        }
        mRxManager?.clear()
        mRxManager = null

    }

    override fun onPause() {
        super.onPause()
        // The pay bridge call reads this flag to decide whether to start a payment.
        isResume = false
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun registerObserver() {
        mToolbarViewModel.leftBackClickedLiveData.observeInActivity(this) {
            onBackPressed()
        }
        //登录成功后重新加载本页
        mRxManager?.on<Any>("login_success") {
            // Reloads the cashier page each time a "login_success" event is posted while the
            // subscription lives.
            dataBinding.dWebView.reload()
        }
    }

}
