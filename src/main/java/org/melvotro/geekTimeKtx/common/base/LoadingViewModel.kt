/*
 * ViewModel that holds a loading flag as LiveData, so pages can observe it to show or hide a
 * loading indicator.
 */
package org.melvotro.geekTimeKtx.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
open class LoadingViewModel @Inject constructor() : ViewModel() {

    /**
     * Starts as false, so observers first see the not-loading state.
     */
    val showOrHideLoadingLiveData = MutableLiveData<Boolean>(false)

    /**
     * 显示Loading
     */
    fun showLoading() {
        // postValue can be called from any thread, but the value changes later on the main thread.
        showOrHideLoadingLiveData.postValue(true)
    }

    /**
     * 隐藏Loading
     */
    fun hideLoading() {
        showOrHideLoadingLiveData.postValue(false)
    }

    /**
     * Loading时拦截点击事件
     */
    fun onContentClick() {}

    /**
     * Loading状态
     */
    fun isLoading(): Boolean {
        // Reads the current value, so right after showLoading it may still return false until the
        // posted value is delivered.
        return showOrHideLoadingLiveData.value == true
    }
}
