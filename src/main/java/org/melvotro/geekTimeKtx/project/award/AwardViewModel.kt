/*
 * Passes AwardRepo's award flow into LiveData for the UI and forwards the two refresh calls to the
 * repository unchanged. Collection starts in init and lasts as long as viewModelScope.
 */
package org.melvotro.geekTimeKtx.project.award

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import org.melvotro.geekTime.bean.product.extra.FirstAward

/**
 *
 * @description 首次打赏 ViewModel
 *
 */
@HiltViewModel
class AwardViewModel @Inject constructor(
    private val awardRepo: AwardRepo
) : ViewModel() {

    /**
     * 首次打赏数据
     */
    val awardLiveData = MutableLiveData<FirstAward>()

    init {
        observeFirstAward()
    }

    private fun observeFirstAward() {
        viewModelScope.launch {
            // The flow does not replay, so awardLiveData stays empty until the repository's next
            // emission after this ViewModel is created. A null emitted on logout is posted to
            // observers as null.
            awardRepo.awardFlow.collect {
                awardLiveData.postValue(it)
            }
        }
    }

    /**
     * 刷新首次打赏信息(如果已经请求了)
     */
    fun refreshAwardAfterResume() {
        awardRepo.refreshAwardAfterResume()
    }

    /**
     * 刷新获取的首次打赏信息
     */
    fun refreshAwardInfoAfterRequest(sku: Long, award: FirstAward?) {
        awardRepo.refreshAwardInfoAfterRequest(sku, award)
    }
}
