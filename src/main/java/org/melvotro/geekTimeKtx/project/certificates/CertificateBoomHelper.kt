/*
 * Watches article reading, video and audio events and, once the learner has finished the current
 * content, may open a certificate detail page or a study-plan dialog. The event listeners in
 * onActivityCreated and the audio listener feed getBoomInfo with a product id and a params map.
 * getBoomInfo takes a page route from the current screen, waits, checks learning progress,
 * requests tips bubbles, checks the screen again, then acts on the main thread. Listeners are set
 * up when the first activity is created and removed when none remain; mRxManager holds the
 * subscriptions between those two points.
 */
package org.melvotro.geekTimeKtx.project.certificates

import android.app.Activity
import android.os.Bundle
import com.core.app.AtyManager
import com.core.app.BaseApplication
import com.core.rxcore.RxManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.framework.application.AppActivityLifecycleCallbacks
import org.melvotro.geekTime.fuction.audioplayer.AudioForground
import org.melvotro.geekTime.fuction.audioplayer.AudioPlayer
import org.melvotro.geekTime.fuction.audioplayer.SampleAudioServiceListener
import org.melvotro.geekTime.fuction.vp.VpBaseModel
import org.melvotro.geekTime.project.article.ArticleDetailsActivity
import org.melvotro.geekTime.project.columnIntro.ColumnIntroActivity
import org.melvotro.geekTime.project.columnIntro.detail.ColumnHasSubDetailActivity
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.CertificateDetailActivity
import org.melvotro.geekTime.project.mine.certificates.certificateDetail.UCertificateDetailActivity
import org.melvotro.geekTimeKtx.commonrepo.CommonRepo
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequestData
import org.melvotro.geekTimeKtx.network.request.common.ArtLearnProgressRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.bubble.CertificateBubbleEntity
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo
import org.melvotro.geekTimeKtx.project.study.helper.StudyDialogHelper

/*
 *
 * 弹出证书页的爆点帮助类
 *
 */

