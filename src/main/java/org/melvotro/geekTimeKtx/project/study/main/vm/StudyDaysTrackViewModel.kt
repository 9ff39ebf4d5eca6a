/*
 * Loads and pages a day-grouped study track for one product and turns the repository responses
 * into a flat list of title and content entities, which it posts to LiveData. refresh reloads from
 * score 0, loadMore appends further days using the saved score cursor, and itemsLoadMore inserts
 * more items for a single day in front of that day's more button. All three store their coroutine
 * in listRequest and cancel whatever is already in it, so only the newest request changes the
 * list. initSku, and initDate for itemsLoadMore, should be called first, because the requests read
 * pId, pType, pTitle and date when they run.
 */
package org.melvotro.geekTimeKtx.project.study.main.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTimeKtx.network.request.study.StudyDaysTrackRequest
import org.melvotro.geekTimeKtx.network.request.study.StudyItemTrackRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyDaysTrackResponse
import org.melvotro.geekTimeKtx.network.response.study.StudyItemTrackResponse
import org.melvotro.geekTimeKtx.project.study.main.data.StudyMainRepo
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackContentEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackContentItemEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackMoreBtnItemEntity
import org.melvotro.geekTimeKtx.project.study.main.data.entity.StudyTrackTitleEntity
import org.melvotro.geekTimeKtx.project.study.plan.data.entity.MakePlanForCourseEmptyEntity

