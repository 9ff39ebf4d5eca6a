/*
 * Decides whether a study screen should pop up a finished-plan dialog or a finished-week dialog,
 * based on tip bubbles fetched through BubbleRepo. Each public entry point cancels the previous
 * lookup job and launches a coroutine on a main-thread scope. That coroutine requests both bubble
 * keys with a page string for the calling screen, then checks the plan key first and the week key
 * only if the plan one is not shown. A dialog appears only when the bubble data is a
 * LearnPlantBubbleEntity and the current activity from AtyManager is an AppCompatActivity, and
 * each shown dialog is reported through tipsTrack. Because the class is a singleton,
 * requestDialogJob is shared by every screen, so a newer call cancels an older pending one.
 */
package org.melvotro.geekTimeKtx.project.study.helper

import androidx.appcompat.app.AppCompatActivity
import com.core.app.AtyManager
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleKeys
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequest
import org.melvotro.geekTimeKtx.network.request.bubble.TipsBubbleRequestData
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.bubble.LearnPlantBubbleEntity
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleListBean
import org.melvotro.geekTimeKtx.network.response.bubble.TipsBubbleResponse
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo
import org.melvotro.geekTimeKtx.project.study.detail.ui.dialog.StudyPlanDetailFinishWeekDialog
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.StudyMakePlanFinishWeekDialog
import org.melvotro.geekTimeKtx.project.study.plan.ui.dialog.StudyPlantFinishDialog

@Singleton
class StudyDialogHelper @Inject constructor(private val bubbleRepo: BubbleRepo) {
    /**
     * MainScope dispatches on the main thread, so dialogs can be shown directly from the
     * coroutine; the scope is never cancelled here and lives as long as the singleton.
     */
    private val mScope = MainScope()
    /**
     * Holds the most recent launch so the next entry call can cancel it, keeping at most one
     * lookup active through this field.
     */
    private var requestDialogJob: Job? = null
    /**
     * Returns the showBubble flag of the first entry keyed TimePlanDetail; a null response, a null
     * or empty list, or no match gives false. Example: [FinishWeek(show=true),
     * PlanDetail(show=false)] yields false.
     */
    private fun canShowFinishPlanDialog(tipsBubbleResponse: TipsBubbleResponse?): Boolean{
        tipsBubbleResponse?.apply {
            if(list!=null&&list.isNotEmpty()){
                for(tips in list){
                    if(tips.key == TipsBubbleKeys.TimePlanDetail.key){
                        return tips.showBubble
                    }
                }
            }
        }
        return false
    }

    /**
     * Same scan as canShowFinishPlanDialog, but for the TimePlanFinishWeek key; for the example
     * list above it yields true.
     */
    private fun canShowFinishWeekDialog(tipsBubbleResponse: TipsBubbleResponse?): Boolean{
        tipsBubbleResponse?.apply {
            if(list!=null&&list.isNotEmpty()){
                for(tips in list){
                    if(tips.key == TipsBubbleKeys.TimePlanFinishWeek.key){
                        return tips.showBubble
                    }
                }
            }
        }
        return false
    }

