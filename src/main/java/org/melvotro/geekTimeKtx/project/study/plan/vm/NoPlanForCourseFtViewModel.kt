/*
 * Loads, page by page, the courses that match one plan group and keeps an accumulated list that it
 * publishes to the UI as a fresh copy each time. Refresh and load-more share one job slot: each
 * call cancels the previous request and waits for it before sending its own. Each successful
 * response sets the paging cursor `score` and `hasMore`; refresh starts again from score 0. At
 * construction the view model subscribes to an event-bus message that triggers a refresh, and it
 * clears that subscription in `onCleared`.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.rxcore.RxManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.request.study.plan.MakePlanForCourseGroupType
import org.melvotro.geekTimeKtx.network.request.study.plan.NoPlanForCourseRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.plan.NoPlanListResponse
import org.melvotro.geekTimeKtx.project.study.plan.data.PlanForCourseRepo
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.NoPlanForCourseEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanSuccessEntity

@HiltViewModel
class NoPlanForCourseFtViewModel
@Inject constructor(private val planListRepo: PlanForCourseRepo) : ViewModel() {
    val contentItemsLiveData = MutableLiveData<List<Any>>(arrayListOf()) // 累计数据
    // Set to `hasMore` after each successful page, so false tells the UI to stop loading more.
    val finishLoadMoreLiveData = MutableLiveData(true)
    // Set to `hasMore` after a refresh, or to false when the refresh request fails.
    val finishRefreshLiveData = MutableLiveData(true)

    // The only list that gets changed; observers get copies of it through `postSearchItems`.
    private val planListItems = arrayListOf<Any>() // 累计数据
    private var noPLanGroup: Int = MakePlanForCourseGroupType.NoPlan.group
    private var listRequest: Job? = null
    private val size = 10
    // Cursor returned by the last successful page and sent with the next load-more request.
    private var score = 0L
    private var hasMore = true
    private var rxManager: RxManager? = null

    init {
        // refresh the list whenever a study plan has been made elsewhere
        registerEventBus()
    }

    val loadMoreNoPLanList: () -> Unit = {
        val previous = listRequest
        listRequest = viewModelScope.launch(Dispatchers.IO) {
            // Waits for the earlier request to stop before fetching, so two responses don't both
            // write `planListItems` and `score` at the same time.
            previous?.cancelAndJoin()
            val response = planListRepo.getNoPlanList(
                NoPlanForCourseRequest(
                    noPLanGroup,
                    score,
                    size
                )
            )
            // A failed load-more posts nothing and leaves `score` unchanged, so the next call asks
            // for the same page again.
            if (response is SuccessResponse<NoPlanListResponse>) {
                // Drops the response if this job was cancelled while the request ran, so a stale
                // page is never appended.
                ensureActive()
                score = response.data!!.page.score
                hasMore = response.data!!.page.isMore
                planListItems.addAll(covertResult(response.data!!))
                postSearchItems()
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    val refreshNoPlanList : () -> Unit = {
        val previous = listRequest
        listRequest = viewModelScope.launch(Dispatchers.IO) {
            previous?.cancelAndJoin()
            val response = planListRepo.getNoPlanList(
                NoPlanForCourseRequest(
                    noPLanGroup,
                    0,
                    size
                )
            )
            if (response is SuccessResponse<NoPlanListResponse>) {
                score = response.data!!.page.score
                hasMore = response.data!!.page.isMore
                with(planListItems) {
                    clear()
                    // An empty first page is shown as one placeholder item instead of a blank
                    // list.
                    if (response.data!!.list.isNullOrEmpty())
                        addEmptyEntity(
                            noPLanGroup
                        )
                    else
                        addAll(covertResult(response.data!!))
                }
                postSearchItems()
                finishRefreshLiveData.postValue(hasMore)
            } else {
                with(planListItems) {
                    clear()
                    addEmptyEntity(
                        noPLanGroup
                    )
                }
                postSearchItems()
                finishRefreshLiveData.postValue(false)
            }
        }
    }

    private fun addEmptyEntity(group: Int) {
        planListItems.add(
            MakePlanForCourseEmptyEntity(
                if(group == MakePlanForCourseGroupType.PlanHasBeenMade.group) {
                    getString(R.string.study_make_plan_for_course_empty_has_made_content)
                } else {
                    getString(R.string.study_make_plan_for_course_empty_no_plan_content)
                }
            )
        )
    }

    private fun covertResult(response: NoPlanListResponse) = arrayListOf<Any>().apply {
        addAll(response.list.map {
            NoPlanForCourseEntity(
                it.id,
                it.title,
                it.author.name,
                it.author.avatar,
                it.plan.id,
                it.plan.day_nums,
                it.plan.article_nums,
                it.plan.status,
                it.plan.study_nums
            )
        })
    }

    private fun postSearchItems() {
        // Posts a copy, so later changes made on the IO thread don't alter a list the UI already
        // holds.
        contentItemsLiveData.postValue(arrayListOf<Any>().apply {
            addAll(planListItems)
        })
    }

    private fun registerEventBus() {
        if (rxManager == null) {
            rxManager = RxManager()
        }
        // Refreshes from score 0 whenever this message arrives, dropping pages loaded so far.
        rxManager!!.on("study_make_plan_success") { it: StudyMakePlanSuccessEntity ->
            refreshNoPlanList()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops event delivery so the listener doesn't start requests after the view model is
        // gone.
        rxManager?.clear()
        rxManager = null
    }
}
