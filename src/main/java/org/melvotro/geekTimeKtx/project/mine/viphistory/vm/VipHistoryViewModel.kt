/*
 * Loads the user's rights history through VipRepo on the view model's coroutine scope and
 * publishes one list for the page. On success the list holds the non-null vip entries. When there
 * are no entries, the response is empty, or the call does not succeed, the list holds a single
 * CommonErrorEntity instead.
 */
package org.melvotro.geekTimeKtx.project.mine.viphistory.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity
import org.melvotro.geekTimeKtx.funtion.vip.VipRepo
import org.melvotro.geekTimeKtx.network.response.EmptyResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.vip.UserRightsHistoryResponse

@HiltViewModel
class VipHistoryViewModel @Inject constructor(
    private val vipRepo: VipRepo
) : ViewModel() {
    /**
     * Starts with CommonErrorEntity(true, true), so observers have a placeholder item before the
     * first load finishes. Each later post replaces the whole list.
     */
    val rightsLiveData = MutableLiveData<List<Any>>(listOf(CommonErrorEntity(true, true)))
    fun getUserRightsHistory() {
        viewModelScope.launch {
            val res = vipRepo.getUserRightsHistory()
            when (res) {
                is SuccessResponse -> {
                    val dataList = ArrayList<Any>()
                    res.data?.vip?.forEach {
                        it?.let {
                            dataList.add(it)
                        }
                    }
                    // A success with no usable entries is shown the same way as an EmptyResponse,
                    // as one CommonErrorEntity(true).
                    if (dataList.isEmpty()) {
                        dataList.add(CommonErrorEntity(true))
                    }
                    rightsLiveData.postValue(dataList)
                }
                is EmptyResponse -> {
                    rightsLiveData.postValue(listOf(CommonErrorEntity(true)))
                }
                else -> {
                    // Any response that is neither SuccessResponse nor EmptyResponse posts
                    // CommonErrorEntity(false).
                    rightsLiveData.postValue(listOf(CommonErrorEntity(false)))
                }
            }
        }
    }
}
