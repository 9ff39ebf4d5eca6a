/*
 * Holds the state of the live pre-announcement list and runs its two network actions: loading the
 * list and reserving a live. Both run on the IO dispatcher and share showLoadingLiveData as a busy
 * flag, so a second call made while one is running returns at once. Results reach the UI through
 * LiveData: the list size, a refresh signal for items and a mini-program URL. The list loads once,
 * when the model is built.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.rxcore.RxBus

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean
import org.melvotro.geekTimeKtx.commonrepo.CommonRepo
import org.melvotro.geekTimeKtx.network.request.common.WxLiteUrlRequest
import org.melvotro.geekTimeKtx.project.lives.data.LiveListRepository
import org.melvotro.geekTimeKtx.project.lives.data.LivePreListResponse.LivePreListItemBean
import org.melvotro.geekTimeKtx.project.lives.data.LivePreRequest

@HiltViewModel
class LivePreListViewModel @Inject constructor(
    private val repository: LiveListRepository,
    private val commonRepo: CommonRepo
) : ViewModel() {

    /**
     * Holds the loaded beans, or a single empty-string placeholder when the list is empty, so
     * elements are of mixed types.
     */
    val items = mutableListOf<Any>()

    // -1:刷新所有 >=0:刷新对应位置
    val contentRvRefreshLiveData = MutableLiveData(-2)
    val showLoadingLiveData = MutableLiveData(false)
    val wxLiteUrlLiveData = MutableLiveData<String>()
    val liveCountLiveData = MutableLiveData(0)

    init {
        request()
    }

    fun doPrev(liveId: Long) {
        showLoadingLiveData.value?.run { if(this) return }
        // Setting value directly requires the main thread, so this must be called from the UI. The
        // flag is cleared later with postValue from the IO thread.
        showLoadingLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val data = repository.preLive(LivePreRequest(liveId, 0)).data
            showLoadingLiveData.postValue(false)
            // A null response clears the busy flag and changes nothing else.
            if(data == null) return@launch
            if(data.isPre()) {
                RxBus.getInstance().post("live_pre_success", WsPreMsgBean().apply {
                    target_id = liveId
                    type = 1
                })
                // Marks the matching bean as subscribed and posts its index so only that row
                // rebinds. If no bean matches, nothing is refreshed.
                items.filterIsInstance<LivePreListItemBean>().find { it.id == liveId }?.let {
                    it.isSub = true
                    contentRvRefreshLiveData.postValue(items.indexOf(it))
                }
            } else if (data.status == 0 || data.status == 1) {
                val wxData = commonRepo.getWxLiteUrl(WxLiteUrlRequest(liveId, "live", false, 0)).data
                (wxData?.url)?.run { if(this.isNotBlank()) wxLiteUrlLiveData.postValue(this) }
            }
        }
    }

    fun request() {
        showLoadingLiveData.value?.run { if(this) return }
        showLoadingLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.getLivePreList().data
            showLoadingLiveData.postValue(false)
            // A null response or list becomes an empty list, so the count is 0 and items gets the
            // placeholder.
            val list = response?.list ?: listOf()
            liveCountLiveData.postValue(list.size)
            // Items are changed and the refresh value is set on Main in one step, so the adapter
            // never sees a half-filled list.
            withContext(Dispatchers.Main) {
                items.clear()
                if(list.isEmpty()) {
                    items.add("")
                } else {
                    items.addAll(list)
                }
                contentRvRefreshLiveData.value = -1
            }
        }
    }
}
