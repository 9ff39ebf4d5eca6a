/*
 * Builds and refreshes the rows of a study plan detail list from network responses.
 * taskListConvert merges plan info and the product intro into one list: either a single
 * empty-state entity, or learned items and task-group items filled with group data and play flags,
 * plus an optional footer hint. refreshTaskProgress later writes per-article progress rates into
 * both the plan response and the shown list, and returns the indexes to rebind. The two find
 * methods recompute the learning, audio-playing and audio-loading flags on LearnedListEntity and
 * TaskListEntity rows, and return the positions whose look may change.
 */
package org.melvotro.geekTimeKtx.project.study.detail.data

import androidx.lifecycle.LiveData
import com.core.log.CatchHook
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.foundv3.data.entity.common.CommonErrorEntity
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.response.study.ResponseTask
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanInfoResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyPlanIntroResponse
import org.melvotro.geekTimeKtx.network.response.study.plantrate.ArticlePlantRateResponse
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListFooter

/**
 * Keeps no state of its own. Every method changes the objects passed in, in place, so the changes
 * are seen by whoever holds those same row objects.
 */
object LearnPlantEntityListUtil {

    //检查task数据，计划分组的list是否为空
    private fun checkTaskData(task: List<ResponseTask?>?): Boolean {
        // Returns true only if at least one non-null group has a non-empty list. A null or empty
        // group list gives false, and so do groups that are all null or empty.
        if (task.isNullOrEmpty()) return false
        task.forEach {
            if (it?.list.isNullOrEmpty().not()) {
                return true
            }
        }
        return false
    }

    /**
     * Recomputes play flags for each LearnedListEntity and TaskListEntity row and returns the
     * positions to rebind, in list order and without duplicates. These are the rows that had any
     * flag set before the update, so their old state can be cleared, plus the row whose aid is
     * targetAid. Other row types are skipped, and a null taskList gives an empty set. Example: if
     * the row at 2 was learning and targetAid is at 5, the result is {2, 5}.
     */
    fun findLoadingAudioPosition(
        targetAid: Long, nowAudioLiveData: LiveData<Long?>, nowLearnLiveData: LiveData<Long>,
        taskList: List<Any?>?
    ): MutableSet<Int> {
        val loadingSet: LinkedHashSet<Int> = linkedSetOf()
        try {
            taskList?.forEachIndexed { position, item ->
                if (item is LearnedListEntity) {
                    // This check runs before the flags are overwritten. Moving it below would lose
                    // rows that need their old highlight cleared.
                    if (item.isLearning || item.isAudioLearning || item.isAudioLoading) {
                        loadingSet.add(position)
                    }
                    item.isLearning = item.aid == nowLearnLiveData.value
                    item.isAudioLearning = item.aid == nowAudioLiveData.value
                    // A null audio value is stored as 0.
                    item.nowAudioArticleId = nowAudioLiveData.value ?: 0
                    // Only the target row is marked audio-loading; this clears the flag on every
                    // other row of these two types.
                    item.isAudioLoading = item.aid == targetAid
                    if (item.aid == targetAid) {
                        loadingSet.add(position)
                    }
                } else if (item is TaskListEntity) {
                    if (item.isLearning || item.isAudioLearning || item.isAudioLoading) {
                        loadingSet.add(position)
                    }
                    item.isLearning = item.aid == nowLearnLiveData.value
                    item.isAudioLearning = item.aid == nowAudioLiveData.value
                    item.nowAudioArticleId = nowAudioLiveData.value ?: 0

                    item.isAudioLoading = item.aid == targetAid
                    if (item.aid == targetAid) {
                        loadingSet.add(position)
                    }
                }
            }
        } catch (e: java.lang.NumberFormatException) {
            // Only NumberFormatException is caught. It is handed to CatchHook, and the positions
            // gathered up to that point are still returned.
            CatchHook.catchHook(e)
        }
        return loadingSet
    }


