/*
 * Loads pages of live replay items from the repository for a list screen, holds them in a shared
 * list and reports state to the UI through LiveData. doRequest either restarts at page 1 (a
 * refresh) or continues from the stored page (a load-more), and onLoadMore is the load-more entry.
 * The isRequesting flag drops calls while a request is in flight. The list changes only on the
 * main dispatcher, and each change is followed by a full-refresh signal.
 */
package org.melvotro.geekTimeKtx.project.lives.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTimeKtx.project.lives.data.LiveListRepository
import org.melvotro.geekTimeKtx.project.lives.data.LiveReplayListRequest
import org.melvotro.geekTimeKtx.project.lives.data.LiveReplayListResponse

@HiltViewModel
class LiveReplayListViewModel @Inject constructor(private val repository: LiveListRepository) :
    ViewModel() {

    companion object {
        /**
         * Set after every update of items; RV_REFRESH_ERROR is only the initial value of
         * contentRvRefreshLiveData.
         */
        private const val RV_REFRESH_ALL = -1
        private const val RV_REFRESH_ERROR = -2
    }

    @Volatile
    private var isRequesting = false
    /**
     * Loaded items, changed only inside the Main block of doRequest.
     */
    val items: MutableList<LiveReplayListResponse.LiveReplayListItemBean> = mutableListOf()
    val contentRvRefreshLiveData = MutableLiveData(RV_REFRESH_ERROR)
    val showLoadingLiveData = MutableLiveData(false)
    val finishRefreshLiveData = MutableLiveData<Boolean>()
    val finishLoadMoreLiveData = MutableLiveData(false)
    val enableLoadMoreLiveData = MutableLiveData(false)
    val replayCountLiveData = MutableLiveData(0)
    /**
     * Reused across calls, so its page field carries the next page to fetch from one call to the
     * next.
     */
    private val request = LiveReplayListRequest()
    /**
     * Load-more without the loading indicator, in a form that can be passed as a callback.
     */
    val onLoadMore = { doRequest(false, true) }

    fun doRequest(isShowLoading: Boolean, isLoadMore: Boolean) {
        if (isRequesting) return
        isRequesting = true
        // This uses setValue, so doRequest must be called on the main thread. Inside the IO
        // coroutine below setValue is used only within its Main block.
        if (isShowLoading) showLoadingLiveData.value = true
        // A refresh restarts from page 1; a load-more keeps the page the previous response
        // advanced to.
        if (!isLoadMore) {
            request.page = 1
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Null data gives a total of 0, no more pages and an empty list below, so a refresh
            // with no data clears the items.
            val data = repository.getReplayList(request).data
            if (isShowLoading) showLoadingLiveData.postValue(false)
            val page = data?.page
            // Only a refresh updates the total count.
            if (!isLoadMore) replayCountLiveData.postValue(page?.total ?: 0)
            val more = page?.more ?: false
            val list = data?.list ?: emptyList()
            withContext(Dispatchers.Main) {
                if (!isLoadMore) {
                    items.clear()
                }
                // The page advances only when more is true: after page 1 returns more=true, the
                // next load-more fetches page 2. With more=false the page stays as it is and
                // load-more is disabled.
                if (more) request.page++
                items.addAll(list)
                contentRvRefreshLiveData.value = RV_REFRESH_ALL
            }
            // These posts run after withContext returns, so items already hold the new data when
            // observers see these values.
            enableLoadMoreLiveData.postValue(more)
            finishLoadMoreLiveData.postValue(more)
            finishRefreshLiveData.postValue(true)
            // Cleared last, so a new doRequest is accepted only after this one's results have been
            // applied and posted.
            isRequesting = false
        }
    }
}
