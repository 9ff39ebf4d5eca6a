/*
 * Holds the preview and replay counts as LiveData, both starting at 0. The change methods use
 * postValue, so they can be called from any thread, and observers get the value later on the main
 * thread. If several values are posted in quick succession, only the latest may be delivered.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

/**
 * 直播聚合页面viewModel
 *
 */
@HiltViewModel
class LiveListViewModel @Inject constructor(
) : ViewModel() {


    //直播预告数量
    val liveCountLiveData: MutableLiveData<Int> = MutableLiveData(0)
    //直播回放数量
    val replayCountLiveData: MutableLiveData<Int> = MutableLiveData(0)

    fun changeLiveCount(count: Int) {
        liveCountLiveData.postValue(count)
    }

    fun changeReplayCount(count: Int) {
        replayCountLiveData.postValue(count)
    }
}
