/*
 * Decides once per pending trigger whether to ask the user for an app evaluation and emits the
 * request through showEvaluateLiveData. The work runs in viewModelScope, so it is cancelled when
 * the ViewModel is cleared.
 */
package org.melvotro.geekTimeKtx.framework.mvvm.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.app.BaseApplication
import com.core.app.BaseFunction

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.melvotro.geekTime.bean.function.evaluate.EvaluateResultWrapper
import org.melvotro.geekTime.fuction.evaluate.EvaluateUtil
import org.melvotro.geekTimeKtx.framework.mvvm.data.BasicRepo
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData

@HiltViewModel
class BasicViewModel @Inject constructor(private val basicRepo: BasicRepo) : ViewModel() {


    val showEvaluateLiveData: UnPeekLiveData<EvaluateResultWrapper> = UnPeekLiveData.Builder<EvaluateResultWrapper>().create()

    fun tryTriggerShowEvaluate() {
        viewModelScope.launch {
            if (!EvaluateUtil.isTriggerShowEvaluateDialog()) {
                return@launch
            }
            val trgId = EvaluateUtil.getTriggerShowEvaluateDialogTime()
            // The trigger is cleared before the login and server checks, so a call that ends
            // without posting still consumes it.
            EvaluateUtil.setTriggerShowEvaluateDialogTime(null)
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                val evaluateRes = basicRepo.getAppEvaluate()
                if (evaluateRes.data != null) {
                    evaluateRes.data?.let {
                        // Posts only when the server's isShow and EvaluateUtil's local check both
                        // agree; the wrapper carries the trigger time read above.
                        if (it.isShow && EvaluateUtil.isLocalShowEvaluateDialog()) {
                            showEvaluateLiveData.postValue(EvaluateResultWrapper(it, trgId))
                        }
                    }
                }
            }
        }
    }

}
