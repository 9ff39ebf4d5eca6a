/*
 * Drives a study-plan detail screen: it loads the plan info, then the plan intro, and turns both
 * into a flat task list on a background dispatcher. The list, the list style and the audio and
 * reading state are kept in LiveData for the UI. Media and reading events from outside are checked
 * against the plan's sku. A matching event triggers an item-selection refresh and a progress
 * request, whose result updates the cached plan info in place and is returned through callbacks.
 * Each kind of background work has its own Job field, cancelled before the next launch, so only
 * the newest of each kind keeps running. requestPageData is the entry point; pageRefresh clears
 * state first and then calls it.
 */
package org.melvotro.geekTimeKtx.project.study.detail.vm

import org.melvotro.geekTimeKtx.project.study.detail.vm.notifyLoadingState as notifyLoadingStateCore
import org.melvotro.geekTimeKtx.project.study.detail.vm.refreshTaskItemSelect as refreshTaskItemSelectCore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.log.CatchHook
import com.core.toast.ToastShow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTime.bean.project.found.ArticleDetailResult
import org.melvotro.geekTime.fuction.vp.VpBaseModel
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity
import org.melvotro.geekTimeKtx.framework.audioplay.AudioPlayHelper
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.network.request.article.ArticleListRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanDeleteRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanInfoRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyPlanIntroRequest
import org.melvotro.geekTimeKtx.network.request.study.plantrate.ArticlePlantRateRequest
import org.melvotro.geekTimeKtx.network.response.EmptyResponse
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse
import org.melvotro.geekTimeKtx.project.articles.ArticleDetailRepo
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantEntityListUtil
import org.melvotro.geekTimeKtx.project.study.detail.data.LearnPlantRepo
import org.melvotro.geekTimeKtx.project.study.detail.data.PlantRateRepo
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity
import org.melvotro.geekTimeKtx.project.study.detail.rxnotify.LearningArticleModel
import org.melvotro.geekTimeKtx.project.study.detail.ui.PlantDetailClick
import org.melvotro.geekTimeKtx.project.study.plan.data.StudyPlanRepo

/**
 * Hilt supplies the four repositories. The only callers that get results back are the UI callbacks
 * passed into the public methods.
 */
