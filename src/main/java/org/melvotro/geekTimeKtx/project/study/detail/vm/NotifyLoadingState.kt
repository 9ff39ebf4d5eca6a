/*
 * Finds the task list positions tied to the loading audio for targetAid from the current audio,
 * learn and task state, then hands them to the caller on the main thread.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm

import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantEntityListUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 刷新播放状态为loading
 */
suspend fun LearnPlantViewModel.notifyLoadingState(targetAid: Long, itemUnit: (MutableSet<Int>) -> Unit) {
    val set = LearnPlantEntityListUtil.findLoadingAudioPosition(
        targetAid,
        nowAudioLiveData,
        nowLearnLiveData,
        tasksLiveData.value
    )
    withContext(Dispatchers.Main) {
        itemUnit(set)
    }
}