@HiltViewModel
class StudyDaysTrackViewModel @Inject constructor(
    private val studyMainRepo: StudyMainRepo
) : ViewModel() {

    /**
     * Request parameters filled in by initSku; until then requests go out with id 0 and this
     * default type.
     */
    private var pId = 0L
    private var pType = "c1"
    private var pTitle = ""

    /**
     * Holds the latest launched request; refresh, loadMore and itemsLoadMore each cancel it before
     * launching their own.
     */
    private var listRequest: Job? = null

    /**
     * Score cursor from the last days page. loadMore sends it, and refresh sends 0 and then
     * overwrites it.
     */
    private var prev: Long = 0L
    private var hasMore: Boolean = false

    /**
     * Gets a new list instance on every post, but the entities inside it are the same objects held
     * in listItems.
     */
    val contentItemsLiveData = MutableLiveData<MutableList<Any>>(mutableListOf())
    val finishLoadMoreLiveData = MutableLiveData(true)

    /**
     * Working list that the requests mutate; observers only ever see copies made by
     * postResultItems.
     */
    private val listItems: MutableList<Any> = mutableListOf()

    /**
     * 刷新
     */
    val refresh: () -> Unit = {
        listRequest?.cancel()
        listRequest = viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and the coroutine resumes on
            // viewModelScope's main dispatcher before it touches listItems.
            val result = withContext(Dispatchers.IO) {
                studyMainRepo.getDaysTrack(
                    StudyDaysTrackRequest(pId, pType, 0L)
                )
            }
            if (result is SuccessResponse) {
                // Per-day item cursors are cleared along with the list, so every day's item paging
                // starts again from 0 after a refresh.
                listItems.clear()
                itemsPrev.clear()
                // A successful response with no days shows the empty placeholder instead of any
                // content.
                if (result.data!!.days.isNullOrEmpty()) {
                    listItems.clear()
                    addEmptyEntity()
                } else {
                    listItems.addAll(coverContentResult(result.data!!))
                }
                // prev and hasMore change only on success; a failed refresh does not post
                // finishLoadMoreLiveData.
                prev = result.data!!.page.score
                hasMore = result.data!!.page.more
                finishLoadMoreLiveData.postValue(hasMore)
            } else {
                // A failed refresh replaces whatever was shown with the empty placeholder.
                listItems.clear()
                addEmptyEntity()
            }
            postResultItems()
        }
    }

    /**
     * 加载更多
     */
    val loadMore: () -> Unit = {
        listRequest?.cancel()
        listRequest = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                studyMainRepo.getDaysTrack(
                    StudyDaysTrackRequest(pId, pType, prev)
                )
            }
            // A failed loadMore leaves the list, the cursor and both LiveData values untouched.
            if (result is SuccessResponse) {
                prev = result.data!!.page.score
                hasMore = result.data!!.page.more
                listItems.addAll(coverContentResult(result.data!!))

                postResultItems()
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    /**
     * Item-page cursor for each day, keyed by date; a day with no entry is requested from 0.
     */
    private val itemsPrev = mutableMapOf<String, Long>()
    /**
     * Day targeted by itemsLoadMore, read when the coroutine runs, so initDate must come before
     * the call.
     */
    private var date: String = ""

    /**
     * 获取更多
     */
    val itemsLoadMore: () -> Unit = {
        listRequest?.cancel()
        listRequest = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                studyMainRepo.getItemsTrack(
                    StudyItemTrackRequest(pId, pType, itemsPrev[date] ?: 0L, date)
                )
            }
            if (result is SuccessResponse) {
                // The cursor is saved before merging, so the next call for the same day continues
                // from this page.
                itemsPrev[date] = result.data!!.page.score

                addContentItems(result.data!!, date)
                postResultItems()
            }
        }
    }

    /**
     * 将更多数据合并到集合中
     */
    internal fun addContentItems(
        result: StudyItemTrackResponse,
        date: String,
    ) {
        // Only the last new item gets isLast; it also gets showDivider when the response reports
        // no further pages.
        val copyItems = mutableListOf<Any>()
        result.items.forEachIndexed { index, itemsBean ->
            copyItems.add(
                StudyTrackContentItemEntity(
                    tragetType = itemsBean.target_type,
                    tragetId = itemsBean.target_id,
                    title = itemsBean.title,
                    subTitle = itemsBean.sub_title,
                    cTime = itemsBean.ctime,
                    date = itemsBean.date,
                    pTitle = pTitle,
                    pType = pType,
                    sku = pId,
                    aid = itemsBean.aid,
                    showDivider = !result.page.more && index == result.items.size - 1,
                    isLast = index == result.items.size - 1
                )
            )
        }

        // Finds the more button for this date. Example: content [A, B, More] with new items [C,
        // D]. If more is false, More at index 2 is removed and C, D are inserted there, giving [A,
        // B, C, D]. If more is true, the result is [A, B, C, D, More]. The return right after the
        // change stops the scan, so the list is not iterated again once it has been modified. If
        // no button matches, the new items are dropped.
        listItems.forEach {
            if (it is StudyTrackContentEntity) {
                it.content.forEachIndexed { index, any ->
                    if (any is StudyTrackMoreBtnItemEntity) {
                        if (any.date == date) {
                            if (!result.page.more) {
                                it.content.removeAt(index)
                            }
                            it.content.addAll(index, copyItems)
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Placeholder entry used both for an empty days response and for a failed refresh.
     */
    internal fun addEmptyEntity() {
        listItems.add(MakePlanForCourseEmptyEntity("暂无学习轨迹"))
    }

    /**
     * 处理接口返回的数据为列表所需格式
     */
    internal fun coverContentResult(result: StudyDaysTrackResponse): MutableList<Any> {
        // Each day becomes two entries: a title entity, then one content entity holding that day's
        // items followed by a more button.
        val items = mutableListOf<Any>()
        result.days.forEachIndexed { index, daysBean ->
            val copyItems = mutableListOf<Any>()
            items.add(
                StudyTrackTitleEntity(
                    date = result.days[index].date,
                    num = result.days[index].num.toString(),
                    learnTime = result.days[index].learn_time.toString(),
                    timestamp = result.days[index].timestamp
                )
            )
            // Within a day, only the last item is marked isLast, and it gets a divider only when
            // show_more is false.
            result.days[index].items.forEachIndexed { indexItem, itemsBean ->
                copyItems.add(
                    StudyTrackContentItemEntity(
                        tragetType = result.days[index].items[indexItem].target_type,
                        tragetId = result.days[index].items[indexItem].target_id,
                        title = result.days[index].items[indexItem].title,
                        subTitle = result.days[index].items[indexItem].sub_title,
                        cTime = result.days[index].items[indexItem].ctime,
                        date = result.days[index].items[indexItem].date,
                        pTitle = pTitle,
                        pType = pType,
                        sku = pId,
                        aid = result.days[index].items[indexItem].aid,
                        showDivider = !result.days[index].show_more && indexItem == result.days[index].items.size - 1,
                        isLast = indexItem == result.days[index].items.size - 1
                    )
                )
            }
            // The more button is added for every day, even when show_more is false. It carries the
            // date that addContentItems later matches on.
            copyItems.add(
                StudyTrackMoreBtnItemEntity(
                    daysBean.date,
                    result.days[index].show_more
                )
            )
            items.add(StudyTrackContentEntity(copyItems))
        }
        return items
    }

    internal fun postResultItems() {
        // Shallow copy: the list instance differs from listItems, but the flag writes below also
        // change the entities stored in listItems.
        val copyContentItems = mutableListOf<Any>()
        for (item in listItems) {
            copyContentItems.add(item)
        }
        val firstTitle = copyContentItems.firstOrNull { it is StudyTrackTitleEntity }
        if (firstTitle is StudyTrackTitleEntity) {
            // isFirst is set here and never cleared, so after loadMore it remains on the first
            // day's title.
            firstTitle.isFirst = true
        }
        val lastTitle = copyContentItems.lastOrNull { it is StudyTrackTitleEntity }
        if (lastTitle is StudyTrackTitleEntity) {
            lastTitle.showDivider = false
        }
        // Every item and the more button of the last day lose their divider.
        val contentItem = copyContentItems.lastOrNull { it is StudyTrackContentEntity }
        if (contentItem is StudyTrackContentEntity) {
            contentItem.content.forEach {
                if (it is StudyTrackContentItemEntity) {
                    it.showDivider = false
                } else if (it is StudyTrackMoreBtnItemEntity) {
                    it.showDivider = false
                }
            }
        }
        // postValue hands the list to the main thread; if several posts happen before delivery,
        // only the latest is dispatched.
        contentItemsLiveData.postValue(copyContentItems)
    }

    /**
     * Sets the day that the next itemsLoadMore call will load.
     */
    fun initDate(mDate: String) {
        date = mDate
    }

    /**
     * Sets the id, type and title used by every request and copied into each built content item.
     */
    fun initSku(sku: Long, type: String, ptitle: String) {
        pId = sku
        pType = type
        pTitle = ptitle
    }

}
