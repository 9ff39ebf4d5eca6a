/*
 * Holds the observable state of a job-info choice screen as MutableLiveData fields with no logic
 * of their own. It covers three ChoiceItem lists with their count texts, flags for the confirm
 * button, login and loading, and channels for toast and submit-result messages. Fields created
 * without a value hold null, and their observers get no call until the first set.
 */
package org.melvotro.geekTimeKtx.project.member.jobset.ui.state

import androidx.lifecycle.MutableLiveData
import org.melvotro.geekTimeKtx.network.response.userinfo.ChoiceItem

class UseJobInfoSetUiState {
    val positionListLiveData = MutableLiveData<List<ChoiceItem>>()
    val workYearListLiveData = MutableLiveData<List<ChoiceItem>>()
    val directionListLiveData = MutableLiveData<List<ChoiceItem>>()

    val positionNumStrLiveData = MutableLiveData<String>("0/1")
    val workYearNumStrLiveData = MutableLiveData<String>("0/1")
    val directionNumStrLiveData = MutableLiveData<String>("0/3")

    val okBtnClickableStateLiveData = MutableLiveData<Boolean>(false)
    val toastStrLiveData = MutableLiveData<String>()
    val itemRefreshLiveData = MutableLiveData<Pair<Int, Int>>()

    // 提交按钮点击后的结果回调
    val changeResultLiveData = MutableLiveData<String>() // 修改成功
    val changeResultWithoutFinishLiveData = MutableLiveData<String>() // 修改成功但不关闭

    // 是否登录
    val isLoginLiveData = MutableLiveData<Boolean>(false)

    val okBtnTextLiveData = MutableLiveData<String>("选好了")

    /**
     * Unlike the other flags, it has no initial value, so nothing is delivered to observers until
     * it is first assigned.
     */
    val isCanGetLiveData = MutableLiveData<Boolean>()

    val showLoadingLiveData = MutableLiveData<Boolean>(false)
}