@Singleton
class CertificateBoomHelper @Inject constructor(
    private val bubbleRepo: BubbleRepo,
    private val commonRepo: CommonRepo,
    private val studyDialogHelper: StudyDialogHelper
) : AppActivityLifecycleCallbacks.ActivityLifeCycleObserver {

    /**
     * Keys of the params map given to getBoomInfo; the two learn-plan keys are written by
     * currentPageRoute, not by the callers.
     */
    companion object {
        @JvmStatic
        val DELAY_TIME = "delay_time"
        @JvmStatic
        val CURRENT_ARTICLE_ID = "aid"
        @JvmStatic
        val IS_REQUEST_LEARN_PLANT = "is_request_learn_plant"
        @JvmStatic
        val LEARN_PLANT_ID = "learn_plant_id"
    }

    /**
     * Non-null only between the first onActivityCreated that passes its size check and the
     * onActivityDestroyed that clears it.
     */
    private var mRxManager: RxManager? = null

    fun getBoomInfo(productId: Long) {
        // A fresh mutable map is passed because currentPageRoute may write plan keys into it.
        getBoomInfo(productId, HashMap())
    }

    fun getBoomInfo(productId: Long, params: HashMap<String, Any>?) {
        // Callers fall back to 0 when a sku is missing, so a missing sku ends here without any
        // request.
        if (productId == 0L || params == null) return
        // The route is read from the activity shown at call time, before the delay, and may add
        // learn-plan entries to params.
        val pageRoute = currentPageRoute(productId, params)
        if (pageRoute.isEmpty()) return

        // No key gives 500 ms; 750L from the article event becomes "750" and then 750; a
        // non-numeric value gives 0, so there is no delay.
        val delayTime = try {
            params[DELAY_TIME]?.toString()?.toLong() ?: 500L
        } catch (e: NumberFormatException) {
            0L
        }
        globalLaunchOnIO {

            if (delayTime > 0) {
                delay(delayTime)
            }
            var isFinished = false
            try {
                // A missing id becomes 0; a non-numeric id throws NumberFormatException, which is
                // caught, and isFinished stays false, so the flow stops below.
                val id = params[CURRENT_ARTICLE_ID]?.toString()?.toInt() ?: 0
                val response = commonRepo.getArtLearnProgress(
                    ArtLearnProgressRequest(productId, listOf(id))
                )
                if (response is SuccessResponse) {
                    response.data?.productRate?.run { isFinished = this.is_finished }
                }
            } catch (e: NumberFormatException) {

            }
            // An unsuccessful response or a null productRate also leaves isFinished false.
            if (!isFinished) {
                cancel()
                return@globalLaunchOnIO
            }
            // Only the column intro page sets this flag; it then asks for the two plan keys as
            // well, so the fallback dialog can use the same response.
            val requestLearn = params[IS_REQUEST_LEARN_PLANT]?.toString()?.toBoolean() ?: false
            val response = bubbleRepo.getTipsBubble(
                TipsBubbleRequest(
                    keys = if (requestLearn)
                        arrayListOf(
                            TipsBubbleKeys.TimePlanFinishWeek.key,
                            TipsBubbleKeys.TimePlanDetail.key,
                            TipsBubbleKeys.TimeCertPop.key
                        )
                    else arrayListOf(TipsBubbleKeys.TimeCertPop.key),
                    page = pageRoute,
                    data = TipsBubbleRequestData(productId)
                )
            )

            // After the delay and two requests, the app may no longer have any activity open.
            if (AtyManager.getInstance().activities.size == 0) {
                cancel()
                return@globalLaunchOnIO
            }
            // The screen is checked again here because the route was chosen before the waits.
            val currentActivity = AtyManager.getInstance().currentActivity()

            //当前界面，不是上面 3 个页面，说明用户以及离开当前页面了
            if (currentActivity !is ColumnIntroActivity && currentActivity !is ColumnHasSubDetailActivity && currentActivity !is ArticleDetailsActivity) {
                cancel()
                return@globalLaunchOnIO
            }

            var isShowBoom = false
            var trackId = ""

            if (response is SuccessResponse) {

                // A null list counts as empty, which leads to the plan-dialog fallback.
                val certCouldShow = response.data?.list ?: arrayListOf()
                val certificateBean =
                    certCouldShow.find { (it.key == TipsBubbleKeys.TimeCertPop.key) }

                // Activity launches and dialogs run on Main; return@withContext only leaves this
                // block, so control still reaches the tracking check below.
                withContext(Dispatchers.Main) {
                    // When no certificate bubble may be shown, a plan dialog appears only if the
                    // plan keys were requested and the user is still on the column intro page.
                    if (certCouldShow.isEmpty() || certificateBean == null || !certificateBean.showBubble) { //证书
                        if (requestLearn) {
                            // The value was stored as a Long by currentPageRoute, so the toString
                            // round trip parses back; a missing key gives 0.
                            val planId =
                                params[LEARN_PLANT_ID]?.toString()?.toLong()
                                    ?: 0L
                            if (AtyManager.getInstance().currentActivity() is ColumnIntroActivity) {
                                studyDialogHelper.getFinishPlanOrFinishWeekDialogForColumn(
                                    productId, planId, response
                                )
                            }
                        }
                        return@withContext
                    }
                    // Saved so the tracking call can run after leaving the main-thread block.
                    trackId = certificateBean.trackId ?: ""
                    certificateBean.data?.run {
                        // Type 1 and type 2 open different detail pages; any other type opens
                        // nothing and isShowBoom stays false.
                        if (this is CertificateBubbleEntity && certificate != null) {
                            val certificate = this.certificate
                            if (this.type == 1)
                                CertificateDetailActivity.comeIn(
                                    BaseApplication.getContext(),
                                    certificate.certificateId,
                                    true
                                ).run {
                                    isShowBoom = true
                                }
                            else if (this.type == 2)
                                UCertificateDetailActivity.comeIn(
                                    BaseApplication.getContext(),
                                    certificate.certificateId,
                                    true
                                ).run {
                                    isShowBoom = true
                                }
                            return@withContext
                        }
                        // This cancel is reached only on paths where isShowBoom is still false, so
                        // no tracking happens after it.
                        cancel()
                        return@withContext
                    }
                    cancel()
                }
            }
            // Tracking is sent only when a certificate page was actually opened.
            if (isShowBoom) {
                //必须判断弹出证书爆点信息
                bubbleRepo.tipsTrack(TipsBubbleKeys.TimeCertPop.key, trackId)
            }
            cancel()
        }

    }

    private fun currentPageRoute(productId: Long, params: HashMap<String, Any>): String {

        when (val currentActivity = AtyManager.getInstance().currentActivity()) {
            is ColumnIntroActivity -> {
                params[IS_REQUEST_LEARN_PLANT] = true
                // Falls back to 0 when any link in the intro chain is null.
                params[LEARN_PLANT_ID] = currentActivity.intro?.extra?.study_plan?.id ?: 0L
                return "time://columnIntro?id=" + productId
            }
            is ColumnHasSubDetailActivity -> {
                return "time://columnIntro?id=" + productId
            }
            is ArticleDetailsActivity -> {
                // An article route needs a non-empty article id in params; otherwise the method
                // falls through to "".
                val currentArticle = params[CURRENT_ARTICLE_ID]?.toString() ?: ""
                if (currentArticle.isNotEmpty()) return "time://article?id="+currentArticle
            }
        }
        return ""
    }

    override fun onActivityCreated(activity: Activity?, savedInstanceState: Bundle?) {
        // Pairs with onActivityDestroyed, which tears the listeners down once no activity remains.
        if (AtyManager.getInstance().activities.size > 1) return
        //仅在首个 Activity 创建时建立监听，防止重复监听
        mRxManager = RxManager()
        // The sku is parsed to a Long, and the article id is passed on as a string with a 750 ms
        // delay.
        mRxManager!!.on<Map<String, Any?>>("last_read_article_id") { param ->
            val sku = param["sku"]?.toString()?.toLong() ?: 0L
            val currentArticle = param["id"]?.toString() ?: ""
            val ext = hashMapOf<String, Any>()
            ext[DELAY_TIME] = 750L
            ext[CURRENT_ARTICLE_ID] = currentArticle
            getBoomInfo(sku, ext)
        }
        // The three media events are handled the same way; payloads that are not VpBaseModel are
        // ignored, and a null sku becomes 0, which getBoomInfo drops.
        mRxManager!!.on<Any>("media_pause") { result ->

            if (result is VpBaseModel) {
                val sku = result.getVideo_sku()
                getBoomInfo(sku?.toLong() ?: 0L)
            }
        }

        mRxManager!!.on<Any>("media_complete") { result ->

            if (result is VpBaseModel) {
                val sku = result.getVideo_sku()
                getBoomInfo(sku?.toLong() ?: 0L)
            }
        }

        mRxManager!!.on<Any>("media_change_before") { result ->

            if (result is VpBaseModel) {
                val sku = result.getVideo_sku()
                getBoomInfo(sku?.toLong() ?: 0L)
            }
        }

        //音频
        AudioForground.getInstance().regListener(audioService)
    }


    /**
     * Only a pause triggers a certificate check; the other callbacks are left empty.
     */
    private val audioService = object : SampleAudioServiceListener() {
        override fun playStart() {

        }

        override fun playSeekStatus(currentBean: PlayListBean?, progress: Long, dur: Long) {
        }

        override fun playPause() {
            // With no current audio or no sku, 0 is passed, and getBoomInfo returns at once.
            getBoomInfo(AudioPlayer.getCurrentAudio()?.sku?:0L)
        }
    }

    override fun onActivityDestroyed(activity: Activity?) {
        // Runs the teardown only when the activity list is empty; it clears subscriptions and
        // removes the audio listener registered in onActivityCreated.
        if (AtyManager.getInstance().activities.size > 0) return
        mRxManager?.clear()
        mRxManager = null

        AudioForground.getInstance().unRegListener(audioService)
    }
}
