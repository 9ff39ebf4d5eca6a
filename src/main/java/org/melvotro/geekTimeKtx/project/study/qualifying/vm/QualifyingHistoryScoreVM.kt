/*
 * Loads a user's race summary and a paged race list from QualifyingRepo and exposes both through
 * LiveData. Construction starts the summary request and the first page request, and a shared
 * counter keeps the loading flag on until both have finished. loadMore appends later pages to a
 * private list once the first page has loaded. Each change is published as a fresh copy, while
 * hasMore and finishLoadMoreLiveData report whether more pages exist.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTimeKtx.network.request.study.UserRaceListRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceDataResponse
import org.melvotro.geekTimeKtx.network.response.study.UserRaceListBean
import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo

@HiltViewModel
class QualifyingHistoryScoreVM @Inject constructor(
    private val repo: QualifyingRepo
) : ViewModel() {

    val infoLiveData: MutableLiveData<UserRaceDataResponse> = MutableLiveData()
    val listLiveData = MutableLiveData<MutableList<UserRaceListBean>>()
    val showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val isEmptyLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Counts requests in flight. getInfo and refreshList each add one, and whichever finishes last
     * hides the loader: going from 2 to 1 keeps it shown, and going from 1 to 0 hides it.
     */
    private var loadingCount = 0
    private var refreshJob: Job? = null

    init {
        getInfo()
        refreshList()
    }

    private fun getInfo() {
        loadingCount++
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            val it = repo.userRaceData()
            if (it is SuccessResponse) {
                // A success with null data posts nothing but still gives back its loading count
                // below.
                it.data?.let {
                    infoLiveData.postValue(it)
                }
            }
            if (--loadingCount == 0) showLoadingLiveData.postValue(false)
        }
    }

    /**
     * Page number of the last page requested, starting at 0 for the initial load.
     */
    private var prev = 0
    val finishLoadMoreLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    private val pageSize = 20
    private var hasMore = true
    private val listData = mutableListOf<UserRaceListBean>()

    private var loadMoreJob: Job? = null
    /**
     * Cancels a load-more that is still running before starting another, so at most one request
     * appends at a time.
     */
    val loadMore = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            // Waits for the initial load, so its result cannot replace pages appended here.
            refreshJob?.join()
            // The page number is advanced once the request returns, so after the initial load of page 0
            // the first load-more asks for page 1.
            val request = UserRaceListRequest(prev + 1, pageSize)
            val it = repo.userRaceList(request)
            // Advances even when the request fails, so the next load-more asks for the page after
            // it.
            prev++
            if (it is SuccessResponse) {
                it.data?.let {
                    listData.addAll(it.list)
                    postListDataLiveData()
                    hasMore = it.page.more
                    finishLoadMoreLiveData.postValue(hasMore)
                }
            } else {
                // A failed page turns off further loading by reporting that no more pages exist.
                hasMore = false
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    private fun postListDataLiveData() {
        // Posts a copy, so observers never hold the list that later pages change.
        listLiveData.postValue(mutableListOf<UserRaceListBean>().also {
            it.addAll(listData)
        })
    }

    private fun refreshList() {
        loadingCount++
        showLoadingLiveData.postValue(true)
        // The request runs on the IO dispatcher; the list itself is only changed on the main thread.
        refreshJob = viewModelScope.launch(Dispatchers.Main) {
            val request = UserRaceListRequest(prev, pageSize)
            val it = withContext(Dispatchers.IO) { repo.userRaceList(request) }
            if (it is SuccessResponse) {
                val dt = it.data
                val list = dt?.list
                // A missing or empty first page leaves listData and hasMore as they were and only
                // shows the empty state.
                if (dt != null && !list.isNullOrEmpty()) {
                    listData.clear()
                    listData.addAll(list)
                    postListDataLiveData()
                    hasMore = dt.page.more
                    finishLoadMoreLiveData.postValue(hasMore)
                    isEmptyLiveData.postValue(false)
                } else {
                    isEmptyLiveData.postValue(true)
                }
            } else {
                // A failed first page marks the list empty and turns off load-more.
                hasMore = false
                finishLoadMoreLiveData.postValue(hasMore)
                isEmptyLiveData.postValue(true)
            }
            if (--loadingCount == 0) showLoadingLiveData.postValue(false)
        }
    }
}
