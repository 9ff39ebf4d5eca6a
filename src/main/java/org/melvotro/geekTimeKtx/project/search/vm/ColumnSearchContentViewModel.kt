/*
 * ViewModel for the column search screen, turning a typed keyword into paged search results shown
 * through LiveData. onActionClicked starts a fresh search that resets the page cursor and items.
 * loadMore then asks SearchRepo for the next page with the same keyword, cursor (score) and pid,
 * and appends what comes back. Each response updates score and hasMore, converts the data into
 * list items and posts a copy to the UI. pidInit sets the pid sent with every later request; until
 * it is called, 0 is sent.
 */
package org.melvotro.geekTimeKtx.project.search.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.melvotro.geekTimeKtx.network.request.search.ColumnSearchRequest
import org.melvotro.geekTimeKtx.network.response.EmptyResponse
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo
import org.melvotro.geekTimeKtx.project.search.data.covert.SearchEntityConverter
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchEmptyEntity

/**
 *《专栏搜索》的输入内容viewModel
 */
@HiltViewModel
class ColumnSearchContentViewModel @Inject constructor(
    private val searchRepo: SearchRepo
) : ViewModel() {

    /**
     * Receives a new copy of searchItems on each post, never the list that later pages keep
     * appending to.
     */
    val contentItemsLiveData = MutableLiveData<MutableList<Any>>(mutableListOf())
    /**
     * True lets the UI offer another page; it becomes false after an empty or failed first search.
     */
    val finishLoadMoreLiveData = MutableLiveData<Boolean>(true)
    val notifySearchItemLiveData = MutableLiveData<Any>()
    val showLoadingLiveData = MutableLiveData<Boolean>(false)
    val showEditClearLiveData = MutableLiveData(false)
    val showResultBarLiveData = MutableLiveData<Boolean>(false)
    val isHideKeyboardLiveData = MutableLiveData<Boolean>(false)

    private val pageSize: Int = 20
    /**
     * Paging cursor holding the score of the last item received, sent as the start of the next
     * request; 0 means the first page.
     */
    private var score: Long = 0L
    private var hasMore = true
    private var keyWord: String? = null
    private var pid: Long = 0L


    /**
     * Collects items across pages; only search clears it.
     */
    val searchItems = mutableListOf<Any>()
    private var searchJob: Job? = null
    private var loadMoreJob: Job? = null

    /**
     * Null or empty input does nothing, so no request goes out for a blank keyword.
     */
    val onActionClicked: (String?) -> Unit = {
        if (!it.isNullOrEmpty()) {
            showEditClearLiveData.postValue(true)
            search(it)
        }
    }

    private fun postSearchItems() {//提交各部分item，合为一个最终的item
        val items = mutableListOf<Any>()
        items.addAll(searchItems)
        contentItemsLiveData.postValue(items)
        showResultBarLiveData.postValue(items.isNotEmpty())
    }

    /**
     * Resets the cursor and items before requesting, so results from the previous keyword are not
     * mixed in.
     */
    private fun search(keyWord: String) {//网络搜索
        showLoadingLiveData.postValue(true)
        this.keyWord = keyWord
        this.score = 0L
        searchItems.clear()
        contentItemsLiveData.postValue(mutableListOf())
        isHideKeyboardLiveData.postValue(true)
        // Cancelling the old jobs keeps results of a superseded keyword from arriving.
        searchJob?.cancel()
        loadMoreJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.IO) {
            val resp = searchRepo.doColumnSearch(
                ColumnSearchRequest(
                    keyWord, "article", pageSize, score, pid
                )
            )
            showLoadingLiveData.postValue(false)
            when (resp) {
                is SuccessResponse -> {
                    // 更新分页游标和是否还有更多，再提交结果
                    withContext(Dispatchers.Main) {
                        resp.data!!.list?.let {
                            if (it.isNotEmpty())
                                // For example, a last item whose score gives 1234 after toLong
                                // makes score 1234, which the next loadMore sends; an empty list
                                // keeps the old cursor.
                                score = it.lastOrNull()?.score?.toLong() ?: 0L

                        }
                        hasMore = resp.data!!.page.isMore
                    }
                    // An empty first page still adds a SearchEmptyEntity placeholder, so the list
                    // shows an empty state and the result bar appears.
                    if (resp.data!!.list.isNullOrEmpty()) {
                        searchItems.add(SearchEmptyEntity())
                        postSearchItems()
                        finishLoadMoreLiveData.postValue(false)
                    } else {
                        searchItems.addAll(SearchEntityConverter.convertSearchResultEntity(resp.data!!))
                        postSearchItems()
                        finishLoadMoreLiveData.postValue(hasMore)
                    }
                }
                else -> {
                    // Empty and error responses are shown the same way as a search with no hits.
                    searchItems.add(SearchEmptyEntity())
                    postSearchItems()
                    finishLoadMoreLiveData.postValue(false)
                }
            }
        }
    }

    /**
     * Uses the keyword and cursor left by the last response and leaves the loading indicator
     * alone; a newer loadMore cancels the older one.
     */
    val loadMore: () -> Unit = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            val resp = searchRepo.doColumnSearch(
                ColumnSearchRequest(
                    keyWord, "article", pageSize, score, pid
                )
            )
            when (resp) {
                is SuccessResponse -> {
                    withContext(Dispatchers.Main) {
                        resp.data!!.list?.let {
                            if (it.isNotEmpty())
                                score = it.lastOrNull()?.score?.toLong() ?: 0L

                        }
                        hasMore = resp.data!!.page.isMore
                    }
                    // Appends to the existing pages rather than replacing them.
                    searchItems.addAll(SearchEntityConverter.convertSearchResultEntity(resp.data!!))
                    postSearchItems()
                    finishLoadMoreLiveData.postValue(hasMore)
                }
                is EmptyResponse, is ErrorResponse -> {
                    // On failure, hasMore is posted unchanged, so loading more stays as it was
                    // before.
                    finishLoadMoreLiveData.postValue(hasMore)
                }
            }
        }
    }

    /**
     * Sets the pid that every later search and loadMore request carries.
     */
    fun pidInit(pid: Long) {
        this.pid = pid
    }
}
