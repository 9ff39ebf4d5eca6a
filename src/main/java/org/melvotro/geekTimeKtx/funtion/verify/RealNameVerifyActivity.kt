/*
 * Shows a phone-plus-SMS real-name certification panel. The get-code button validates the area
 * code and phone, then starts a verification check; its result reaches getMsgCode through
 * lastAliVerifyLiveData, which requests the SMS code. A sent code starts a 60-second countdown
 * that drives the button text. Error -2400 reruns verification instead. Finish submits area code,
 * phone and code to the view model, and a true result marks the stored user as certified and
 * closes the screen.
 */
package org.melvotro.geekTimeKtx.funtion.verify

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import com.core.app.BaseFunction
import com.core.http.exception.ApiException
import com.core.util.DisplayUtil
import com.core.util.ModuleStartActivityUtil
import com.core.util.ResUtil
import com.core.util.SPUtil
import com.smallelement.dialog.BasePowfullDialog
import dagger.hilt.android.AndroidEntryPoint
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityRealNameVerifyBinding
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.framework.util.SoftKeyBoardState
import org.melvotro.geekTime.project.start.areaCode.AreaCodeHelper
import org.melvotro.geekTime.project.start.login.listener.LoginEtListener
import org.melvotro.geekTime.project.start.userCheck.AliCheckHelper
import org.melvotro.geekTimeKtx.framework.extension.closeKeyboardFromFocus
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.postDelay
import org.melvotro.geekTimeKtx.framework.extension.setLastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showKeyboard
import org.melvotro.geekTimeKtx.framework.extension.toastShort

/**
 * 实名认证
 */
@AndroidEntryPoint
class RealNameVerifyActivity : Hilt_RealNameVerifyActivity<ActivityRealNameVerifyBinding>() {
    /**
     * Sends the certification request; its success and failure LiveData are observed in
     * registerObserver.
     */
    private val VM: RealNameVerifyViewModel by viewModels()
    private lateinit var checkHelper: AliCheckHelper
    private lateinit var areaCodeHelper: AreaCodeHelper
    /**
     * Created on the first successful code send and reused after that; onDestroy cancels and
     * clears it.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Minimum trimmed phone length, used both to enable Finish and to check before requesting a
     * code; the area-code watcher sets it to 11 for "+86" and to 5 otherwise.
     */
    private var phoneMinLength = 11

    /**
     * 键盘高度帮助类
     */
    private lateinit var softKeyBoardState: SoftKeyBoardState

    /**
     * 阿里校验成功
     */
    private val lastAliVerifyLiveData = MutableLiveData<String>()

    /**
     * 验证码发送成功
     */
    private val verifyCodeSuccessLiveData = MutableLiveData<String>()

    /**
     * 获取验证码失败
     */
    private val verifyCodeFailLiveData = MutableLiveData<Int>()

    /**
     * 倒计时剩余秒数
     */
    private val countDownSurplusLiveData = MutableLiveData<Int>()
    override fun initTheme() {

    }

