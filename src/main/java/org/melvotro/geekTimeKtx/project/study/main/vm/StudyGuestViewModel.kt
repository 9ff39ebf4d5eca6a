/*
 * Assembles one list for the study page from a top part built from learn info and a bottom part of
 * paged line-hot items, and publishes it through itemsLiveData. refresh fetches both parts,
 * combines them and resets paging. loadMore appends the next page to the StudyUnderLineEntity's
 * list using the prev cursor that updatePageInfo stores. refreshWhenOnResume refetches only the
 * top part and reattaches the mLineHotItems backup. The paging fields and that backup are shared
 * mutable state written from IO coroutines, and refresh has to run first so that both hold data.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorEntity
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.learn.LearnInfoResponse
import org.melvotro.geekTimeKtx.network.response.line.LineHotResponse
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainDataConverter
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo
import org.melvotro.geekTimeKtx.project.study.main.data.StudyPageMode
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyGuestTopEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLearningEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyLoginEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyUnderLineEntity

@HiltViewModel
class StudyGuestViewModel @Inject constructor(private val studyMainRepo: StudyMainRepo) :
    ViewModel() {

    private val itemsLiveData = MutableLiveData<List<Any>>()
    private var refreshJob: Job? = null
    private var loadMoreJob: Job? = null
    private var learnInfoJob: Job? = null
    /**
     * Paging cursor taken from the last successful page's score; refresh ignores it and always
     * requests from 0.
     */
    private var prev: Long = 0
    val finishLoadMoreLiveData = MutableLiveData(true)
    val finishRefreshLiveData = MutableLiveData(true)
    val enableLoadMore = MutableLiveData(true)
    private val size = 10
    private var hasMore = true
    /**
     * Separate copy of the line-hot items, so refreshWhenOnResume can rebuild the list without
     * fetching them again.
     */
    private val mLineHotItems = mutableListOf<Any>()

    /**
     * 成功响应时记录分页信息
     */
    private fun GeekTimeResponse<LineHotResponse>.updatePageInfo() {
        if (this is SuccessResponse) {
            // When page info is missing, hasMore stays true and prev falls back to 0, so the next
            // loadMore asks for the first page again.
            hasMore = data?.page?.more ?: true
            prev = data?.page?.score ?: 0L
        }
    }

    /**
     * The parameter shadows the field; loadMore passes the field's current value.
     */
    private fun getLineHot(prev: Long) =
        studyMainRepo.getLineHot(prev, size).map {
            it.updatePageInfo()
            StudyMainDataConverter.getStudyLineContentItems(it)
        }


    fun getItemsLiveData(): MutableLiveData<List<Any>> = itemsLiveData

    val refresh = {
        refreshJob?.cancel()
        val staleLoadMore = loadMoreJob
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            // Waits for the earlier loadMore to stop, so it cannot append a page to the old list
            // after the refreshed list is posted.
            staleLoadMore?.cancelAndJoin()
            studyMainRepo.getLearnInfo(StudyPageMode.MODE_EXPLORE).map {
                it.convertToTopData()
            }.combine(studyMainRepo.getLineHot(0L, size).map {
                it.updatePageInfo()
                val lineHotItems = StudyMainDataConverter.convertToLineHotItems(it)
                //备份一份独立的LineHot数据
                mLineHotItems.clear()
                // Converts a second time so the backup holds its own StudyUnderLineEntity rather
                // than the one shown.
                mLineHotItems.addAll(StudyMainDataConverter.convertToLineHotItems(it))
                lineHotItems
            }) { list, lineHotItems ->
                enableLoadMore.postValue(lineHotItems.isNotEmpty())
                arrayListOf<Any>().apply {
                    addAll(list)
                    addAll(lineHotItems)
                }
            }.collect {
                val list = ArrayList(it)
                //只有顶部项时，直接加上错误内容项
                if (list.size == 1) {
                    hasMore = false
                    list.add(GeekTimeErrorEntity())
                    finishLoadMoreLiveData.postValue(hasMore)
                } else {
                    finishLoadMoreLiveData.postValue(hasMore)
                }
                finishRefreshLiveData.postValue(true)
                itemsLiveData.postValue(list)
            }
        }
    }

    /**
     * A null response still yields [StudyGuestTopEntity]. The login prompt goes right after the
     * first StudyLearningEntity, e.g. [Top, Learning, X] becomes [Top, Learning, Login, X].
     */
    private fun GeekTimeResponse<LearnInfoResponse>?.convertToTopData() = arrayListOf<Any>().apply {
        add(StudyGuestTopEntity())
        this@convertToTopData?.let { addAll(StudyMainDataConverter.convertToStudyMainItems(it, false)) }
        firstOrNull { item -> item is StudyLearningEntity }?.let { item ->
            val index = indexOf(item) + 1
            add(index, StudyLoginEntity(getString(R.string.see_study_data_after_login)))
        }
    }

    /**
     * 底部加载更多，此处去修改底部LineHot的内容
     */
    val loadMore = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            getLineHot(prev).collect {
                finishLoadMoreLiveData.postValue(hasMore)
                val list = arrayListOf<Any>()
                // The list is copied, but the entities are shared, so the shown
                // StudyUnderLineEntity is changed in place before the post.
                itemsLiveData.value?.let { list.addAll(it) }
                // If the shown list has no StudyUnderLineEntity, the new page only reaches the
                // backup.
                val find = list.firstOrNull { item -> item is StudyUnderLineEntity }
                (find as? StudyUnderLineEntity)?.list?.addAll(it)
                //同时更新备份的LineHot数据，供onResume时拼装
                mLineHotItems.firstOrNull { item -> item is StudyUnderLineEntity }?.takeIf { item -> item !== find }?.let { item ->
                    (item as StudyUnderLineEntity?)?.list?.addAll(it)
                }
                itemsLiveData.postValue(list)
            }
        }
    }

    /**
     * Leaves prev and hasMore untouched, so paging continues from where loadMore stopped.
     */
    fun refreshWhenOnResume() {
        learnInfoJob?.cancel()
        learnInfoJob = viewModelScope.launch(Dispatchers.IO) {
            studyMainRepo.getLearnInfo(StudyPageMode.MODE_EXPLORE).map { item ->
                arrayListOf<Any>().apply {
                    add(StudyGuestTopEntity())
                    addAll(StudyMainDataConverter.convertToStudyMainItems(item, false))
                    // Builds the same layout as convertToTopData.
                    firstOrNull { it is StudyLearningEntity }?.let { studyLearningEntity ->
                        val index = indexOf(studyLearningEntity) + 1
                        add(
                            index,
                            StudyLoginEntity(getString(R.string.see_study_data_after_login))
                        )
                    }
                }
            }.collect {
                val list = arrayListOf<Any>()
                list.addAll(it)
                // The backup carries every page loaded so far, so the bottom part keeps its
                // length.
                list.addAll(mLineHotItems)
                //上下拼装好后发送添加进去
                itemsLiveData.postValue(list)
            }
        }
    }
}