@HiltViewModel
class LearnPlantViewModel @Inject constructor(
    private val studyPlanRepo: StudyPlanRepo,
    private val plantRateRepo: PlantRateRepo,
    private val learnPlantRepo: LearnPlantRepo,
    private val articleDetailRepo: ArticleDetailRepo
) : ViewModel() {
    /**
     * Newest progress request. It is cancelled by a new request and by requestPageData, so an
     * older response cannot change plan info after a reload starts.
     */
    private var progressSyncJob: Job? = null
    private var articleListJob: Job? = null
    /**
     * Newest list rebuild. requestPlantRate joins it so that progress is applied to the rebuilt
     * list.
     */
    private var listRefJob: Job? = null
    /**
     * listStyleChange refuses to toggle while this job is active.
     */
    private var listSelectJob: Job? = null
    /**
     * Public. While it is active, listStyleChange also refuses to toggle.
     */
    var listLoadingJob: Job? = null
    /**
     * This scope is not tied to the ViewModel, so onCleared cancels it explicitly.
     */
    private val mainScope = MainScope()
    /**
     * Top margin handed to the list converter and given to the loading placeholder.
     */
    private val defaultListTop = 55.dp()
    val showLoadingLiveData = MutableLiveData(false)
    val infoLiveData = MutableLiveData<StudyPlanInfoResponse>()
    val introLiveData = MutableLiveData<StudyPlanIntroResponse>()
    /**
     * Holds mixed entity types, hence Any?. Rebuilds replace it with a new list; requestPageData
     * replaces it with a single placeholder.
     */
    val tasksLiveData = MutableLiveData<MutableList<Any?>>(mutableListOf())
    val listStyle = MutableLiveData(0) //列表风格 0-全列表 1-本周
    val nowAudioLiveData = MutableLiveData(0L) //当前音频 AID
    /**
     * Set to the aid while requestAudio fetches an article list, and back to 0 when the fetch
     * finishes.
     */
    val nowAudioLoadingLiveData = MutableLiveData(0L) //加载中的音频 AID
    internal val nowLearnLiveData = MutableLiveData(0L)
    /**
     * Article lists keyed by week number: the task's week for TaskListEntity, 0 for
     * LearnedListEntity and -1 for anything else. pageRefresh clears it.
     */
    private val articleDataCache = mutableMapOf<Int, List<ArticleDetailResult>>()
    /**
     * Rebuilds the task list from the current LiveData values on Dispatchers.Default and posts it,
     * because it is off the main thread. Cancelling the earlier rebuild means the last call wins.
     * A null style counts as 0.
     */
    private fun listDataChange() {
        listRefJob?.cancel()
        listRefJob = viewModelScope.launch(Dispatchers.Default) {
            val list = LearnPlantEntityListUtil.taskListConvert(
                infoLiveData.value,
                introLiveData.value,
                listStyle.value ?: 0,
                defaultListTop,
                nowAudioLiveData,
                nowLearnLiveData
            )
            tasksLiveData.postValue(list)
        }
    }

    /**
     * Same as the no-argument rebuild, but it takes the intro just received. The postValue into
     * introLiveData may not have landed yet when this runs.
     */
    private fun listDataChange(introResponse: StudyPlanIntroResponse) {
        listRefJob?.cancel()
        listRefJob = viewModelScope.launch(Dispatchers.Default) {
            val list = LearnPlantEntityListUtil.taskListConvert(
                infoLiveData.value,
                introResponse,
                listStyle.value ?: 0,
                defaultListTop,
                nowAudioLiveData,
                nowLearnLiveData
            )
            tasksLiveData.postValue(list)
        }
    }

    /**
     * On success it posts the info and selects style 1 when status is 2, otherwise 0. It then
     * fetches the intro in the same coroutine, using the plan's sku or 0. An empty response, an
     * error, or a missing info block rebuilds from whatever is present, which replaces the
     * placeholder.
     */
    private fun getLearnPlantInfo(requestStudyPlan: StudyPlanInfoRequest) {
        viewModelScope.launch {
            val response = learnPlantRepo.getLearnPlantInfo(requestStudyPlan)
            when (response) {
                is SuccessResponse -> {
                    infoLiveData.postValue(response.data)
                    listStyle.postValue(if (response.data?.info?.status == 2) 1 else 0)
                    if (response.data?.info != null) {
                        getLearnPlantIntro(
                            StudyPlanIntroRequest(
                                response.data?.info?.sku ?: 0L
                            )
                        )
                    } else {
                        listDataChange()
                    }
                }
                is EmptyResponse -> {
                    listDataChange()
                }
                is ErrorResponse -> {
                    listDataChange()
                }
            }
        }
    }

    /**
     * Runs in the caller's coroutine. The intro is passed straight to the rebuild only when info,
     * race and product are all present; requestPageData checks the same three fields to decide
     * whether the intro is complete.
     */
    private suspend fun getLearnPlantIntro(requestStudyPlan: StudyPlanIntroRequest) {
        val response = learnPlantRepo.getLearnPlantIntro(requestStudyPlan)
        when (response) {
            is SuccessResponse -> {
                mainScope.launch {
                }
                introLiveData.postValue(response.data)
                if (response.data?.info != null &&
                    response.data?.race != null &&
                    response.data?.product != null
                ) {
                    listDataChange(response.data!!)
                } else {
                    listDataChange()
                }
            }
            is EmptyResponse -> {
                listDataChange()
            }
            is ErrorResponse -> {
                listDataChange()
            }
        }
    }

    /**
     * Runs the top-level function of the same name on Dispatchers.Default. Any earlier selection
     * job is cancelled first, so rapid events collapse to the last one.
     */
    private fun refreshTaskItemSelect(
        result: Any,
        audioPlayAid: Long,
        itemUnit: (MutableSet<Int>) -> Unit
    ) {
        listSelectJob?.cancel()
        listSelectJob = viewModelScope.launch(Dispatchers.Default) {
            refreshTaskItemSelectCore(result, audioPlayAid, itemUnit)
        }
    }

    private fun requestPlantRate(
        requestArticlePlantRate: ArticlePlantRateRequest,
        progressUnit: (MutableSet<Int>, Boolean) -> Unit
    ) {
        progressSyncJob?.cancel()
        // Starts on Main so the LiveData values read and changed below are touched on the main
        // thread.
        progressSyncJob = viewModelScope.launch(Dispatchers.Main) {
            val response =
                plantRateRepo.getArticlePlantRate(requestArticlePlantRate)
            if (response is SuccessResponse) {
                // Waits for any pending rebuild, so refreshTaskProgress works on the list that
                // rebuild produces.
                listRefJob?.join()
                var refFlag = false
                // The learned count is changed on the existing info object and no new value is
                // posted. refFlag turns true only when the count changes and then equals the
                // total: with a total of 10, going from 9 to 10 sets it, while 10 to 10 leaves it
                // false.
                if (infoLiveData.value?.info?.learned_article_num !=
                    response.data?.plan?.learned_article_num
                ) {
                    infoLiveData?.value?.info?.learned_article_num =
                        response.data?.plan?.learned_article_num ?: 0
                    if (response.data?.plan?.learned_article_num == infoLiveData.value?.info?.total_article_num) {
                        refFlag = true
                    }
                }

                // Only the first task marked is_current gets the week count and points, each
                // defaulting to 0 when absent.
                val currentWeekTaskItem = infoLiveData?.value?.info?.task?.find {
                    it?.is_current == true
                }
                currentWeekTaskItem?.learned_nums = response.data?.plan?.week_article_num ?: 0
                currentWeekTaskItem?.points =
                    response.data?.plan?.points ?: 0
                val set =
                    LearnPlantEntityListUtil.refreshTaskProgress(
                        tasksLiveData.value,
                        infoLiveData.value,
                        response.data
                    )
                // The callback runs on the main thread.
                viewModelScope.launch(Dispatchers.Main) {
                    progressUnit.invoke(set, refFlag)
                }
            }
        }
    }

    /**
     * Returns without calling unit when the sku or the plan id is missing. The loading flag is
     * raised before the request and lowered after it. unit receives the sku and whether the
     * response was a SuccessResponse, on the main thread.
     */
    fun deletePlan(unit: (sku: Long, suc: Boolean) -> Unit) {
        val sku = infoLiveData.value?.info?.sku ?: return
        val pid = infoLiveData.value?.info?.id ?: return
        showLoadingLiveData.postValue(true)
        viewModelScope.launch(Dispatchers.Default) {
            val response = studyPlanRepo.deleteStudyPlan(StudyPlanDeleteRequest(pid))
            showLoadingLiveData.postValue(false)
            withContext(Dispatchers.Main) {
                unit.invoke(sku, response is SuccessResponse)
            }
        }
    }

    /**
     * Ignored while a selection or loading job is running, or when the plan status is not 2.
     * Otherwise it toggles the style (any non-zero value becomes 0), rebuilds the list, and
     * reports a click labelled with the new style. The report is skipped when the product title is
     * missing.
     */
    fun listStyleChange() {
        if (listSelectJob?.isActive == true) {
            return
        }
        if (listLoadingJob?.isActive == true) {
            return
        }
        if (infoLiveData.value?.info?.status != 2) {
            return
        }
        if (listStyle.value != 0) {
            // The value is set directly, so this must run on the main thread, and the rebuild
            // below reads the new style.
            listStyle.value = 0
        } else {
            listStyle.value = 1
        }
        listDataChange()
        val introTitle = introLiveData.value?.product?.title ?: return
        PlantDetailClick.uploadClickBury(
            BaseApplication.getContext(), introTitle,
            if (listStyle.value == 0) {
                "全部任务"
            } else {
                "聚焦本周"
            }
        )
    }

    /**
     * Cancels the previous loading job and runs the top-level function of the same name on
     * Dispatchers.Default.
     */
    fun notifyLoadingState(targetAid: Long, itemUnit: (MutableSet<Int>) -> Unit) {
        listLoadingJob?.cancel()
        listLoadingJob = viewModelScope.launch(Dispatchers.Default) {
            notifyLoadingStateCore(targetAid, itemUnit)
        }
    }


    /**
     * Returns early on a null result or missing plan info. A PlayListBean must match the sku and
     * triggers a selection refresh with audio aid 0. A VpBaseModel is compared by sku string
     * against video_sku and gets no selection refresh. Any other type still requests progress,
     * with aid 0.
     */
    fun notifyMediaPauseOrStop(
        result: Any?,
        itemUnit: (MutableSet<Int>) -> Unit,
        progressUnit: (MutableSet<Int>, Boolean) -> Unit
    ) {
        var targetAid = 0L
        result ?: return
        infoLiveData.value?.info ?: return
        val sku =
            infoLiveData.value?.info?.sku ?: 0L
        if (result is PlayListBean) {
            if (sku != result.sku) {
                return
            }
            // An article_id that cannot be parsed yields aid 0 instead of aborting.
            targetAid = try {
                result.article_id.toLong()
            } catch (e: Exception) {
                0L
            }
            refreshTaskItemSelect(result, 0L, itemUnit)
        } else if (result is VpBaseModel) {
            if (sku.toString() != result.video_sku) {
                return
            }
            targetAid = result.aid.toLong()
        }
        requestPlantRate(
            ArticlePlantRateRequest(infoLiveData.value?.info?.id ?: 0, arrayListOf(targetAid)),
            progressUnit
        )
    }

    /**
     * With no plan info the sku is 0, so only items carrying sku 0 match. For a PlayListBean the
     * parsed article id becomes the playing aid; a parse failure is reported to CatchHook and no
     * refresh runs. A VpBaseModel uses 0, and other types are ignored.
     */
    fun notifyMediaStart(
        result: Any?,
        itemUnit: (MutableSet<Int>) -> Unit
    ) {
        result ?: return
        val sku =
            infoLiveData.value?.info?.sku ?: 0L
        if (result is PlayListBean) {
            if (sku != result.sku) {
                return
            }
            try {
                refreshTaskItemSelect(
                    result,
                    result.article_id.toLong(),
                    itemUnit
                )
            } catch (e: NumberFormatException) {
                CatchHook.catchHook(e)
            }
        } else if (result is VpBaseModel) {
            if (sku.toString() != result.video_sku) {
                return
            }
            refreshTaskItemSelect(
                result,
                0L,
                itemUnit
            )
        }
    }

    /**
     * Builds the article model by casting map entries: sku is a String parsed to Long and id is an
     * Int widened to Long. A missing or wrongly typed entry throws, which is reported to CatchHook
     * and skips everything else. It passes the current audio aid to the selection refresh, then
     * requests progress for this article.
     */
    fun notifyReadArtEnd(
        datas: HashMap<String, Any>,
        itemUnit: (MutableSet<Int>) -> Unit,
        progressUnit: (MutableSet<Int>, Boolean) -> Unit
    ) {
        try {
            val result = LearningArticleModel(
                (datas["sku"] as String).toLong(),
                (datas["id"] as Int).toLong(), datas["is_store"] as Boolean,
                datas["collect_count"] as Int, datas["freelyread_count"] as Int,
                datas["freelyread_total"] as Int
            )
            if ((infoLiveData.value?.info?.sku ?: 0L) != result.sku) {
                return
            }
            refreshTaskItemSelect(
                result,
                nowAudioLiveData.value ?: 0L,
                itemUnit
            )
            requestPlantRate(
                ArticlePlantRateRequest(
                    infoLiveData.value?.info?.id ?: 0,
                    arrayListOf(result.aid)
                ), progressUnit
            )
        } catch (e: Exception) {
            CatchHook.catchHook(e)
        }
    }

    /**
     * Performs the same steps as notifyReadArtEnd: it casts the map, checks the sku, refreshes the
     * selection with the current audio aid and requests progress for the article.
     */
    fun notifyReadArtStart(
        datas: HashMap<String, Any>,
        itemUnit: (MutableSet<Int>) -> Unit,
        progressUnit: (MutableSet<Int>, Boolean) -> Unit
    ) {
        try {
            val result = LearningArticleModel(
                (datas["sku"] as String).toLong(),
                (datas["id"] as Int).toLong(), datas["is_store"] as Boolean,
                datas["collect_count"] as Int, datas["freelyread_count"] as Int,
                datas["freelyread_total"] as Int
            )
            if ((infoLiveData.value?.info?.sku ?: 0L) != result.sku) {
                return
            }
            refreshTaskItemSelect(
                result,
                nowAudioLiveData.value ?: 0L,
                itemUnit
            )
            requestPlantRate(
                ArticlePlantRateRequest(
                    infoLiveData.value?.info?.id ?: 0,
                    arrayListOf(result.aid)
                ),
                progressUnit
            )
        } catch (e: Exception) {
            CatchHook.catchHook(e)
        }
    }

    /**
     * Cancels the main scope and these three jobs; coroutines in viewModelScope also end when the
     * ViewModel is cleared.
     */
    override fun onCleared() {
        mainScope.cancel()
        progressSyncJob?.cancel()
        articleListJob?.cancel()
        listLoadingJob?.cancel()
        super.onCleared()
    }

    /**
     * Clears the cache and the info and intro values synchronously, so requestPageData sees no
     * info and reloads everything. The task list is emptied in place, which does not notify
     * observers.
     */
    fun pageRefresh(plantId: Long) {
        articleDataCache.clear()
        infoLiveData.value = null
        introLiveData.value = null
        tasksLiveData.value?.clear()
        requestPageData(plantId)
    }

    /**
     * Resolves the week key and the starting aid from the item type, then plays from the cached
     * list for that week or fetches the list first. Non-task items use key -1 and aid 0.
     */
    fun requestAudio(
        taskItem: Any,
        request: ArticleListRequest
    ) {
        val weekNum = if (taskItem is TaskListEntity) {
            taskItem.weak_num
        } else if (taskItem is LearnedListEntity) {
            0
        } else {
            -1
        }
        val aid = if (taskItem is TaskListEntity) {
            taskItem.aid
        } else if (taskItem is LearnedListEntity) {
            taskItem.aid
        } else {
            0L
        }
        // A cached empty list counts as missing, so that week is fetched again.
        if (articleDataCache[weekNum].isNullOrEmpty()) {
            articleListJob?.cancel()
            // Cancelling the previous fetch means the newest tapped item is the one played.
            articleListJob = viewModelScope.launch {
                nowAudioLoadingLiveData.postValue(aid)
                val response = articleDetailRepo.getArticleList(request)
                if (response is SuccessResponse) {
                    // A null list is cached as empty, which leads to a refetch on the next tap.
                    val dataList = response.data?.list ?: listOf<ArticleDetailResult>()
                    articleDataCache[weekNum] = dataList
                    AudioPlayHelper.playAudio(
                        response.data?.list,
                        true,
                        aid,
                        introLiveData.value?.product
                    )
                } else if (response is ErrorResponse) {
                    if (!response?.error?.msg.isNullOrEmpty()) {
                        ToastShow.showShort(
                            BaseApplication.getContext(),
                            response.error!!.msg
                        )
                    }
                }
                // Cleared after a success or an error alike. A cancelled job does not reach this
                // line.
                nowAudioLoadingLiveData.postValue(0L)
            }
        } else {
            AudioPlayHelper.playAudio(
                articleDataCache[weekNum],
                true,
                aid,
                introLiveData.value?.product
            )
        }
    }

    /**
     * Handles three cases. With no info it runs the full info-then-intro load. With info but an
     * incomplete intro it loads only the intro. With both present it only rebuilds the list and
     * returns, so no placeholder is set. The first two cases fall through to the placeholder.
     */
    fun requestPageData(plantId: Long) {
        progressSyncJob?.cancel()
        if (infoLiveData.value?.info == null) {
            getLearnPlantInfo(
                StudyPlanInfoRequest(
                    plantId
                )
            )
        } else {
            if (introLiveData.value?.info == null ||
                introLiveData.value?.race == null ||
                introLiveData.value?.product == null
            ) {
                viewModelScope.launch {
                    getLearnPlantIntro(
                        StudyPlanIntroRequest(
                            infoLiveData?.value?.info?.sku ?: 0L
                        )
                    )
                }
            } else {
                listDataChange()
                return
            }
        }
        // placeholder entry until the page data is loaded
        val placeholderEntity = CommonErrorEntity(true, true)
        placeholderEntity.marginTop = defaultListTop
        // Replaces the shown list with this single entry; a later rebuild posts the real list.
        tasksLiveData.value = mutableListOf<Any?>(placeholderEntity)
    }
}
