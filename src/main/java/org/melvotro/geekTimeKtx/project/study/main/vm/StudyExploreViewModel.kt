/*
 * ViewModel for the study explore page that builds one list of learn-info cards followed by a
 * paged hot-line section and publishes it, plus paging and refresh flags, through LiveData.
 * refresh combines two repository flows into the first page. loadMore appends later pages using
 * the prev cursor. refreshWhenOnResume re-fetches only the learn info and reuses the cached
 * hot-line items. RxManager download events patch the download counts in place, and the
 * batch-download helpers build request parameters for a screen or a dialog. The jobs, prev,
 * hasMore and mLineHotItems are shared between these calls.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.http.model.HttpParams
import com.core.rxcore.RxManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.melvotro.geekTime.bean.function.down.db.AlbumDbInfo
import org.melvotro.geekTime.fuction.down.DownBatchActivity
import org.melvotro.geekTime.fuction.down.downbatch.DownBatchDialogV
import org.melvotro.geekTimeKtx.network.request.study.StudyLearnMarkRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainDataConverter
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyCardEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineEntity

@HiltViewModel
class StudyExploreViewModel @Inject constructor(private val studyMainRepo: StudyMainRepo) : ViewModel() {
    /**
     * Each job handle lets a new call of the same kind cancel the one still running.
     */
    private var refreshJob: Job? = null
    private var loadMoreJob: Job? = null
    private var learnMarkJob: Job? = null
    private var learnInfoJob: Job? = null
    /**
     * Paging cursor taken from page.score of the last successful hot-line response; refresh
     * requests from 0 and resets it, and it falls back to 0 when the score is missing.
     */
    private var prev = 0L
    val itemsLiveData: MutableLiveData<List<Any>> = MutableLiveData()
    val finishLoadMoreLiveData = MutableLiveData(true)
    val finishRefreshLiveData = MutableLiveData(true)
    val enableLoadMore = MutableLiveData(true)
    val learnMarkLiveData = MutableLiveData(false)
    val toastLiveData = MutableLiveData<String>()
    private val size = 10
    /**
     * Copied from page.more and treated as true when absent; it feeds finishLoadMoreLiveData and
     * the download dialog.
     */
    private var hasMore = true
    private var mRxManager: RxManager? = null
    /**
     * Hot-line items from the last refresh. They are replaced on each refresh emission, appended
     * to by loadMore, and placed after fresh learn info by refreshWhenOnResume.
     */
    private val mLineHotItems: MutableList<Any> = ArrayList()

    init {
        regRxManager()
    }

    private fun regRxManager() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        // When a download finishes, recount downloads on IO, write the count into every
        // StudyCardEntity of the current list and post the same list again so observers redraw.
        mRxManager?.on<Any>("down_finish_event") {
            viewModelScope.launch(Dispatchers.IO) {
                val downEntity = StudyMainDataConverter.getDownloadCount()
                // Nothing has been posted yet, so there is nothing to patch.
                val items = itemsLiveData.value ?: return@launch
                if (items.isEmpty()) {
                    return@launch
                }
                items.forEach {
                    if (it is StudyCardEntity) {
                        it.totalDownloadCount = downEntity
                    }
                }
                itemsLiveData.postValue(items)
            }
        }
        // A removed download changes the count the same way a finished one does.
        mRxManager?.on<Any>("down_remove_event") {
            viewModelScope.launch(Dispatchers.IO) {
                val downEntity = StudyMainDataConverter.getDownloadCount()
                val items = itemsLiveData.value ?: return@launch
                if (items.isEmpty()) {
                    return@launch
                }
                items.forEach {
                    if (it is StudyCardEntity) {
                        it.totalDownloadCount = downEntity
                    }
                }
                itemsLiveData.postValue(items)
            }
        }
    }

    /**
     * Returns silently when activity is null; otherwise opens the batch screen at the first page:
     * cid is pid, earliest order, 20 per page, from 0, including offline items.
     */
    fun batchDown(activity: Activity?, pid: Long?, albumDbInfo: AlbumDbInfo, urlMethod: String) {
        activity ?: return
        val httpParams = HttpParams()
        httpParams.put("cid", pid)
        httpParams.put("order", "earliest")
        httpParams.put("size", 20)
        httpParams.put("prev", 0)
        httpParams.put("with_offline", 1)
        DownBatchActivity.comeIn(
            activity,
            "https://courses.example/",
            urlMethod,
            httpParams,
            albumDbInfo
        )
    }

    /**
     * Captures the current loadMore job and, inside the new coroutine, waits for it to finish
     * cancelling before fetching. A late page therefore cannot append to the refreshed list or
     * move prev after it was reset.
     */
    val refresh: () -> Unit = {
        refreshJob?.cancel()
        val staleLoadMore = loadMoreJob
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            staleLoadMore?.cancelAndJoin()
            val mainFlow = studyMainRepo.getLearnInfo(StudyPageMode.MODE_EXPLORE).map {
                StudyMainDataConverter.convertToStudyMainItems(it, true)
            }
            // The first hot-line page always starts from cursor 0.
            val lineFlow = studyMainRepo.getLineHot(0, size)
                .map {
                    if (it is SuccessResponse) {
                        hasMore = it.data?.page?.more ?: true
                        prev = it.data?.page?.score ?: 0
                    }
                    mLineHotItems.clear()
                    mLineHotItems.addAll(StudyMainDataConverter.convertToLineHotItems(it))
                    // The converter runs a second time for the emitted list, separate from the
                    // cached copy above; loadMore compares the two by identity before appending.
                    StudyMainDataConverter.convertToLineHotItems(it)
                }
            // Learn info items first, then the hot line items
            mainFlow.combine(lineFlow) { mainItems, lineList ->
                enableLoadMore.postValue(
                    lineList.isEmpty().not()
                )
                val items = ArrayList<Any>()
                items.addAll(mainItems)
                items.addAll(lineList)
                // combine emits again whenever either flow emits, pairing the latest value of
                // each.
                return@combine items as List<Any>
            }.collect {
                finishLoadMoreLiveData.postValue(hasMore)
                finishRefreshLiveData.postValue(true)
                itemsLiveData.postValue(it)
            }
        }
    }

    /**
     * Cancels a pending mark, sends it, and on success refreshes and shows a toast for "top",
     * "untop" or "remove"; other actions get no toast. On failure only the server message, if any,
     * is shown.
     */
    fun learnMark(action: String, ptype: String, pid: Long) {
        learnMarkJob?.cancel()
        learnMarkJob = viewModelScope.launch(Dispatchers.IO) {
            val response = studyMainRepo.learMark(StudyLearnMarkRequest(action, ptype, pid))
            if (response is SuccessResponse) {
                // refresh starts its own job and is not awaited, so the success flag below can be
                // posted before the new list arrives.
                refresh()
                when (action) {
                    "top" -> toastLiveData.postValue("置顶成功")
                    "untop" -> toastLiveData.postValue("已取消置顶")
                    "remove" -> toastLiveData.postValue("已移出列表")
                }
                learnMarkLiveData.postValue(true)
            } else {
                response.error?.msg?.also {
                    toastLiveData.postValue(it)
                }
            }
        }
    }

    /**
     * Requests the page after prev and moves the cursor on success; a failed response leaves prev
     * and hasMore unchanged.
     */
    val loadMore: () -> Unit = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            studyMainRepo.getLineHot(prev, size).map {
                if (it is SuccessResponse) {
                    hasMore = it.data?.page?.more ?: true
                    prev = it.data?.page?.score ?: 0
                }
                StudyMainDataConverter.getStudyLineContentItems(it)
            }.collect {
                finishLoadMoreLiveData.postValue(hasMore)
                // A new list instance is posted, but the entries inside it are shared with the
                // previous value.
                val items = ArrayList<Any>()
                itemsLiveData.value?.also {
                    items.addAll(it)
                }
                // New lines go into the first StudyUnderLineEntity of the shown list.
                val item = items.firstOrNull {
                    it is StudyUnderLineEntity
                } as? StudyUnderLineEntity
                item?.list?.addAll(it)
                val item1 = mLineHotItems.firstOrNull {
                    it is StudyUnderLineEntity
                } as? StudyUnderLineEntity
                // After refreshWhenOnResume the shown list holds the cached objects themselves. In
                // that case both lookups find the same entity, and this check stops the page from
                // being appended twice.
                if (item1 !== item) {
                    item1?.list?.addAll(it)
                }
                itemsLiveData.postValue(items)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the event subscriptions; viewModelScope cancels the coroutines itself.
        mRxManager?.clear()
        mRxManager = null
    }

    /**
     * Only learn info is refetched. The hot-line section and its cursor stay as they were, so
     * loaded pages are kept.
     */
    fun refreshWhenOnResume() {
        learnInfoJob?.cancel()
        learnInfoJob = viewModelScope.launch(Dispatchers.IO) {
            studyMainRepo.getLearnInfo(StudyPageMode.MODE_EXPLORE).map {
                StudyMainDataConverter.convertToStudyMainItems(it, true)
            }.collect {
                val items = ArrayList<Any>()
                items.addAll(it)
                items.addAll(mLineHotItems)
                itemsLiveData.postValue(items)
            }
        }
    }

    fun showVideoDownLoadDialog(
        context: Activity?,
        fragmentManager: FragmentManager,
        targetH: Int,
        pid: Long,
        aid: Int,
        albumDbInfo: AlbumDbInfo,
        isQconOrDialy: Boolean
    ) {
        // isQconOrDialy selects the single-article endpoint with pid and id. Otherwise list
        // parameters are sent: product_type "u27" uses the article list keyed by pid, and any
        // other type uses column articles keyed by cid.
        var urlMethod: String
        val httpParams = HttpParams()
        if (isQconOrDialy) {
            httpParams.put("pid", pid)
            httpParams.put("id", aid)
            urlMethod = "serv/v3/article/info"
        } else {
            httpParams.put("order", "earliest")
            httpParams.put("size", 20)
            httpParams.put("prev", 0)
            httpParams.put("with_offline", 1)
            if (albumDbInfo.product_type == "u27") {
                httpParams.put("pid", pid)
                urlMethod = "serv/v3/article/list"
            } else {
                httpParams.put("cid", pid)
                urlMethod = "serv/v1/column/articles"
            }
        }
        DownBatchDialogV(
            context,
            fragmentManager
        ).setHeight(targetH)
            .setAlbumDbInfo(albumDbInfo)
            .setBaseUrl("https://courses.example/")
            .setUrlMethod(urlMethod)
            .setHttpParams(httpParams)
            .setHasMore(hasMore)
            .showDialog()
    }
}