    /**
     * Does the same walk as findLoadingAudioPosition, with two differences. Audio-loading on
     * LearnedListEntity rows follows nowAudioLoadingLiveData instead of targetAid, and
     * TaskListEntity rows always lose the flag. Here targetAid only adds its position to the
     * result, so the selected row is rebound without being marked as loading.
     */
    fun findSelectPosition(
        targetAid: Long, nowAudioLiveData: LiveData<Long?>, nowLearnLiveData: LiveData<Long?>,
        nowAudioLoadingLiveData: LiveData<Long?>,
        taskList: List<Any?>?
    ): MutableSet<Int> {
        val loadingSet: LinkedHashSet<Int> = linkedSetOf()
        try {
            taskList?.forEachIndexed { position, item ->
                if (item is LearnedListEntity) {
                    if (item.isLearning || item.isAudioLearning || item.isAudioLoading) {
                        loadingSet.add(position)
                    }
                    item.isLearning = item.aid == nowLearnLiveData.value
                    item.isAudioLearning = item.aid == nowAudioLiveData.value
                    item.nowAudioArticleId = nowAudioLiveData.value ?: 0
                    item.isAudioLoading = item.aid == nowAudioLoadingLiveData.value
                    if (item.aid == targetAid) {
                        loadingSet.add(position)
                    }
                } else if (item is TaskListEntity) {
                    if (item.isLearning || item.isAudioLearning || item.isAudioLoading) {
                        loadingSet.add(position)
                    }
                    item.isLearning = item.aid == nowLearnLiveData.value
                    item.isAudioLearning = item.aid == nowAudioLiveData.value
                    item.nowAudioArticleId = nowAudioLiveData.value ?: 0
                    item.isAudioLoading = false
                    if (item.aid == targetAid) {
                        loadingSet.add(position)
                    }
                }
            }
        } catch (e: java.lang.NumberFormatException) {
            CatchHook.catchHook(e)
        }
        return loadingSet
    }

    /**
     * 刷新文章进度
     */
    fun refreshTaskProgress(
        taskList: List<Any?>?,
        studyPlanInfo: StudyPlanInfoResponse?,
        response: ArticlePlantRateResponse?
    ): MutableSet<Int> {
        // Holds only the indexes of TaskListEntity rows whose aid matched a rate. Rows changed
        // only because they belong to the current group are not included.
        val update = mutableSetOf<Int>()
        // A null response or null or empty rates changes nothing and returns an empty set, so the
        // current group's counts are not refreshed either. Example: rates for ids 5 and 9, with
        // aid 9 at index 3, give {3}.
        response?.rates?.forEach { rate ->
            if (rate == null) return@forEach
            // Updates the plan response as well as the shown list, so a later taskListConvert from
            // the same studyPlanInfo shows the new rates. This walk repeats once per rate and sets
            // the same points again each time.
            studyPlanInfo?.info?.task?.forEach { taskItem ->
                taskItem?.run {
                    if (is_current) {
                        points = response.plan.points
                    }
                    // Every item in every group copies its group's points, so the current group's
                    // items pick up the value set just above.
                    taskItem.list?.forEach { item ->
                        item?.run {
                            week_points = taskItem.points
                            if (item.aid == rate.id) {
                                item.rate = rate.rate_percent
                                item.is_finished = rate.is_finished
                            }
                        }
                    }
                }
            }
            // Only TaskListEntity rows are touched. Each current row gets the week article count
            // and points from response.plan.
            taskList?.forEachIndexed { index, listItem ->
                if (listItem is TaskListEntity) {
                    //处理当前周的period信息
                    if (listItem.is_current) {
                        listItem.learned_nums = response.plan.week_article_num
                        listItem.week_points = response.plan.points
                    }
                    //处理%数据
                    if (listItem.aid == rate.id) {
                        update.add(index)
                        listItem.rate = rate.rate_percent
                        listItem.is_finished = rate.is_finished
                    }
                }
            }
        }
        return update
    }


