/*
 * Pages a list of courses with their study plans for one group from the repository and turns each
 * page into display entities. These are kept in a private list, and copies are published through
 * items. refresh starts again from score 0 and replaces the list, showing an empty-message entity
 * when the result is empty or fails. loadMore sends the last page's score to get the next page and
 * appends it. Both cancel the previous job first, so a new call abandons the request already
 * running. A "study_make_plan_success" event subscription calls refresh and is cleared in
 * onCleared.
 */
package org.melvotro.geekTimeKtx.project.study.plan.vm

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.rxcore.RxManager

import io.reactivex.rxjava3.functions.Consumer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.request.study.plan.MakePlanForCourseGroupType
import org.melvotro.geekTimeKtx.network.request.study.plan.MakePlanForCourseRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.plan.MakePlanListResponse
import org.melvotro.geekTimeKtx.project.study.plan.data.MakePlanForCourseRepo
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanSuccessEntity

class MakePlanForCourseFtViewModel @ViewModelInject constructor(
    private val repo: MakePlanForCourseRepo
) : ViewModel() {

    private var rxManager: RxManager? = null
    /**
     * Starts as an empty list so observers get a value before the first page arrives.
     */
    val items: MutableLiveData<List<Any>> = MutableLiveData(ArrayList())
    val loadMoreState = MutableLiveData(true)
    val refreshState = MutableLiveData(true)
    /**
     * A non-success response changes nothing here, so the list and loadMoreState keep their
     * previous values.
     */
    val loadMore = {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            val response =
                repo.makePlanForCourse(MakePlanForCourseRequest(group, score, pageSize))
            if (response is SuccessResponse) withContext(Dispatchers.Main) {
                response.data!!.run {
                    // The page's score becomes the cursor for the next loadMore request.
                    score = page.score
                    hasMore = page.isMore
                    entities.addAll(toEntities(this))
                    publish()
                    // False here tells the UI that no further pages exist.
                    loadMoreState.postValue(hasMore)
                }
            }
        }
    }
    val refresh = {
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            val response =
                repo.makePlanForCourse(MakePlanForCourseRequest(group, 0L, pageSize))
            if (response is SuccessResponse) withContext(Dispatchers.Main) {
                response.data!!.run {
                    score = page.score
                    hasMore = page.isMore
                    // Cleared first so pages from an earlier load or group do not remain above the
                    // new first page.
                    entities.clear()
                    if (this.list.isNullOrEmpty()) {
                        addEmptyEntity(group)
                        publish()
                        refreshState.postValue(hasMore)
                    } else {
                        entities.addAll(toEntities(this))
                        publish()
                        refreshState.postValue(hasMore)
                    }
                }
            } else withContext(Dispatchers.Main) {
                entities.clear()
                addEmptyEntity(group)
                publish()
                refreshState.postValue(false)
            }
        }
    }

    /**
     * Posts a copy so observers never hold the list that later pages keep changing. postValue is
     * used so this can be called from any thread.
     */
    private fun publish() {
        items.postValue(ArrayList(entities))
    }

    init {
        initRxManager()
    }

    private fun initRxManager() {
        if (rxManager == null) {
            rxManager = RxManager()
        }
        // Reload the list whenever a study plan has been made elsewhere
        rxManager!!.on(
            "study_make_plan_success",
            object : Consumer<StudyMakePlanSuccessEntity> {
                override fun accept(t: StudyMakePlanSuccessEntity) {
                    // The subscription is made in init, so any matching event while this ViewModel
                    // lives reloads from the first page.
                    refresh.invoke()
                }
            }
        )
    }

    /**
     * Holds the one request that is allowed to run at a time.
     */
    private var job: Job? = null
    /**
     * Paging cursor; it starts at 0 and is overwritten from every successful response.
     */
    private var score: Long = 0
    private val entities: MutableList<Any> = ArrayList()
    /**
     * Read each time a request is built, so a new value takes effect on the next refresh or
     * loadMore.
     */
    var group = MakePlanForCourseGroupType.PlanHasBeenMade.group
    private val pageSize = 10
    private var hasMore = true

    /**
     * The group decides which message text the empty-message entity shows.
     */
    private fun addEmptyEntity(group: Int) {
        entities.add(
            MakePlanForCourseEmptyEntity(
                getString(
                    if (group == MakePlanForCourseGroupType.PlanHasBeenMade.group) {
                        R.string.study_make_plan_for_course_empty_has_made_content
                    } else {
                        R.string.study_make_plan_for_course_empty_no_plan_content
                    }
                )
            )
        )
    }

    /**
     * Maps each list item into a MakePlanForCourseEntity, taking the author and plan fields from
     * the item's nested objects.
     */
    private fun toEntities(response: MakePlanListResponse): List<Any> {
        return ArrayList<Any>().apply {
            val makePlanEntities = response.list.map { content ->
                MakePlanForCourseEntity(
                    content.id,
                    content.title,
                    content.author.name,
                    content.author.avatar,
                    content.plan.id,
                    content.plan.day_nums,
                    content.plan.article_nums,
                    content.plan.status,
                    content.plan.study_nums
                )
            }
            addAll(makePlanEntities)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the manager stops the event subscription from calling refresh after the
        // ViewModel is gone.
        rxManager?.clear()
        rxManager = null
    }
}
