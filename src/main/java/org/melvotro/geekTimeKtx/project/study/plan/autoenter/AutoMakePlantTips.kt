/*
 * Fetches the study-plan entry tip bubble for a column intro page, but only for an intro that
 * loaded without error and whose subscription is marked done. Each call cancels any request still
 * running and starts a new one on the IO dispatcher. It picks the first matching bubble that is
 * flagged to show, passes it to the callback on the main dispatcher, and then sends a tracking
 * call.
 */
package org.melvotro.geekTimeKtx.project.study.plan.autoenter

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import org.melvotro.geekTime.project.columnIntro.bean.columnInfo.ColumnIntroResult
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequestData
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleListBean
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo

class AutoMakePlantTips @Inject constructor(private val bubbleRepo: BubbleRepo) {


    /**
     * Holds the job from the latest call so that the next call can cancel it. Only the newest
     * request can deliver a bubble.
     */
    private var requestTipsJob: Job? = null
    private val mScope = MainScope() // 生产协程作用域

    /**
     * 请求学习计划的引导气泡
     * @param callback 请求到需要展示的气泡数据时调用
     */
    fun columnIntroFun(intro: ColumnIntroResult?, callback: (TipsBubbleListBean) -> Unit) {
        // This is false when the intro is null, when isDataError is true, when extra is null, or
        // when sub or isHad_done is null. So any missing data counts as not learning.
        val isLearning: Boolean =
            intro?.let { it.isDataError.not() && it.extra != null && (it.extra.sub?.isHad_done ?: false) } ?: false

        // The id must be non-negative. For example, an id of 0 sends a request, while -1 returns
        // without calling the callback.
        if (isLearning && intro != null && intro.id >= 0) {
            // If two calls come quickly, the first request is dropped, so its callback never
            // fires.
            requestTipsJob?.cancel()
            requestTipsJob = mScope.launch(Dispatchers.IO) {
                val request = TipsBubbleRequest(
                    keys = arrayListOf(TipsBubbleKeys.TimePlanEntry.key),
                    data = TipsBubbleRequestData(
                        productId = intro.id
                    ),
                    page = "time://columnIntro?id=${intro.id}"
                )
                val res = bubbleRepo.getTipsBubble(request)
                // Only SuccessResponse is handled. Any other response type ends the job with no
                // callback and no tracking.
                when (res) {
                    is SuccessResponse -> {
                        // Both the key and showBubble must match. For example, an entry with the
                        // right key but showBubble false gives null, and nothing is shown.
                        val timePlanBean =
                            res.data?.list?.firstOrNull { it.key == TipsBubbleKeys.TimePlanEntry.key && it.showBubble }
                        if (timePlanBean != null) {
                            // The callback is moved to the main dispatcher. The tracking call
                            // below runs at once on IO without waiting for it, and a null trackId
                            // is sent as an empty string.
                            mScope.launch(Dispatchers.Main) {
                                callback.invoke(timePlanBean)
                            }
                            // 请求引导气泡成功时, 调一次埋点
                            bubbleRepo.tipsTrack(timePlanBean.key, timePlanBean.trackId.orEmpty())
                        }
                    }
                }
            }
        }
    }
}
