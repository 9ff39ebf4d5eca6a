/*
 * Drives a course list screen in one of two modes, chosen at creation from the saved state: the
 * user's own courses (pageType 0) or the trash (pageType 1). Public on* methods take UI events,
 * change the shared MineCourseRequest (sort, type, learn status, expire, paging) and call
 * doRequest. doRequest runs realRequest, which fetches from MineCourseRepository, joins each entry
 * with its product and article, and rebuilds the shared items list on the main thread before
 * signalling the adapter. The filter panel's three label lists are filled from the server in init
 * and kept in step with the request by the confirm, reset and resetPopUiByData paths.
 * sortTextEnableLiveData doubles as a busy flag: a new fetch or batch edit is refused while it is
 * false.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.jeremyliao.liveeventbus.LiveEventBus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.lecture.channel.bean.Label
import org.melvotro.geekTimeKtx.project.mine.course.MineCourseEditRequest.MineCourseEditRequestItem

/**
 * Built by Hilt. The SavedStateHandle supplies the page type and, for the trash page, the request
 * to start from. The repository serves course lists, filter options and trash moves.
 */
@HiltViewModel
class MineCourseViewModel @Inject constructor(
    private val repository: MineCourseRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The sort codes are written to request.sort and compared with it. They decide which of the
     * three sort tabs is shown as selected.
     */
    companion object {
        /**
         * 最近学习
         */
        private const val SORT_RECENTLY_LEARNED = 1

        /**
         * 最近加入
         */
        private const val SORT_RECENTLY_JOINED = 2

        /**
         * 即将过期
         */
        private const val SORT_ABOUT_TO_EXPIRE = 3
    }

    // 页面类型：
    //     0： 我的课程
    //     1： 课程管理垃圾箱
    val pageType: Int
    /**
     * Holds the single mutable query shared by every fetch. Sort, filters, page and size are
     * changed in place on it before each call to realRequest.
     */
    val request: MineCourseRequest

    /**
     * True when learn status or course type differs from its default; expire is not counted.
     * Together with panel visibility it picks the 0 to 3 value of tvScreeningUiStateLiveData.
     */
    private var hasScreenState = false

///////////////////////////////////////////////////////////////////////////
// output 对外暴露的数据集合
///////////////////////////////////////////////////////////////////////////

    /** recyclerView 的数据集合，为 UiState 对应的实体类 */
    val items: MutableList<Any> = ArrayList()

///////////////////////////////////////////////////////////////////////////
// liveData 对外暴露的数据
///////////////////////////////////////////////////////////////////////////

    /** recyclerView 通知 adapter 的刷新 */
    val contentRvRefreshLiveData = MutableLiveData(-2)

    /** 课程分类  label */
    val courseTypes = mutableListOf<Label>()
    /**
     * The refresh LiveData here start at -2, get -1 after a whole list is (re)built, and get a
     * label's index after a single label's selection changes.
     */
    val courseTypesRvRefreshLiveData = MutableLiveData(-2)
    /** 学习状态  label */
    val learnStatus = mutableListOf<Label>()
    /**
     * Signals the learn status label row, using the same -1 or index convention as the course type
     * row.
     */
    val learnStatusRvRefreshLiveData = MutableLiveData(-2)
    /** 课程状态  label */
    val courseStatus = mutableListOf<Label>()
    /**
     * Signals the course status label row, using the same -1 or index convention.
     */
    val courseStatusRvRefreshLiveData = MutableLiveData(-2)

    /** 显示中间 loading */
    val showLoadingLiveData = MutableLiveData(false)
    /** 分页加载完毕 */
    val finishLoadMoreLiveData = MutableLiveData(false)
    /** 可以分页加载 */
    val enableLoadMoreLiveData = MutableLiveData(false)

    /** 用于判断当前排序 文案 item 是否绑定状态 */
    val sortTextEnableLiveData = MutableLiveData(true)

    /** 最近学习 是否选中 */
    val tvRecentlyLearnedIsSelectedLiveData = MutableLiveData(true)
    /** 最近加入 是否选中 */
    val tvRecentlyJoinedIsSelectedLiveData = MutableLiveData(false)
    /** 即将过期 是否选中 */
    val tvAboutToExpireIsSelectedLiveData = MutableLiveData(false)

    /** 筛选面板是否可见 */
    val llPopSelectIsVisibleLiveData = MutableLiveData(false)
    /** 修改筛选右上角 UI 的状态
     *  0: 无筛选条件且面板不可见
     *  1: 无筛选条件且面板可见
     *  2: 有筛选条件且面板不可见
     *  3: 有筛选条件且面板可见
     *  */
    val tvScreeningUiStateLiveData = MutableLiveData(0)

    /** 是否进入批量选择状态 */
    val selectStatusLiveData = MutableLiveData(false)
    /** 展示选择了多少个课程 */
    val hasSelectCountStr = MutableLiveData<String>()
    /** 这是底部操作栏是否可点击 */
    val selectBottomEnableLiveData = MutableLiveData(false)
    /** 设置底部操作栏的状态 */
    val selectBottomDesLiveData = MutableLiveData("课程隐藏")
    /** 设置底部操作栏的背景 */
    val selectBottomSrcLiveData = MutableLiveData(R.mipmap.ic_mine_course_bottom_hide)

    /** 移出垃圾箱的提示文字 */
    val removeResultLiveData = MutableLiveData<String>()

///////////////////////////////////////////////////////////////////////////
// 内部数据
///////////////////////////////////////////////////////////////////////////

    /** 当前选中数量 */
    private var hasSelectCount = 0

    init {
        // Without the extra, pageType falls back to 0, the "my courses" mode.
        pageType = savedStateHandle.get<Int>("extra_param_mine_course_type") ?: 0
        // Only the trash page reuses a request passed in through saved state. In both branches the
        // fallback is a fresh descending request.
        request = if (pageType == 1) {
            (savedStateHandle.get<MineCourseRequest>("extra_param_mine_course_request") ?:
                MineCourseRequest(desc = true)).apply {
                // Forced to true even when a passed-in request had it false, so the trash page
                // always queries trashed courses.
                inTrash = true
            }
        } else MineCourseRequest(desc = true)

        // Runs synchronously, so the sort tabs, filter badge and bottom bar reflect the request
        // before any data arrives.
        initStatus()
        // Starts the asynchronous filter option load. The label lists stay empty until the server
        // replies.
        initProductFilter()
    }

///////////////////////////////////////////////////////////////////////////
// 逻辑层
///////////////////////////////////////////////////////////////////////////

    /** 调整当前数据个数为下一个10的倍数 */
    private fun adjustSize(size: Int): Int {
        // Rounds a count up to the next multiple of 10, with a minimum of 10. Example: 23 gives
        // ((23 - 1) / 10 + 1) * 10 = 30; 10 stays 10; 0 or less gives 10.
        return if (size <= 0) 10 else ((size - 1) / 10 + 1) * 10
    }

    /**
     * 修改当前排序
     */
    private fun changeSort(targetSort: Int) {
        // Skips the request when the tab is already active, or while a fetch or batch edit is
        // running.
        if (targetSort == request.sort || sortTextEnableLiveData.value == false) return
        request.sort = targetSort
        // Reloads from page 1. The tab flags are updated right after, without waiting for the
        // response.
        doRequest(false)

        tvRecentlyLearnedIsSelectedLiveData.value = targetSort == SORT_RECENTLY_LEARNED
        tvRecentlyJoinedIsSelectedLiveData.value = targetSort == SORT_RECENTLY_JOINED
        tvAboutToExpireIsSelectedLiveData.value = targetSort == SORT_ABOUT_TO_EXPIRE
        // 当筛选面板可见时，切换排序需要关闭筛选面板
        // 修改筛选 UI 的状态
        if (llPopSelectIsVisibleLiveData.value == true) {
            llPopSelectIsVisibleLiveData.value = false
            // Recomputes the filter badge state now that the panel has closed.
            onScreenStateChanged()
        }
    }

    /**
     * 初始化课程状态数据
     */
    private fun initCourseStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            var label = Label()
            label.apply {
                lid = 0
                name = "有效课程"
                isSelected = request.learnStatus == 0
            }
            courseStatus.add(label)
            label = Label()
            label.apply {
                lid = 1
                name = "过期课程"
                isSelected = request.learnStatus == 1
            }
            courseStatus.add(label)
            courseStatusRvRefreshLiveData.postValue(-1)
        }
    }

    /**
     * 初始化课程分类数据
     */
    private fun initCourseTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            var label = Label()
            label.apply {
                lid = 0
                name = "全部"
                isSelected = request.type == ""
                extra = ""
            }
            courseTypes.add(label)
            label = Label()
            label.apply {
                lid = 3
                name = "体系课"
                isSelected = request.type == "c1"
                extra = "c1"
            }
            courseTypes.add(label)
            label = Label()
            label.apply {
                lid = 1
                name = "训练营"
                isSelected = request.type == "u21"
                extra = "u21"
            }
            courseTypes.add(label)
            label = Label()
            label.apply {
                lid = 7
                name = "公开课"
                isSelected = request.type == "p"
                extra = "p"
            }
            courseTypes.add(label)
            label = Label()
            label.apply {
                lid = 7
                name = "线下大会"
                isSelected = request.type == "p"
                extra = "p"
            }
            courseTypes.add(label)
            label = Label()
            label.apply {
                lid = 6
                name = "每日一课"
                isSelected = request.type == "d"
                extra = "d"
            }
            courseTypes.add(label)
            label = Label()
            label.apply {
                lid = 8
                name = "大厂案例"
                isSelected = request.type == "q"
                extra = "q"
            }
            courseTypes.add(label)
            label = Label()
            label.apply {
                lid = 10
                name = "社区课"
                isSelected = request.type == "zx"
                extra = "zx"
            }
            courseTypes.add(label)
            label = Label()
            label.apply {
                lid = 9
                name = "其它"
                isSelected = request.type == "x"
                extra = "x"
            }
            courseTypes.add(label)
            courseTypesRvRefreshLiveData.postValue(-1)
        }
    }

    /**
     * 初始化学习状态数据
     */
    private fun initLearnStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            var label = Label()
            label.apply {
                lid = 0
                name = "全部"
                isSelected = request.learnStatus == 0
            }
            learnStatus.add(label)
            label = Label()
            label.apply {
                lid = 1
                name = "未学完"
                isSelected = request.learnStatus == 1
            }
            learnStatus.add(label)
            label = Label()
            label.apply {
                lid = 2
                name = "已学完"
                isSelected = request.learnStatus == 2
            }
            learnStatus.add(label)
            learnStatusRvRefreshLiveData.postValue(-1)
        }
    }

    /**
     * 从服务端获取筛选面板的数据
     */
    private fun initProductFilter() {
        // Runs on the main dispatcher. Only the repository call moves to IO, so the label lists
        // are appended on the main thread.
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // Asks for filter options with an empty-string filter request. A null data result
                // leaves all three lists unchanged.
                repository.learnProductFilter(MineCourseFilterRequest("")).data
            }
            response?.type?.let {
                for (filterType in it) {
                    // Type labels are matched to request.type through their extra value, not their
                    // lid. Each gets lid 0.
                    courseTypes.add(Label().apply {
                        lid = 0
                        name = filterType.name
                        isSelected = request.type == filterType.value
                        extra = filterType.value
                    })
                }
            }
            response?.learn_status?.let {
                for (status in it) {
                    // Learn status and expire labels use the server value as lid. The current
                    // request value marks the initially selected one.
                    learnStatus.add(Label().apply {
                        lid = status.value
                        name = status.name
                        isSelected = request.learnStatus == status.value
                    })
                }
            }
            response?.expire?.let {
                for (status in it) {
                    courseStatus.add(Label().apply {
                        lid = status.value
                        name = status.name
                        isSelected = request.expire == status.value
                    })
                }
            }
            // Each row is told to redraw fully, even when the response was null and nothing was
            // added.
            courseTypesRvRefreshLiveData.postValue(-1)
            learnStatusRvRefreshLiveData.postValue(-1)
            courseStatusRvRefreshLiveData.postValue(-1)
        }
    }

    /**
     * 初始化界面状态
     */
    private fun initStatus() {
        // Exactly one tab is marked when request.sort is 1, 2 or 3; any other value leaves all
        // three unmarked.
        tvRecentlyLearnedIsSelectedLiveData.value = request.sort == SORT_RECENTLY_LEARNED
        tvRecentlyJoinedIsSelectedLiveData.value = request.sort == SORT_RECENTLY_JOINED
        tvAboutToExpireIsSelectedLiveData.value = request.sort == SORT_ABOUT_TO_EXPIRE

        // A blank type counts as "no type filter". Example: learnStatus 0 with type "c1" sets
        // hasScreenState to true.
        hasScreenState = request.learnStatus != 0 || request.type.isNotBlank()
        onScreenStateChanged()
        // The trash page turns the bottom action into "restore", with its own text and icon.
        if (pageType == 1) {
            selectBottomDesLiveData.value = "还原到我的课程内"
            selectBottomSrcLiveData.value = R.mipmap.ic_mine_course_bottom_back
        }
    }

    /**
     * 条件修改回调
     */
    private fun onScreenStateChanged() {
        // A null visibility is treated as hidden.
        val llPopSelectIsVisible = llPopSelectIsVisibleLiveData.value ?: false
        // Example: with an active filter and the panel open the state is 3; with no filter and the
        // panel closed it is 0.
        val targetState = if (hasScreenState) {
            if (llPopSelectIsVisible) 3 else 2
        } else {
            if (llPopSelectIsVisible) 1 else 0
        }
        // postValue delivers later on the main thread, so reading the LiveData right after this
        // call can still return the old state.
        tvScreeningUiStateLiveData.postValue(targetState)
    }

    /**
     * 实际发起请求
     */
    private suspend fun realRequest(isLoadMore: Boolean) {
        // On refresh, page 1 is reloaded with enough rows to cover what is already shown. Example:
        // 23 items ask for page 1 with size 30. items.size counts every entry, including an empty
        // or footer placeholder.
        if (!isLoadMore) {
            request.page = 1
            request.size = adjustSize(items.size)
        } else {
            // After an enlarged refresh, the next page is computed in units of 10. Example: size
            // 30 covered pages 1 to 3 of 10, so this asks page 30 / 10 + 1 = 4 with size 10.
            if (request.size > 10)
                request.page = request.size / 10 + 1
            else request.page++
            request.size = 10
        }

        // Runs on the caller's dispatcher; doRequest and onBottomActionClicked call it from IO. A
        // null response yields no data and hasMore false.
        val response = repository.learnProduct(request).data
        val mineCourseBeans = response?.list
        val products = response?.products
        val articles = response?.articles
        // A missing page block is read as "no more pages".
        val hasMore = response?.page?.isMore ?: false

        // 将两个出入参转化为一个 uiState
        val data = mineCourseBeans?.map {
            // Joins each list entry with its article by aid and its product by pid, taking the
            // first match in each response list.
            MineCourseItemUiState(
                article = articles?.firstOrNull { article -> article.id == it.aid },
                product = products?.firstOrNull { product -> product.id == it.pid },
                itemBean = it
            )
        }?.filter {
            // Entries without a matching product are dropped, so every item built here has a
            // non-null product for the bottom action to use.
            it.product != null
        }

        // 批量选择状态下，新数据沿用旧数据的选中状态
        if (!data.isNullOrEmpty() && selectStatusLiveData.value == true) {
            // In batch select mode, new rows become selectable at once. A row whose pid was
            // already shown keeps its previous checked state.
            data.forEach {
                it.isSelectState = true
                val oldItem = items.firstOrNull { oldItem ->
                    oldItem is MineCourseItemUiState &&
                            oldItem.itemBean.pid == it.itemBean.pid
                }
                if (oldItem is MineCourseItemUiState)
                    it.isSelected = oldItem.isSelected
            }
        }
        // The shared list and the adapter signal are changed on the main thread, so the adapter
        // never sees a half-built list from this path.
        withContext(Dispatchers.Main) {
        // A refresh replaces the list; a load-more appends to it.
        if (!isLoadMore) items.clear()
        if (data?.isNotEmpty() == true)
            items.addAll(data)

        val isRecycle = (pageType == 1)
        // Exactly one placeholder is appended: an empty state when nothing is left (the trash page
        // has its own kind), or a footer once the last page of "my courses" is shown. The trash
        // page never gets a footer.
        if (items.isEmpty()) {
            if (isRecycle) {
                items.add(MineCourseHideEmptyItemUiState())
            } else items.add(MineCourseEmptyItemUiState())
        } else if (!hasMore && !isRecycle)
            items.add(MineCourseFooterItemUiState())

        contentRvRefreshLiveData.value = -1
        }
        // Both load-more flags are given the same hasMore value.
        enableLoadMoreLiveData.postValue(hasMore)
        finishLoadMoreLiveData.postValue(hasMore)
    }

