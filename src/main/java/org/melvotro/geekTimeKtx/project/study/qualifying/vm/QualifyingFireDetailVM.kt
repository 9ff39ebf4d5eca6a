/*
 * Pages a race's points records for a list screen, using a score cursor. refreshList resets the
 * cursor and replaces the accumulated rows. loadMore appends the next page, starting from the
 * score returned by the previous response. Each response's records are joined with their articles
 * and products into entities. The entities are grouped by day through headerId, flagged with
 * topShow, and a copy of the whole list is posted. Both paths share prev, hasMore and listDatas,
 * and raceId must be set before either one runs.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.util.strformat.TimeFromatUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.network.request.study.RacePointsRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.RacePointsResponse
import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingFireDayItemEntity
import javax.inject.Inject

@HiltViewModel
class QualifyingFireDetailVM @Inject constructor(private val repo: QualifyingRepo) : ViewModel() {
    /**
     * Paging cursor: 0 requests the first page, and after each successful response it becomes that
     * response's page.score, which is sent with the next request.
     */
    private var prev = 0L //最后一位的score
    var raceId = 0L // 竞赛ID
    val listLiveData = MutableLiveData<List<QualifyingFireDayItemEntity>?>()//列表数据
    val isEmptyLiveData = MutableLiveData(false)
    val showLoadingLiveData = MutableLiveData(false)
    /**
     * Posted with hasMore after every request, so a failed request or a missing page posts false.
     */
    val finishLoadMoreLiveData = MutableLiveData(true) //加载更多完成
    private val pageSize = 20

    private var hasMore = true // 是否有更多的
    /**
     * Rows accumulated across pages; only refreshList clears this list.
     */
    private val listDatas = mutableListOf<QualifyingFireDayItemEntity>()
    private var loadMoreJob: Job? = null
    /**
     * Cancelling the previous job keeps a single load-more request running. topShow is then
     * recomputed over the whole list, because a new page's first row may fall on the same day as
     * the previous page's last row.
     */
    val loadMore: () -> Unit = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            val list: MutableList<QualifyingFireDayItemEntity> = arrayListOf()
            val requst = RacePointsRequest(raceId, prev, pageSize)
            val response = repo.racePoints(requst)
            if (response is SuccessResponse) {
                val result = handleResponse(response, list)
                listDatas.addAll(list)
                handleListDatas()
                postListDataLiveData()
                if (result!!.page != null) {
                    hasMore = result.page!!.more
                    prev = result.page!!.score // 记录最后一位的score
                } else {
                    hasMore = false
                }
                finishLoadMoreLiveData.postValue(hasMore)
            } else {
                hasMore = false
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    /**
     * Formats the timestamp with dateFormatYMD and parses it back, dropping the time of day, so
     * every record from one day gets the same headerId.
     */
    private fun getHeaderIdByTime(time: Long): Long {
        return TimeFromatUtil.getDateByFormat(TimeFromatUtil.formatData(TimeFromatUtil.dateFormatYMD, time),
            TimeFromatUtil.dateFormatYMD).time
    }

    /**
     * 处理列表数据
     */
    private fun handleListDatas() {
        if (listDatas.isNotEmpty()) {
            // A row gets topShow true only when its day matches the row before it, so false marks
            // the first row of each day. For example, days A, A, B give false, true, false.
            listDatas.forEachIndexed { index, data ->
                if (index == 0) {
                    data.topShow = false
                } else if (index > 0 && index < listDatas.size) {
                    val lastData = listDatas.get(index - 1)
                    if (data.headerId == lastData.headerId) {
                        data.topShow = true
                    } else {
                        data.topShow = false
                    }
                }
            }
        }
    }

    /**
     * 处理请求结果
     */
    private fun handleResponse(
        response: GeekTimeResponse<RacePointsResponse>,
        result: MutableList<QualifyingFireDayItemEntity>,
    ): RacePointsResponse? {
        val data = response.data
        data?.let {
            val list = data.list
            val articles = data.articles
            val products = data.products
            // Rows are built only when all three lists are non-empty; otherwise the page adds
            // nothing, but data is still returned.
            if (!list.isNullOrEmpty() && !articles.isNullOrEmpty() && !products.isNullOrEmpty()) {
                list.forEach {
                    // first throws when no article or product id matches, and the catch then skips
                    // only that record.
                    try {
                        val article = articles.first { v -> v.id == it.aid }
                        val sku = products.first { v -> v.id == it.sku }
                        result.add(
                            QualifyingFireDayItemEntity(it.create_time,
                                it.aid,
                                article.title,
                                it.points,
                                true,
                                getHeaderIdByTime(it.create_time),
                                article,
                                sku))
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // data is returned whether or not any rows were built, so callers always read page info
        // from it.
        return data
    }

    private fun postListDataLiveData() {
        // Posting a fresh copy means later changes to listDatas do not alter a list that observers
        // already hold.
        val list = mutableListOf<QualifyingFireDayItemEntity>()
        list.addAll(listDatas)
        listLiveData.postValue(list)
    }

    /**
     * 刷新列表
     */
    fun refreshList() {
        showLoadingLiveData.postValue(true)
        prev = 0
        // Cancelling here keeps a pending page from being appended after the list is replaced.
        loadMoreJob?.cancel()
        viewModelScope.launch(Dispatchers.Main) {
            val list = mutableListOf<QualifyingFireDayItemEntity>()
            val requst = RacePointsRequest(raceId, prev, pageSize)
            val response = repo.racePoints(requst)
            if (response is SuccessResponse) {
                val result = handleResponse(response, list)
                // The list is cleared only after a successful response, so the old rows stay
                // visible while loading and also stay if the request fails.
                listDatas.clear()
                listDatas.addAll(list)
                handleListDatas()
                postListDataLiveData()
                if (result!!.page != null) {
                    hasMore = result.page!!.more
                    prev = result.page!!.score // 记录最后一位的score
                } else {
                    hasMore = false
                }
                finishLoadMoreLiveData.postValue(hasMore)
            } else {
                hasMore = false
                finishLoadMoreLiveData.postValue(hasMore)
            }
            // The empty state depends only on this refresh's rows, so a failed request, or a page
            // whose records all lacked matches, shows as empty.
            if (list.isNullOrEmpty()) {
                isEmptyLiveData.postValue(true)
            } else {
                isEmptyLiveData.postValue(false)
            }
            showLoadingLiveData.postValue(false)
        }

    }
}