    /**
     * Silently does nothing when tips is null, its data is not a LearnPlantBubbleEntity, or the
     * foreground activity is not an AppCompatActivity. Tracking is sent only after the show call,
     * with an empty id when trackId is null.
     */
    private fun tryShowFinishPlanDialog(tips: TipsBubbleListBean?){
        tips?.apply {
            if(data != null && data is LearnPlantBubbleEntity){
                val activity = AtyManager.getInstance().currentActivity()
                if(activity is AppCompatActivity){
                    StudyPlantFinishDialog.show(data,activity.supportFragmentManager)
                    bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanDetail.key,trackId?:"")
                }
            }
        }
    }

    /**
     * Mirrors tryShowFinishPlanDialog, but shows StudyMakePlanFinishWeekDialog and tracks under
     * the finish-week key.
     */
    private fun tryShowFinishWeekDialog(tips:TipsBubbleListBean?){
        tips?.apply {
            if(data != null && data is LearnPlantBubbleEntity){
                val activity = AtyManager.getInstance().currentActivity()
                if(activity is AppCompatActivity){
                    StudyMakePlanFinishWeekDialog.show(data,activity.supportFragmentManager)
                    bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanFinishWeek.key,trackId?:"")
                }
            }
        }
    }

    /**
     * Column entry: a caller that already holds a bubble response can pass it in to skip the
     * network request; a null value triggers a fresh fetch.
     */
    fun getFinishPlanOrFinishWeekDialogForColumn(productId: Long,learnPlantId:Long,outSideResponse:GeekTimeResponse<TipsBubbleResponse>?) {
        requestDialogJob?.cancel()
        requestDialogJob = mScope.launch() {
            // Only query the bubbles when the caller didn't already supply a response
            var response = outSideResponse
            if (response == null) {
                // Both keys go in one request; their order in the list does not set priority, the
                // if order below does.
                response = bubbleRepo.getTipsBubble(
                    TipsBubbleRequest(
                        keys = arrayListOf(
                            TipsBubbleKeys.TimePlanFinishWeek.key,
                            TipsBubbleKeys.TimePlanDetail.key
                        ),
                        data = TipsBubbleRequestData(productId = productId),
                        page = "time://columnIntro?id=$learnPlantId"
                    )
                )
            }
            // The plan dialog wins: the week dialog is considered only when the plan flag is false
            // or absent. Example: both flags true shows only the plan dialog.
            if(canShowFinishPlanDialog(response.data)){
                // find returns the first entry with the key, the same entry whose flag was just
                // read, so the checked flag and the shown data come from one bubble.
                tryShowFinishPlanDialog(response.data?.list?.find {
                    it.key == TipsBubbleKeys.TimePlanDetail.key
                })
            }else if(canShowFinishWeekDialog(response.data)){
                tryShowFinishWeekDialog(response.data?.list?.find {
                    it.key == TipsBubbleKeys.TimePlanFinishWeek.key
                })
            }
        }
    }

    /**
     * Plan-detail entry always fetches, with the plan id in the page string.
     */
    fun getFinishPlanOrFinishWeekDialogForPlantDetail(productId: Long,learnPlantId:Long) {
        requestDialogJob?.cancel()
        requestDialogJob = mScope.launch {
            val response = bubbleRepo.getTipsBubble(
                TipsBubbleRequest(
                    keys = arrayListOf(
                        TipsBubbleKeys.TimePlanFinishWeek.key,
                        TipsBubbleKeys.TimePlanDetail.key
                    ),
                    data = TipsBubbleRequestData(productId = productId),
                    page = "time://studyPlanDetail?planId=$learnPlantId"
                )
            )

            if(canShowFinishPlanDialog(response.data)){
                tryShowFinishPlanDialog(response.data?.list?.find {
                    it.key == TipsBubbleKeys.TimePlanDetail.key
                })
            }else if(canShowFinishWeekDialog(response.data)){
                // The week case is inlined here to show StudyPlanDetailFinishWeekDialog instead of
                // the make-plan variant, with the same guards and tracking as
                // tryShowFinishWeekDialog.
                response.data?.list?.find {
                    it.key == TipsBubbleKeys.TimePlanFinishWeek.key
                }?.apply {
                    if(data != null && data is LearnPlantBubbleEntity){
                        val activity = AtyManager.getInstance().currentActivity()
                        if(activity is AppCompatActivity){
                            StudyPlanDetailFinishWeekDialog.show(data,activity.supportFragmentManager)
                            bubbleRepo.tipsTrack(TipsBubbleKeys.TimePlanFinishWeek.key,trackId?:"")
                        }
                    }
                }
            }
        }
    }

    /**
     * Video-detail entry: the request data also carries the article id, and the page string
     * encodes both the product and the article id.
     */
    fun getFinishPlanOrFinishWeekDialogForVideoDetail(productId: Long,articleId:Long) {
        requestDialogJob?.cancel()
        requestDialogJob = mScope.launch {
            val response = bubbleRepo.getTipsBubble(
                TipsBubbleRequest(
                    keys = arrayListOf(
                        TipsBubbleKeys.TimePlanFinishWeek.key,
                        TipsBubbleKeys.TimePlanDetail.key
                    ),
                    data = TipsBubbleRequestData(productId = productId,articleId = articleId),
                    page = "time://courseDetail?id=$productId&aid=$articleId"
                )
            )
            if(canShowFinishPlanDialog(response.data)){
                tryShowFinishPlanDialog(response.data?.list?.find {
                    it.key == TipsBubbleKeys.TimePlanDetail.key
                })
            }else if(canShowFinishWeekDialog(response.data)){
                tryShowFinishWeekDialog(response.data?.list?.find {
                    it.key == TipsBubbleKeys.TimePlanFinishWeek.key
                })
            }
        }
    }

    /**
     * Article-detail entry: same request data as the video entry, but the page string carries only
     * the article id.
     */
    fun getFinishPlanOrFinishWeekDialogForArticleDetail(productId: Long,articleId:Long) {
        requestDialogJob?.cancel()
        requestDialogJob = mScope.launch {
            val response = bubbleRepo.getTipsBubble(
                TipsBubbleRequest(
                    keys = arrayListOf(
                        TipsBubbleKeys.TimePlanFinishWeek.key,
                        TipsBubbleKeys.TimePlanDetail.key
                    ),
                    data = TipsBubbleRequestData(productId = productId,articleId = articleId),
                    page = "time://article?id=$articleId"
                )
            )
            if(canShowFinishPlanDialog(response.data)){
                tryShowFinishPlanDialog(response.data?.list?.find {
                    it.key == TipsBubbleKeys.TimePlanDetail.key
                })
            }else if(canShowFinishWeekDialog(response.data)){
                tryShowFinishWeekDialog(response.data?.list?.find {
                    it.key == TipsBubbleKeys.TimePlanFinishWeek.key
                })
            }
        }
    }
}