///////////////////////////////////////////////////////////////////////////
// 对外逻辑入口
///////////////////////////////////////////////////////////////////////////

    /**
     * 请求数据
     */
    fun doRequest(isLoadMore: Boolean) {
        // Acts as a lock: a second call while a fetch or batch edit is running is dropped, not
        // queued.
        if (sortTextEnableLiveData.value == false) return
        // Set on the calling thread before the coroutine starts, so a call made right after this
        // one already sees the lock.
        sortTextEnableLiveData.value = false
        // The centre loading view is used only for refreshes; load-more relies on the list's own
        // indicator.
        if (!isLoadMore) showLoadingLiveData.value = true
        viewModelScope.launch(Dispatchers.IO) {
            realRequest(isLoadMore)
            if (!isLoadMore) showLoadingLiveData.postValue(false)
            // Released only after realRequest returns, and only on this path. If realRequest
            // throws, this line is not reached.
            sortTextEnableLiveData.postValue(true)
        }
    }

    /**
     * Lets the view pass load-more as a plain function value, without calling doRequest(true)
     * itself.
     */
    val onLoadMore = {
        doRequest(true)
    }

    /**
     * 底部按钮的点击事件
     * */
    fun onBottomActionClicked() {
        // Shares the busy flag with doRequest, so a batch move cannot start during a fetch or
        // another move.
        if (sortTextEnableLiveData.value == false) return
        sortTextEnableLiveData.value = false
        showLoadingLiveData.value = true
        // True means "move into the trash" (from "my courses"); false means "restore" (from the
        // trash page).
        val targetState = pageType == 0 // 0：我的课程内  1：垃圾箱内
        val selectItems = ArrayList<Any>()
        // Only rows shown in select mode with their box checked are collected.
        items.filterTo(selectItems) {
            it is MineCourseItemUiState && it.isSelectState && it.isSelected
        }
        // With nothing selected, the lock and spinner are released at once and no request is sent.
        if (selectItems.isEmpty()) {
            sortTextEnableLiveData.value = true
            showLoadingLiveData.value = false
            return
        }

        val list = ArrayList<MineCourseEditRequestItem>()
        selectItems.forEach { item ->
            (item as? MineCourseItemUiState)?.product?.let {
                list.add(
                    MineCourseEditRequestItem(
                        productType = it.type,
                        productId = it.id,
                        inTrash = targetState
                    )
                )
            }
        }
        if (list.isEmpty()) {
            sortTextEnableLiveData.value = true
            showLoadingLiveData.value = false
            return
        }
        val requestBean = MineCourseEditRequest(list)

        viewModelScope.launch(Dispatchers.IO) {
            val response =
                repository.learnToTrash(requestBean).data

            // Anything other than an explicit success, including a null response, is reported as
            // "操作失败" and leaves the list untouched.
            if (response?.isSuccess == true) {
                // A success leaves select mode and resets the counter and bottom bar, as a cancel
                // does.
                selectStatusLiveData.postValue(false)
                hasSelectCount = 0
                hasSelectCountStr.postValue(
                    BaseApplication.getContext().getString(
                        R.string.has_select_course_count,
                        hasSelectCount
                    )
                )
                selectBottomEnableLiveData.postValue(false)
                // Captured before removal. A footer as the last item shows that "my courses" was
                // already fully loaded.
                val lastItem = items.lastOrNull()
                // The selected rows are removed by identity, the same objects collected above.
                items.removeAll(selectItems)
                items.forEach {
                    if (it is MineCourseItemUiState) {
                        it.isSelectState = false
                        it.isSelected = false
                    }
                }
                // The trash page shows its empty placeholder when nothing is left, or refetches
                // when fewer than 10 rows remain. Otherwise it only redraws.
                if (pageType == 1) {
                    if (items.isEmpty()) {
                        items.add(MineCourseHideEmptyItemUiState())
                        contentRvRefreshLiveData.postValue(-1)
                    } else if (items.size < 10) {
                        // 如果移除后只剩少量数据 直接补全数据
                        realRequest(false)
                    } else contentRvRefreshLiveData.postValue(-1)
                } else if (lastItem is MineCourseFooterItemUiState) {
                    // Example: [A, B, footer] with A and B moved leaves only [footer], so it is
                    // replaced by the empty placeholder.
                    if (items.size == 1) {
                        items.clear()
                        items.add(MineCourseEmptyItemUiState())
                    }
                    contentRvRefreshLiveData.postValue(-1)
                } else if (items.size < 10) {
                    // 如果移除后只剩少量数据 直接补全数据
                    realRequest(false)
                } else contentRvRefreshLiveData.postValue(-1)
                // Sent for every successful move, whichever refresh branch ran above.
                removeResultLiveData.postValue("操作成功")

                // 通知“我的课程”刷新数据
                if (!targetState) {
                    // After a restore from the trash, a bus event carries an empty string so that
                    // the "my courses" page can reload.
                    LiveEventBus.get<String>("event_bus_key_on_remove_trash_success").post("")
                }
            } else removeResultLiveData.postValue("操作失败")
            // Spinner and lock are released on both success and failure.
            showLoadingLiveData.postValue(false)
            sortTextEnableLiveData.postValue(true)
        }
    }

    /**
     * 课程状态 的点击回调
     * */
    fun onCourseStateLabelClicked(label: Label) {
        // Returns when nothing in the row is selected or the same label is tapped again. Only the
        // old label is cleared and redrawn by index; this method never sets the tapped label's
        // flag.
        val oldCheckedItem = courseStatus.firstOrNull { it.isSelected } ?: return
        if (oldCheckedItem === label) return
        val oldCheckedIndex = courseStatus.indexOf(oldCheckedItem)
        oldCheckedItem.isSelected = false
        courseStatusRvRefreshLiveData.value = oldCheckedIndex
    }

    /**
     * 课程分类 的点击回调
     * */
    fun onCourseTypeLabelClicked(label: Label) {
        // Same contract as onCourseStateLabelClicked, applied to the course type row.
        val oldCheckedItem = courseTypes.firstOrNull { it.isSelected } ?: return
        if (oldCheckedItem === label) return
        val oldCheckedIndex = courseTypes.indexOf(oldCheckedItem)
        oldCheckedItem.isSelected = false
        courseTypesRvRefreshLiveData.value = oldCheckedIndex
    }

    /**
     * item 选中状态修改回调
     * */
    fun onItemSelectChange(isSelect: Boolean) {
        // Moves the counter by one per checkbox change, and only from these calls. Example: three
        // checks and one uncheck give 2, enabling the bottom bar.
        hasSelectCount += if (isSelect) 1 else -1
        hasSelectCountStr.value = BaseApplication.getContext().getString(
            R.string.has_select_course_count, hasSelectCount
        )
        selectBottomEnableLiveData.value = hasSelectCount > 0
    }

    /** 点击筛选面板外的半透明蒙层 */
    fun onPopBottomCoverClicked() {
        // 隐藏筛选面板
        llPopSelectIsVisibleLiveData.value = false
        onScreenStateChanged()
    }

    /** 修改筛选面板状态 点击确定 */
    fun onScreenConfirmClicked() {
        // Each group must have a selected label; otherwise this returns with the panel still open
        // and the request unchanged.
        val lastSelectType = courseTypes.firstOrNull { it.isSelected } ?: return
        val lastSelectStatus = learnStatus.firstOrNull { it.isSelected } ?: return
        val lastSelectCourseStatus = courseStatus.firstOrNull { it.isSelected } ?: return
        // Type is compared by its extra string; learn status and course status are compared by
        // lid.
        if (lastSelectStatus.lid == request.learnStatus && lastSelectType.extra.toString() == request.type
            && lastSelectCourseStatus.lid == request.expire
        ) {
            // 未经过多余修改
            // 隐藏筛选面板
            llPopSelectIsVisibleLiveData.value = false
            onScreenStateChanged()
            return
        }
        // While a fetch or batch edit is running, the changed picks are kept in the panel but not
        // applied, and the panel stays open.
        if (sortTextEnableLiveData.value == false) return
        request.expire = lastSelectCourseStatus.lid
        request.learnStatus = lastSelectStatus.lid
        request.type = lastSelectType.extra.toString()
        // Recomputed from learnStatus and type only, so an expire change alone does not turn the
        // badge on.
        hasScreenState = request.learnStatus != 0 || request.type.isNotBlank()
        // 隐藏筛选面板
        llPopSelectIsVisibleLiveData.value = false
        onScreenStateChanged()
        // Filters always reload from page 1.
        doRequest(false)
    }

    /** 修改筛选面板状态 点击重置 */
    fun onScreeningResetClicked() {
        // 取消上一个已被选中的课程分类
        // 修改筛选 UI 的状态
        val lastSelectType = courseTypes.firstOrNull { it.isSelected }
        // Only a group whose selection is not its default is moved back to its first default label;
        // both rows are redrawn by index. Course status defaults to lid 1, the others to lid 0.
        if (lastSelectType != null && lastSelectType.lid != 0) {
            // The index of the cleared label is signalled first, then the index of the newly
            // selected one, so the row redraws both cells.
            var lastItemIndex = courseTypes.indexOf(lastSelectType)
            lastSelectType.isSelected = false
            courseTypesRvRefreshLiveData.value = lastItemIndex

            val newSelectType = courseTypes.firstOrNull { it.lid == 0 }
            if (newSelectType != null) {
                lastItemIndex = courseTypes.indexOf(newSelectType)
                newSelectType.isSelected = true
                courseTypesRvRefreshLiveData.value = lastItemIndex
            }
        }
        // 取消上一个已被选中的学习状态
        // 修改筛选 UI 的状态
        val lastSelectStatus = learnStatus.firstOrNull { it.isSelected }
        // Same default-restoring steps as the course type block, for the learn status row.
        if (lastSelectStatus != null && lastSelectStatus.lid != 0) {
            var lastItemIndex = learnStatus.indexOf(lastSelectStatus)
            lastSelectStatus.isSelected = false
            learnStatusRvRefreshLiveData.value = lastItemIndex

            val newSelectStatus = learnStatus.firstOrNull { it.lid == 0 }
            if (newSelectStatus != null) {
                lastItemIndex = learnStatus.indexOf(newSelectStatus)
                newSelectStatus.isSelected = true
                learnStatusRvRefreshLiveData.value = lastItemIndex
            }
        }

        // 取消上一个已被选中的课程状态
        // 修改筛选 UI 的状态
        val lastSelectCourseStatus = courseStatus.firstOrNull { it.isSelected }
        // Course status is compared with lid 1 here, not 0. That matches the expire value of 1
        // written to the request below.
        if (lastSelectCourseStatus != null && lastSelectCourseStatus.lid != 1) {
            var lastItemIndex = courseStatus.indexOf(lastSelectCourseStatus)
            lastSelectCourseStatus.isSelected = false
            courseStatusRvRefreshLiveData.value = lastItemIndex

            val newSelectCourseStatus = courseStatus.firstOrNull { it.lid == 1 }
            if (newSelectCourseStatus != null) {
                lastItemIndex = courseStatus.indexOf(newSelectCourseStatus)
                newSelectCourseStatus.isSelected = true
                courseStatusRvRefreshLiveData.value = lastItemIndex
            }
        }

        // These values were read before the resets above. When the panel already held the
        // defaults, it just closes and no request is sent.
        if (lastSelectType?.extra.toString() == "" && lastSelectStatus?.lid == 0 && lastSelectCourseStatus?.lid == 1) {
            // 未经过多余修改
            // 隐藏筛选面板
            llPopSelectIsVisibleLiveData.value = false
            onScreenStateChanged()
            return
        }

        // Writes the default filters directly, without the busy check used on confirm. A reload
        // still starts only if doRequest is not locked.
        request.expire = 1
        request.learnStatus = 0
        request.type = ""
        hasScreenState = request.learnStatus != 0 || request.type.isNotBlank()
        // 隐藏筛选面板
        llPopSelectIsVisibleLiveData.value = false
        onScreenStateChanged()

        // Reloads from page 1 with the cleared filters.
        doRequest(false)
    }

    /**
     * 学习状态 的点击回调
     * */
    fun onSubStateLabelClicked(label: Label) {
        // Same contract as onCourseStateLabelClicked, applied to the learn status row.
        val oldCheckedItem = learnStatus.firstOrNull { it.isSelected } ?: return
        if (oldCheckedItem === label) return
        val oldCheckedIndex = learnStatus.indexOf(oldCheckedItem)
        oldCheckedItem.isSelected = false
        learnStatusRvRefreshLiveData.value = oldCheckedIndex
    }

    /** 选择  点击 即将过期 */
    fun onTvAboutToExpireClicked() {
        changeSort(SORT_ABOUT_TO_EXPIRE)
    }

    /** 选择  点击 最近加入 */
    fun onTvRecentlyJoinedClicked() {
        changeSort(SORT_RECENTLY_JOINED)
    }

    /** 选择  点击 最近学习 */
    fun onTvRecentlyLearnedClicked() {
        changeSort(SORT_RECENTLY_LEARNED)
    }

    /** 选择  点击 筛选 */
    fun onTvScreeningClicked() {
        // 显示筛选面板
        val llPopSelectIsVisible = llPopSelectIsVisibleLiveData.value ?: false
        // Toggles the panel, so tapping the screening button again closes it.
        llPopSelectIsVisibleLiveData.value = !llPopSelectIsVisible
        onScreenStateChanged()
    }

    /** 选择  点击 取消 */
    fun onTvSelectCancelClicked() {
        // Leaves select mode and clears every row's selectable and checked flags, then redraws the
        // whole list.
        selectStatusLiveData.value = false
        hasSelectCount = 0
        hasSelectCountStr.value = BaseApplication.getContext().getString(
            R.string.has_select_course_count, hasSelectCount
        )
        selectBottomEnableLiveData.value = false
        items.forEach {
            if (it is MineCourseItemUiState) {
                it.isSelectState = false
                it.isSelected = false
            }
        }
        contentRvRefreshLiveData.value = -1
    }

    /** 选择  点击 选择 */
    fun onTvSelectClicked() {
        // An open filter panel is closed first, so the two modes are never shown together.
        if (llPopSelectIsVisibleLiveData.value == true) {
            llPopSelectIsVisibleLiveData.value = false
            onScreenStateChanged()
        }
        // Enters select mode with a zeroed counter and a disabled bottom bar. Rows become
        // selectable with their checked flags left as they were.
        selectStatusLiveData.value = true
        hasSelectCount = 0
        hasSelectCountStr.value = BaseApplication.getContext().getString(
            R.string.has_select_course_count, hasSelectCount
        )
        selectBottomEnableLiveData.value = false
        items.forEach {
            if (it is MineCourseItemUiState) {
                it.isSelectState = true
            }
        }
        contentRvRefreshLiveData.value = -1
    }

    /**
     * 拿出当前 request 与右侧面板匹配出来
     */
    fun resetPopUiByData() {
        // Puts the panel back to the applied request, discarding picks that were not confirmed.
        // Course status is restored as well.
        val requestType = request.type
        // Nothing changes unless the selected type label differs from request.type.
        val lastSelectType = courseTypes.firstOrNull { it.isSelected }
        if (lastSelectType != null && lastSelectType.extra.toString() != requestType) {
            lastSelectType.isSelected = false
            var lastItemIndex = courseTypes.indexOf(lastSelectType)
            courseTypesRvRefreshLiveData.value = lastItemIndex

            // Type labels are matched on their extra string. If no label matches, the row is left
            // with none selected, and onScreenConfirmClicked will then return early.
            val newSelectStatus = courseTypes.firstOrNull { it.extra.toString() == requestType }
            if (newSelectStatus != null) {
                newSelectStatus.isSelected = true
                lastItemIndex = courseTypes.indexOf(newSelectStatus)
                courseTypesRvRefreshLiveData.value = lastItemIndex
            }
        }

        val requestLearnStatus = request.learnStatus
        val lastSelectStatus = learnStatus.firstOrNull { it.isSelected }
        // Learn status labels are matched on lid against request.learnStatus.
        if (lastSelectStatus != null && requestLearnStatus != lastSelectStatus.lid) {
            lastSelectStatus.isSelected = false
            var lastItemIndex = learnStatus.indexOf(lastSelectStatus)
            learnStatusRvRefreshLiveData.value = lastItemIndex

            val newSelectStatus = learnStatus.firstOrNull { it.lid == requestLearnStatus }
            if (newSelectStatus != null) {
                newSelectStatus.isSelected = true
                lastItemIndex = learnStatus.indexOf(newSelectStatus)
                learnStatusRvRefreshLiveData.value = lastItemIndex
            }
        }

        val requestExpire = request.expire
        val lastSelectCourseStatus = courseStatus.firstOrNull { it.isSelected }
        // Course status labels are matched on lid against request.expire. As in the other groups,
        // the old and new indexes are each signalled.
        if (lastSelectCourseStatus != null && requestExpire != lastSelectCourseStatus.lid) {
            lastSelectCourseStatus.isSelected = false
            var lastItemIndex = courseStatus.indexOf(lastSelectCourseStatus)
            courseStatusRvRefreshLiveData.value = lastItemIndex

            val newSelectCourseStatus = courseStatus.firstOrNull { it.lid == requestExpire }
            if (newSelectCourseStatus != null) {
                newSelectCourseStatus.isSelected = true
                lastItemIndex = courseStatus.indexOf(newSelectCourseStatus)
                courseStatusRvRefreshLiveData.value = lastItemIndex
            }
        }
    }
}
