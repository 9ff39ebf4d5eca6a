/*
 * Takes the result of a playback change and updates the selected audio and article ids. It then
 * works out which task list positions need redrawing and passes them to the callback on the main
 * thread. The live data writes must finish before the position lookup, because the lookup reads
 * those same values.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm

import com.core.log.CatchHook
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.fuction.vp.VpBaseModel
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantEntityListUtil
import org.melvotro.geekTimeKtx.project.study.detail.rxnotify.LearningArticleModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun LearnPlantViewModel.refreshTaskItemSelect(result: Any?, audioPlayAid: Long, itemUnit: (MutableSet<Int>) -> Unit) {
    try {
        // This stays 0 for any other result type, including null.
        var operationId: Long = 0L
        when (result) {
            is PlayListBean -> {
                operationId = result.article_id.toLong()
            }
            is VpBaseModel -> {
                operationId = result.aid.toLong()
            }
            is LearningArticleModel -> {
                operationId = result.aid
            }

        }
        withContext(Dispatchers.Main) {
            nowAudioLiveData.value = audioPlayAid
            nowLearnLiveData.value = operationId
        }
        val set = LearnPlantEntityListUtil.findSelectPosition(
            operationId,
            nowAudioLiveData,
            nowLearnLiveData,
            nowAudioLoadingLiveData,
            tasksLiveData.value
        )
        withContext(Dispatchers.Main) {
            itemUnit(set)
        }
    } catch (e: NumberFormatException) {
        CatchHook.catchHook(e)
    }
}