    override fun initViewBinding() {
        with(dataBinding) {
            // Width is the smaller of 360.dp and 80% of the screen width; on a 1000px-wide screen
            // the second value is 800, which is used unless 360.dp is smaller.
            dialogContent.layoutParams.width = Math.min(
                360.dp,
                (DisplayUtil.getScreenWidth(this@RealNameVerifyActivity) * 0.8).toInt()
            )
            // The helper's result is posted to LiveData, so getMsgCode runs on the main thread
            // through its observer whatever thread the callback uses.
            checkHelper = AliCheckHelper(this@RealNameVerifyActivity, true) {
                lastAliVerifyLiveData.postValue(it)
            }
            areaCodeHelper =
                AreaCodeHelper(this@RealNameVerifyActivity, ivAreaCode, tvAreaCode, false)
            softKeyBoardState = SoftKeyBoardState()
            softKeyBoardState.setRootInfo(content)
            // Pads the root's bottom by the keyboard height while the keyboard shows and removes
            // the padding when it hides.
            softKeyBoardState.setOnSoftKeyBoardStateChangeListener { isShow, height ->
                if (isShow) {
                    content.setPadding(0, 0, 0, height)
                } else {
                    content.setPadding(0, 0, 0, 0)
                }
            }
            tvAreaCode.addTextChangedListener(object : LoginEtListener() {
                override fun afterTextChanged(editable: Editable) {
                    val code = tvAreaCode.text.toString().trim()
                    // Example: "+86" gives 11 and "+1" gives 5; Finish is rechecked at once
                    // because the threshold may have changed.
                    phoneMinLength = if (code == "+86") 11 else 5
                    checkFinishCanClick()
                }
            })
            etPhone.addTextChangedListener(object : LoginEtListener() {
                override fun afterTextChanged(editable: Editable) {
                    checkFinishCanClick()
                }
            })
            etSmsCode.addTextChangedListener(object : LoginEtListener() {
                override fun afterTextChanged(editable: Editable) {
                    checkFinishCanClick()
                }
            })
            // The underline under each field is selected while that field has focus.
            etPhone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                phoneLine.isSelected = hasFocus
            }
            etSmsCode.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                smsCodeLine.isSelected = hasFocus
            }
            etPhone.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                phoneLine.isSelected = hasFocus
            }
            llAreaCode.singleClick {
                areaCodeHelper.showAreaCodeSelectList()
            }
            // Checks run in order: an unparsable area code, then a too-short phone; only when both
            // pass does verification start, and that eventually leads to the SMS request.
            tvGetMsgCode.singleClick {
                if (getCountry() == 0) {
                    this@RealNameVerifyActivity.toastShort(getString(R.string.phone_area_code_error)
                    )
                } else if (!isRightPhone()) {
                    this@RealNameVerifyActivity.toastShort(getString(R.string.phone_error))
                } else {
                    checkHelper.aliCheckGetData("nvc_message_h5", false)
                }
            }
            tvCancel.singleClick {
                finish()
            }
            tvFinish.singleClick {
                // Nothing is validated here; checkFinishCanClick enables the button only when both
                // fields meet their minimum lengths.
                VM.accountCellPhoneCert(
                    getCountry(),
                    etPhone.text.toString().trim(),
                    etSmsCode.text.toString().trim()
                )
            }
            // Verification setup runs 50 ms later, posted on the root view.
            dataBinding.root.postDelay(50) {
                checkHelper.aliCheckInit("nvc_message_h5", false)
            }
        }
    }

    override fun onBackPressed() {

    }

    override fun onDestroy() {
        // Cancelling stops further ticks from posting to countDownSurplusLiveData after
        // destruction.
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
        super.onDestroy()
    }

    override fun registerObserver() {
        lastAliVerifyLiveData.observe(this) {
            getMsgCode(it)
        }
        verifyCodeSuccessLiveData.observe(this) {
            onVerifyCodeSuccess()
        }
        verifyCodeFailLiveData.observe(this) {
            onVerifyCodeFail(it)
        }
        countDownSurplusLiveData.observe(this) {
            countDowningAction(it)
        }
        // Only true acts. It sets cert to 1 on the cached user info and saves it again as JSON
        // under "userInfo", then toasts and finishes. If the user info is null, saving is skipped
        // but the screen still finishes.
        VM.accountCellPhoneCertSuccessLiveData.observe(this) {
            if (it) {
                val userInfo = AppFunction.getUserInfo(this)
                userInfo?.apply {
                    userInfo.setCert(1)
                    SPUtil.put(
                        this@RealNameVerifyActivity,
                        "userInfo",
                        BaseFunction.gson.toJson(userInfo)
                    )
                }
                this@RealNameVerifyActivity.toastShort(getString(R.string.real_name_verify_success)
                )
                finish()
            }
        }
        // The failure value is shown directly as a toast.
        VM.accountCellPhoneCertFailLiveData.observe(this) {
            this.toastShort(it)
        }
    }

    /**
     * Both lengths use trimmed text. With "+86", 11 phone digits and a 6-character code enable
     * Finish; 10 digits keep it disabled.
     */
    private fun checkFinishCanClick() {
        dataBinding.tvFinish.isEnabled =
            dataBinding.etPhone.text.trim().length >= phoneMinLength && dataBinding.etSmsCode.text.trim().length >= 6
    }

    /**
     * 根据倒计时剩余秒数更新获取验证码按钮
     */
    private fun countDowningAction(it: Int) {
        // For a positive count such as 42 the text is the resend_msg string followed by " (42)",
        // and the button is greyed and disabled. At 0 it goes back to get_msg_code, enabled, in
        // orange.
        val text = StringBuilder()
        if (it > 0) {
            text.append(getString(R.string.resend_msg))
                .append(" (")
                .append(it)
                .append(")")
            dataBinding.tvGetMsgCode.isEnabled = false
            dataBinding.tvGetMsgCode.setTextColor(
                ResUtil.getResColor(
                    this,
                    com.operation.R.color.color_888888
                )
            )
        } else {
            text.append(getString(R.string.get_msg_code))
            dataBinding.tvGetMsgCode.isEnabled = true
            dataBinding.tvGetMsgCode.setTextColor(
                ResUtil.getResColor(
                    this,
                    com.operation.R.color.color_FA8A1A
                )
            )
        }
        dataBinding.tvGetMsgCode.text = text.toString()
    }

    /**
     * Strips "+" and parses the rest; empty or non-numeric text gives 0, which callers treat as an
     * invalid area code. "+86" gives 86, while "+1-684" gives 0.
     */
    private fun getCountry(): Int {
        val country =
            dataBinding.tvAreaCode.text.toString().trim().replace("+", "").toIntOrNull() ?: 0
        return country
    }

    /**
     * 取阿里校验返回的信息后，取验证码
     */
    private fun getMsgCode(it: String) {
        // The area code can change between the click and this callback, so it is checked again
        // before the request.
        val country = getCountry()
        if (country == 0) {
            this@RealNameVerifyActivity.toastShort(getString(R.string.phone_area_code_error))
            return
        }
        // Requests the code from "account/cellphone/cert-code" with the country, trimmed phone and
        // the verification result passed in as it.
        checkHelper.getMsgCode(
            this@RealNameVerifyActivity,
            "account/cellphone/cert-code",
            country,
            dataBinding.etPhone.text.toString().trim(),
            it,
            null,
            object : AliCheckHelper.MSgCodeView {
                override fun handleException(apiName: String, exception: ApiException): Boolean {
                    // Only -2400 is taken here and forwarded through verifyCodeFailLiveData; any
                    // other code returns false, so it is not handled in this callback.
                    if (exception.code == -2400) {
                        verifyCodeFailLiveData.postValue(exception.code)
                        return true
                    }
                    return false
                }

                // Posting moves success handling to the main-thread observer, which toasts and
                // starts the countdown.
                override fun success(data: String) {
                    verifyCodeSuccessLiveData.postValue(data)
                }

                override fun getLoadingDialog(): BasePowfullDialog? {
                    return null
                }
            })
    }

    /**
     * Uses the same threshold as checkFinishCanClick.
     */
    private fun isRightPhone(): Boolean {
        return dataBinding.etPhone.text.trim().length >= phoneMinLength
    }

    /**
     * 获取验证码失败，需重新进行阿里校验
     */
    private fun onVerifyCodeFail(it: Int) {
        // Hides the keyboard and reruns verification with "nvc_login_h5" and true. Its result goes
        // back through the same helper callback to getMsgCode, so the request is retried.
        if (it == -2400) {
            this.closeKeyboardFromFocus()
            checkHelper.aliCheckGetData("nvc_login_h5", true)
        }
    }

    /**
     * 发送验证码成功，开始倒计时
     */
    private fun onVerifyCodeSuccess() {
        this@RealNameVerifyActivity.toastShort(getString(R.string.send_msg_suc))
        this.showKeyboard(dataBinding.etSmsCode)
        // The timer is built once; start() on later sends restarts the full 60 s. Each tick posts
        // whole seconds left, so 42500 ms gives 42, and onFinish posts 0 to re-enable the button.
        if (countDownTimer == null) {
            countDownTimer = object : CountDownTimer(60000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    countDownSurplusLiveData.postValue(
                        (millisUntilFinished / 1000).toInt()
                    )
                }

                override fun onFinish() {
                    countDownSurplusLiveData.postValue(0)
                }
            }
        }
        countDownTimer!!.start()
    }

    /**
     * 防止快速重复点击，可勾选的控件不受限制
     */
    private inline fun <T : View> T.singleClick(time: Long = 1000, crossinline block: () -> Unit) {
        // Compares against a per-view last-click time. With the default 1000 ms, a second tap 400
        // ms later is dropped, but a Checkable view passes on every click.
        setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - getLastClickTime() > time || this is Checkable) {
                setLastClickTime(currentTimeMillis)
                block()
            }
        }
    }

    companion object {
        /**
         * Starts this screen with need_float set to false through ModuleStartActivityUtil.
         */
        fun comeIn(
            context: Context
        ) {
            val intent = Intent(context, RealNameVerifyActivity::class.java)
            intent.putExtra("need_float", false)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    /**
     * Supplies the layout that dataBinding is inflated from.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_real_name_verify
    }
}
