/*
 * Holds the state of the third-party rebind screen and runs the rebind. The screen sets
 * loginParams, bindType and bindInfo first. thirdRebind then builds a ThirdRebindRequest from them
 * and sends it through ThirdRebindRepo. On success it passes the returned user and loginParams to
 * AppFunction.loginCacheMethod; otherwise it shows an error toast. cancelRebind only posts a
 * cancel event on RxBus.
 */
package org.melvotro.geekTimeKtx.project.login.vm

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.app.BaseApplication
import com.core.rxcore.RxBus
import com.core.toast.ToastShow
import com.core.util.ResUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTime.project.start.login.bean.BindPhoneUserInfo
import org.melvotro.geekTimeKtx.network.request.login.ThirdRebindRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.login.data.ThirdRebindRepo

@HiltViewModel
class ThirdReBindViewModel @Inject constructor(private val thirdRebindRepo: ThirdRebindRepo) :
    ViewModel() {
    //登录参数
    val loginParams: MutableLiveData<HashMap<String, String>> = MutableLiveData()
    /**
     * 绑定平台类型
     */
    val bindType: MutableLiveData<Int> = MutableLiveData();
    /**
     * 响应的绑定信息 手机号归属等
     */
    val bindInfo: MutableLiveData<BindPhoneUserInfo> = MutableLiveData()


    /**
     * Posts the "third_bind_cancel" event with an empty payload and changes none of this view
     * model's state.
     */
    fun cancelRebind() {
        RxBus.getInstance().post("third_bind_cancel", "");
    }

    fun thirdRebind() {
        viewModelScope.launch {
            // A missing bindInfo or current falls back to empty strings, and a missing bindType
            // falls back to 0, so a request is still built and sent.
            val uniqid = bindInfo.value?.current?.uniqid ?: ""
            val subid = bindInfo.value?.current?.subid ?: ""
            val type = bindType.value ?: 0
            val request = ThirdRebindRequest(uniqid, subid, type)
            val context: Context = BaseApplication.getContext()
            // The result is handled on the main dispatcher, where the toasts below are shown.
            withContext(Dispatchers.Main) {
                val result = thirdRebindRepo.thirdRebind(request)
                // A success response whose data is null still counts as a failure and shows the
                // bind error string.
                if (result is SuccessResponse) {
                    result?.data?.let {
                        AppFunction.loginCacheMethod(
                            context,
                            it,
                            "",
                            ResUtil.getResString(context, R.string.rebind_suc),
                            loginParams.value
                        )
                    } ?: kotlin.run {
                        val errMessage = ResUtil.getResString(
                            context, R.string.bind_result_error
                        )
                        ToastShow.showShort(
                            context, errMessage
                        )
                    }
                } else if (result.error != null) {
                    // An error with an empty or null message gets no toast, and a response that is
                    // neither a success nor carries an error ends without any feedback.
                    val errMessage = result.error?.msg ?: ""
                    if (errMessage.isNotEmpty()) {
                        ToastShow.showShort(
                            context, errMessage
                        )
                    }
                }
            }
        }

    }

}
