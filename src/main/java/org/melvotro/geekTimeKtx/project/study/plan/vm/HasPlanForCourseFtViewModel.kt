/*
 * Loads the user's course plans on an IO coroutine, turns the response into one flat list of
 * section titles and plan rows plus a separate feed list, and publishes both through LiveData. A
 * refresh starts either when a caller invokes refreshHasPlanList or when the
 * "study_make_plan_success" event arrives; init registers that listener and onCleared removes it.
 * Each refresh rebuilds the shared planListItems buffer and then posts a copy of it. If the
 * request fails, or both plan sections are empty, the list holds a single placeholder row.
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
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.request.study.plan.MakePlanForCourseGroupType
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.plan.HasMadePlanListResponse
import org.melvotro.geekTimeKtx.project.study.plan.data.PlanForCourseRepo
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedPlanEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.FinishedTitleEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.HasMakePLanFeedEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.StudyMakePlanSuccessEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedPlanEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.UnFinishedTitleEntity

@HiltViewModel
class HasPlanForCourseFtViewModel @Inject constructor(
    private val planListRepo: PlanForCourseRepo
) : ViewModel() {

    /**
     * 当前的计划列表请求
     */
    private var listRequest: Job? = null

    /**
     * Created lazily by registerEventBus, then cleared and nulled in onCleared.
     */
    private var rxManager: RxManager? = null

    /**
     * Gets a new list instance on every refresh, copied from planListItems.
     */
    val contentItemsLiveData = MutableLiveData<List<Any>>(mutableListOf())
    /**
     * Posted only when the response has a non-empty feed, so otherwise the previous feed stays.
     */
    val contentFeedLiveData = MutableLiveData<List<HasMakePLanFeedEntity>>(mutableListOf())
    val finishLoadMoreLiveData = MutableLiveData(true)
    val finishRefreshLiveData = MutableLiveData(true)

    /**
     * A working buffer that is mutated on the IO thread and reaches observers only through the
     * copy made in postSearchItems.
     */
    private val planListItems = mutableListOf<Any>()

    //默认已制定学习计划
    private var hasPLanGroup = MakePlanForCourseGroupType.PlanHasBeenMade.group

    /**
     * Registering here keeps the refresh-on-success listener active for the ViewModel's whole
     * lifetime.
     */
    init {
        registerEventBus()
    }

    /**
     * Cancelling the previous job first stops two refreshes from clearing and appending to
     * planListItems at the same time.
     */
    val refreshHasPlanList: () -> Unit = {
        listRequest?.cancel()
        listRequest = viewModelScope.launch(Dispatchers.IO) {
            // Any result that is not a SuccessResponse falls through to the else branch.
            when (val response = planListRepo.getPlanList()) {
                is SuccessResponse<HasMadePlanListResponse> -> {
                    planListItems.clear()
                    // Unfinished goes before finished, so 2 unfinished and 3 finished plans give 7
                    // rows: a title, 2 rows, a title, 3 rows.
                    if (!response.data!!.unfinished.isNullOrEmpty()) {
                        planListItems.addAll(covertHasPlanUnfinishedResult(response.data!!))
                    }
                    if (!response.data!!.finished.isNullOrEmpty()) {
                        planListItems.addAll(covertHasPlanFinishedResult(response.data!!))
                    }
                    // The feed does not go into planListItems, so it never counts toward the
                    // emptiness check below.
                    if (!response.data!!.feed.isNullOrEmpty()) {
                        contentFeedLiveData.postValue(covertHasPlanFeedResult(response.data!!))
                    }
                    // The placeholder appears only when both plan sections were empty.
                    if (planListItems.isEmpty()) {
                        addEmptyEntity(hasPLanGroup)
                    }
                }
                else -> {
                    // A failure replaces the list with the placeholder alone and leaves the feed
                    // unchanged.
                    planListItems.clear()
                    addEmptyEntity(hasPLanGroup)
                }
            }
            // Runs after either branch; postValue is needed because this code is on an IO thread.
            postSearchItems()
            finishRefreshLiveData.postValue(true)
        }
    }

    /**
     * 添加空白Item
     */
    private fun addEmptyEntity(group: Int) {
        // Any group other than PlanHasBeenMade gets the no-plan text.
        planListItems.add(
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

    private fun covertHasPlanFeedResult(response: HasMadePlanListResponse): List<HasMakePLanFeedEntity> {
        val results = mutableListOf<HasMakePLanFeedEntity>()
        // Copies avatar, name and column_title from each feed bean, keeping their order.
        val list = response.feed.map { bean ->
            HasMakePLanFeedEntity(
                bean.avatar,
                bean.name,
                bean.column_title
            )
        }
        results.addAll(list)

        return results
    }

    /**
     * 转换后台数据为多类型Item
     */
    private fun covertHasPlanFinishedResult(response: HasMadePlanListResponse): List<Any> {
        // The title row carries the finished count, total_week_nums and whether the unfinished
        // list is empty.
        val results = mutableListOf<Any>()
        //add finished title at top
        results.add(
            FinishedTitleEntity(
                response.finished.size.toLong(),
                response.base.total_week_nums,
                response.unfinished.isEmpty()
            )
        )

        // Every finished row also carries the section size, so with 3 finished plans each row
        // holds 3.
        val list = response.finished.map { bean ->
            FinishedPlanEntity(
                bean.id,
                bean.title,
                bean.plan.id,
                bean.plan.day_nums,
                bean.plan.article_nums,
                bean.plan.status,
                bean.plan.learned_nums,
                response.finished.size.toLong()
            )
        }
        results.addAll(list)

        return results
    }

    /**
     * 转换后台数据为多类型Item
     */
    private fun covertHasPlanUnfinishedResult(response: HasMadePlanListResponse): List<Any> {
        val results = mutableListOf<Any>()
        //add unfinished title at top
        results.add(UnFinishedTitleEntity(response.unfinished.size.toLong(), response.base.total_week_nums))

        // Unlike finished rows, unfinished rows also carry total_week_nums along with the section
        // size.
        val list = response.unfinished.map { bean ->
            UnFinishedPlanEntity(
                bean.id,
                bean.title,
                bean.plan.id,
                bean.plan.day_nums,
                bean.plan.article_nums,
                bean.plan.status,
                bean.plan.learned_nums,
                response.base.total_week_nums,
                response.unfinished.size.toLong()
            )
        }
        results.addAll(list)

        return results
    }

    /**
     * 构造新的集合后重新投递
     */
    private fun postSearchItems() {
        // Posting a copy means later clears of planListItems never change a list that observers
        // already hold.
        val list = mutableListOf<Any>()
        list.addAll(planListItems)
        //更新state
        contentItemsLiveData.postValue(list)
    }

    /**
     * 监听制定计划成功事件, 刷新列表
     */
    private fun registerEventBus() {
        // The guard makes repeated calls reuse one manager.
        if (rxManager == null) {
            rxManager = RxManager()
        }
        // The event payload is ignored; any success event triggers a full refresh.
        rxManager!!.on("study_make_plan_success") { _: StudyMakePlanSuccessEntity ->
            refreshHasPlanList()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the manager drops the event subscription, so a cleared ViewModel no longer
        // refreshes.
        rxManager?.clear()
        rxManager = null
    }

}
