package org.melvotro.geekTimeKtx.project.study.qualifying.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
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

    init {
        getInfo()
        refreshList()
    }

    private fun getInfo() {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            val it = repo.userRaceData()
            if (it is SuccessResponse) {
                it.data?.let {
                    infoLiveData.postValue(it)
                }
            }
            showLoadingLiveData.postValue(false)
        }
    }

    private var prev = 0
    /**
     * Mirrors hasMore and starts as true.
     */
    val finishLoadMoreLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    private val pageSize = 20
    private var hasMore = true
    private val listData = mutableListOf<UserRaceListBean>()

    private var loadMoreJob: Job? = null
    /**
     * Cancels any load-more still running, so only the latest request appends its page to the
     * list.
     */
    val loadMore = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch {
            // The page number is advanced before the request, so after the initial load of page 0
            // the first load-more asks for page 1.
            val request = UserRaceListRequest(++prev, pageSize)
            val it = repo.userRaceList(request)
            if (it is SuccessResponse) {
                it.data?.let {
                    listData.addAll(it.list)
                    postListDataLiveData()
                    hasMore = it.page.more
                    finishLoadMoreLiveData.postValue(hasMore)
                }
            } else {
                // A failed page reports no more data, which ends paging.
                hasMore = false
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    private fun postListDataLiveData() {
        // Posts a copy rather than listData itself, because listData keeps changing as later pages
        // arrive.
        listLiveData.postValue(mutableListOf<UserRaceListBean>().also {
            it.addAll(listData)
        })
    }

    private fun refreshList() {
        showLoadingLiveData.postValue(true)
        // Runs on the IO dispatcher, which is why every result goes out through postValue.
        viewModelScope.launch(Dispatchers.IO) {
            val request = UserRaceListRequest(prev, pageSize)
            val it = repo.userRaceList(request)
            if (it is SuccessResponse) {
                val dt = it.data
                val list = dt?.list
                // A null body or empty list only shows the empty state; earlier items and hasMore
                // stay as they were.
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
                hasMore = false
                finishLoadMoreLiveData.postValue(hasMore)
                isEmptyLiveData.postValue(true)
            }
            showLoadingLiveData.postValue(false)
        }
    }
}