    /**
     * @param listStyle 0:全部 1：本阶段
     * 区分空和空态
     */
    fun taskListConvert(
        studyPlanInfo: StudyPlanInfoResponse?,
        response: StudyPlanIntroResponse?,
        listStyle: Int,
        defaultListTop: Int,
        nowAudioLiveData: LiveData<Long?>,
        nowLearnLiveData: LiveData<Long>,
    ): MutableList<Any?> {
        // The result holds either one CommonErrorEntity, or item rows that may be followed by one
        // TaskListFooter.
        val list = mutableListOf<Any?>()
        // A missing update frequency counts as empty, which turns the hint text off.
        val firstCode: String = response?.product?.column?.update_frequency ?: ""
        val isFinish: Boolean = response?.product?.isIs_finish ?: false
        // Hint text used as the footer or the empty-state text, built only for an unfinished
        // product with a non-empty frequency. Week case: listStyle 1 and the current group's
        // article_nums above its list size, e.g. 7 planned and 5 listed. All case: listStyle 0 and
        // the plan's total_article_num above the published count. Any other listStyle value gets
        // no hint.
        val learned = if (isFinish.not() && firstCode.isNotEmpty()) {
            when {
                //类型为：本周阶段，并且本周学习业务中数据小于本周学习进度下总文章数
                (studyPlanInfo?.info?.task?.firstOrNull {
                    it?.is_current ?: false
                }?.article_nums ?: 0) > (studyPlanInfo?.info?.task?.firstOrNull {
                    it?.is_current ?: false
                }?.list?.size ?: 0) && listStyle == 1 -> {
                    getString(R.string.learn_plans_not_finish_week, firstCode)
                }
                //已发布文章数小于计划总文章数，类型为:全部
                (studyPlanInfo?.info?.total_article_num ?: 0) > (response?.product?.article?.count_pub
                    ?: 0) && listStyle == 0 -> {
                    getString(R.string.learn_plans_not_finish_all, firstCode)
                }
                else -> ""
            }
        } else {
            ""
        }
        // Missing plan info or product gives the false variant, with no hint text.
        if (studyPlanInfo?.info == null || response?.product == null) {
            //用两个值来对应不同的空态
            val empty = CommonErrorEntity(false)
            empty.marginTop = defaultListTop
            list.add(empty)
        } else if (studyPlanInfo.info.learned.isNullOrEmpty() && checkTaskData(studyPlanInfo.info.task).not()) {
            val empty = CommonErrorEntity(true)
            empty.marginTop = defaultListTop
            if (learned.isNotEmpty()) {
                empty.emptyDesc = learned
            }
            list.add(empty)
        } else {
            // Learned items are filled in even when listStyle 1 leaves them out of the list. Null
            // entries are skipped here but are still copied into the list below.
            if (studyPlanInfo.info.learned.isNullOrEmpty().not()) {
                studyPlanInfo.info.learned?.forEach {
                    it?.productInfo = response.product
                    it?.cur_plant_create_time = studyPlanInfo.info.create_time
                    it?.cur_plant_end_time = studyPlanInfo.info.end_time
                    it?.plantId = studyPlanInfo.info.id
                    it?.isLearning = it?.aid == nowLearnLiveData.value
                    it?.isAudioLearning = it?.aid == nowAudioLiveData.value
                    it?.nowAudioArticleId = nowAudioLiveData.value ?: 0
                }
            }
            // Each group item copies its group's points, counts, time range and current flag. It
            // also gets the race, plan id, product and play flags.
            if (checkTaskData(studyPlanInfo.info.task)) {
                // weak_num is the 1-based group position, e.g. the third group gets 3. Items of a
                // null group or a null list are skipped.
                studyPlanInfo.info.task!!.forEachIndexed { taskIndex, taskItem ->
                    taskItem?.list?.forEach { infoItem ->
                        infoItem?.race = response.race
                        infoItem?.week_points = taskItem?.points ?: 0
                        infoItem?.total_nums = taskItem?.article_nums ?: 0
                        infoItem?.learned_nums = taskItem?.learned_nums ?: 0
                        infoItem?.start_time = taskItem?.start_time ?: 0
                        infoItem?.end_time = taskItem?.end_time ?: 0
                        infoItem?.is_current = taskItem?.is_current ?: false
                        infoItem?.weak_num = taskIndex + 1
                        infoItem?.plantId = studyPlanInfo.info.id
                        infoItem?.productInfo = response.product
                        infoItem?.isLearning = infoItem?.aid == nowLearnLiveData.value
                        infoItem?.isAudioLearning = infoItem?.aid == nowAudioLiveData.value
                        infoItem?.nowAudioArticleId = nowAudioLiveData.value ?: 0
                    }
                }
            }
            // Style 0 adds learned items first, then every group's items in group order. Any other
            // value adds only the items of current groups, without learned items.
            if (listStyle == 0) {
                if (studyPlanInfo.info.learned.isNullOrEmpty().not()) {
                    // toList copies the list but keeps the same item objects. Later flag and rate
                    // updates on these rows therefore change the response's items too.
                    list.addAll(studyPlanInfo.info.learned?.toList() ?: mutableListOf())
                }
                if (checkTaskData(studyPlanInfo.info.task)) {
                    studyPlanInfo.info.task!!.forEach {
                        if (it?.list.isNullOrEmpty().not()) {
                            list.addAll(it?.list?.toList() ?: mutableListOf())
                        }
                    }
                }
            } else {
                if (checkTaskData(studyPlanInfo.info.task)) {
                    studyPlanInfo.info.task!!.forEach {
                        if (it?.is_current == true) {
                            if (it.list.isNullOrEmpty().not()) {
                                list.addAll(it.list?.toList() ?: mutableListOf())
                            }
                        }
                    }
                }
            }
            // This can happen with style 1 when no current group has items. The true empty entity
            // is then used, with the hint if there is one.
            if (list.isEmpty()) {
                val empty = CommonErrorEntity(true)
                empty.marginTop = defaultListTop
                if (learned.isNotEmpty()) {
                    empty.emptyDesc = learned
                }
                list.add(empty)
            } else if (learned.isNotEmpty()) {
                list.add(TaskListFooter(learned))
            }
        }
        return list
    }
}
