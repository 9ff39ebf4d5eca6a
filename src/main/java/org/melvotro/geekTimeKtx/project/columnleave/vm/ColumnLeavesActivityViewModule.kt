/*
 * Loads the leaves list and publishes either the entities or a single placeholder item through
 * leaves, while finishRefreshLiveData reports the end of a pull refresh. pullRefresh and
 * getColumnLeaves share the isRefreshing flag. It decides whether a loading placeholder appears
 * and whether a failure replaces the list or only ends the refresh.
 */
package org.melvotro.geekTimeKtx.project.columnleave.vm

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.response.EmptyResponse
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.columnleave.data.ColumnLeavesRepo

class ColumnLeavesActivityViewModule @ViewModelInject constructor(private val columnLeavesRepo: ColumnLeavesRepo) : ViewModel() {

    private var isRefreshing = false

    /**
     * Typed as Any so it can hold either the entity list or one CommonErrorEntity placeholder.
     */
    val leaves = MutableLiveData<List<Any>>(ArrayList<Any>())
    val finishRefreshLiveData = MutableLiveData<Boolean>(false)

    private var leavesRequest: Job? = null

    fun pullRefresh() {
        // A second pull while one is still running is ignored.
        if (!isRefreshing) {
            isRefreshing = true
            getColumnLeaves()
        }
    }

    fun getColumnLeaves() {
        // Cancels any earlier load so an older response cannot overwrite a newer one.
        leavesRequest?.cancel()
        leavesRequest = viewModelScope.launch {
            showLoadingItem()
            when (val response = columnLeavesRepo.getColumnLeaves()) {
                is SuccessResponse -> {
                    if (response.data == null) {
                        showErrorItems()
                    } else {
                        leaves.postValue(response.data)
                        finishRefreshLiveData.postValue(false)
                    }
                }
                is EmptyResponse -> showEmptyItems()
                is ErrorResponse -> {
                    showErrorItems()
                }
            }
            // Reset only after the show methods have run, because they read the flag to choose
            // between ending a refresh and replacing the list.
            isRefreshing = false
        }
    }

    private fun showEmptyItems() {
        leaves.postValue(listOf(CommonErrorEntity(true).apply {
            emptyDesc = getString(R.string.column_leaves_empty)
        }))
        finishRefreshLiveData.run { if (isRefreshing) postValue(false) }
    }

    private fun showErrorItems() {
        finishRefreshLiveData.run {
            // During a refresh an error keeps the current list and only posts false, while a
            // normal load replaces the list with an error placeholder.
            if (isRefreshing) {
                postValue(false)
            } else {
                leaves.postValue(listOf(CommonErrorEntity(false)))
            }
        }
    }

    private fun showLoadingItem() {
        if (!isRefreshing) {
            leaves.postValue(listOf(CommonErrorEntity(true, true)))
        }
    }
}
