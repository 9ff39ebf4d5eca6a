/*
 * Turns app login bus events into an SDK token that the UI can observe. At construction it
 * subscribes to bus events. A "login_success" event sends a login request through GkYouZanRepo. A
 * successful response is re-serialized to JSON and posted as a YouzanToken on youZanTokenLiveData.
 * A "login_cancel" event posts true on logoutEventLiveData. The subscriptions live in an RxManager
 * that is cleared and dropped in onCleared.
 */
package org.melvotro.geekTimeKtx.third.youzan.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.rxcore.RxManager
import com.youzan.androidsdk.YouzanToken

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.melvotro.geekTime.bean.third.YouResultDataBean
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.request.account.YouZanLoginRequest
import org.melvotro.geekTimeKtx.network.request.account.YouZanTokenRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.third.youzan.data.GkYouZanRepo
import org.jetbrains.anko.attempt
import org.json.JSONObject

@HiltViewModel
class GkYouZanViewModel @Inject constructor(
    private val gkYouZanRepo: GkYouZanRepo
) : ViewModel() {

    /**
     * Holds the bus subscriptions. It is set to null after clearing, so a later regRxBus call
     * builds a fresh manager.
     */
    private var mRxManager: RxManager? = null

    val youZanTokenLiveData: UnPeekLiveData<YouzanToken> =
        UnPeekLiveData.Builder<YouzanToken>().create()

    val logoutEventLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()

    /**
     * Registering here means bus events are handled for as long as the ViewModel exists, not only
     * while a screen observes it.
     */
    init {
        regRxBus()
    }

    /**
     * A null bean posts nothing. Otherwise the bean goes through the app's Gson to a string and
     * then to a JSONObject, which is what the YouzanToken constructor takes. attempt swallows any
     * exception, so a bean that fails to convert also posts nothing.
     */
    private fun syncData(dataBean: YouResultDataBean?) {
        dataBean?.let {
            attempt {
                val gson = GeekTimeGsonCreator.getGsonInstance().toJson(it)
                val jsonObject = JSONObject(gson)
                youZanTokenLiveData.postValue(YouzanToken(jsonObject))
            }
        }
    }

    fun loginYouZan() {
        viewModelScope.launch {
            // Only a SuccessResponse reaches syncData. Every other response is dropped without
            // notice.
            val response = gkYouZanRepo.loginYouZan(YouZanLoginRequest("2", "1"))
            when (response) {
                is SuccessResponse -> {
                    syncData(response.data)
                }
                else -> {
                }
            }
        }

    }

    override fun onCleared() {
        super.onCleared()
        mRxManager?.clear()
        mRxManager = null
    }

    fun regRxBus() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        mRxManager?.on<Any>("login_success") {
            loginYouZan()
        }
        mRxManager?.on<Any>("login_cancel") {
            logoutEventLiveData?.postValue(true)
        }
    }

    fun tokenYouZan() {
        viewModelScope.launch {
            // Same flow as loginYouZan but against the token endpoint. Both post to the same
            // youZanTokenLiveData.
            val response = gkYouZanRepo.youZanToken(YouZanTokenRequest("2", "1"))
            when (response) {
                is SuccessResponse -> {
                    syncData(response.data)
                }
                else -> {
                }
            }
        }

    }

}
