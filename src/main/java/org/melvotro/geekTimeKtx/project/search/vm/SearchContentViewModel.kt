/*
 * Backs a search results page: search() resets state and fetches the first page from SearchRepo,
 * and loadMore, loadNomalMore or loadComMore append later pages using the score cursor. When the
 * header category is empty, results are grouped into category sections by updateArray and
 * updateArrayWithCatory; otherwise the converted entries are posted as they are. Network work runs
 * on Dispatchers.Default and only reaches the UI through postValue. Event-bus subscriptions made
 * in init update user entries in place and rerun the search on login. onCleared drops those
 * subscriptions.
 */
package org.melvotro.geekTimeKtx.project.search.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.rxcore.RxManager

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.melvotro.geekTime.fuction.search.SearchHeaderResult
import org.melvotro.geekTime.fuction.search.SearchResult
import org.melvotro.geekTime.project.tribe.bean.UserRemarkChangeBean
import org.melvotro.geekTime.project.tribe.bean.UserStatusChangeBean
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.network.request.search.SearchFilter
import org.melvotro.geekTimeKtx.network.request.search.SearchRequest
import org.melvotro.geekTimeKtx.network.response.EmptyResponse
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.follow.FollowOrCancelResponse
import org.melvotro.geekTimeKtx.project.bubble.BubbleRepo
import org.melvotro.geekTimeKtx.project.follow.FollowRepo
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo
import org.melvotro.geekTimeKtx.project.search.data.covert.SearchEntityConverter
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAdEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAllEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchBackTopEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchEmptyEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchExpandEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchFilterEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHeaderEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchLineEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity

/**
 * 搜索子页面viewModel
 */
@HiltViewModel
class SearchContentViewModel @Inject constructor(
    private val searchRepo: SearchRepo,
    private val followRepo: FollowRepo,
    private val bubbleRepo: BubbleRepo
) : ViewModel() {

    /**
     * Set by initExtra. An empty category selects the grouped mode; a null header is treated as
     * not empty by the equals("") checks.
     */
    var searchHeaderResult: SearchHeaderResult? = null
    /**
     * Invoked by the back-to-top item that is appended once hasMore is false.
     */
    var toTop: (() -> Unit)? = null
    /**
     * Receives a report label and the list position captured in updateArrayWithCatory when a
     * section's header, expand or view-all item is clicked.
     */
    var reportCall: ((String, Int) -> Unit)? = null

    //存放列表数据
    val contentItemsLiveData: MutableLiveData<List<Any>> = MutableLiveData(ArrayList())

    //加载更多
    val finishLoadMoreLiveData: MutableLiveData<Boolean> = MutableLiveData(true)

    //显示筛选器
    val showFilterLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    //存放筛选器列表
    val filterItemsLiveData: MutableLiveData<List<SearchFilterEntity>> = MutableLiveData(ArrayList())

    //筛选器展开动画
    val expandFilterLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    //记录当前选中的筛选器内容
    val curSelectedFilterLiveData: MutableLiveData<String> = MutableLiveData()

    //更新单个数据时通知
    val notifySearchItemLiveData: MutableLiveData<Any> = MutableLiveData()

    //超过关注上线通知
    val maxFollowErrorLiveData: UnPeekLiveData<Boolean> =
        UnPeekLiveData.Builder<Boolean>().create()

    //加载中
    val showLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    //是否显示广告
    val showAdLiveData: UnPeekLiveData<String> = UnPeekLiveData()

    //订阅工具类
    private var mRxManager: RxManager? = null

    /**
     * Receives a category title from switchWithTitle when a section header or view-all item is
     * clicked.
     */
    var call:((String)->Unit)? = null

    /**
     * The last keyword passed to search; paging requests and the login rerun reuse it.
     */
    var keyWord: String? = null

    /**
     * Paging cursor sent with each request. It is reset to 0 by search, copied from the last
     * result's score, or stepped by loadComMore.
     */
    internal var score: Long = 0

    /**
     * Holds the banner group of the most recent ad handled by search or loadComMore.
     */
    internal var keywordsGroup: String? = null

    /**
     * search sets this to 13 for the empty category, and nothing here sets it back to 20.
     */
    internal var pageSize = 20

    /**
     * Read from the last page; updateArray and reloadArray add the back-to-top item only when it
     * is false.
     */
    internal var hasMore: Boolean = true

    /**
     * Mutated by background coroutines while event-bus callbacks iterate it. Copy-on-write
     * iteration works on a snapshot, so it never throws ConcurrentModificationException.
     */
    internal val searchItems: MutableList<Any> = CopyOnWriteArrayList()

    //筛选器列表
    private val filterItems: MutableList<SearchFilterEntity> = mutableListOf()

    /**
     * Kept so a new search can cancel the running one and any page load before starting.
     */
    private var searchJob: Job? = null
    /**
     * Each loader cancels the previous one, so only one page request is in flight at a time.
     */
    private var loadMoreJob: Job? = null

    /**
     * Category sections for grouped mode. It is filled once per search by updateArray and cleared
     * in search; expand state lives on its elements, so reloadArray keeps it.
     */
    private var catoryList: MutableList<SearchCatoryModel> = mutableListOf()

    /**
     * Assigned in init, so the params are always available to requests.
     */
    internal lateinit var curFilterEntity: SearchFilterEntity

    /**
     * Two fixed filters are created with index 0 preselected; onFilterSelected indexes this list,
     * so only positions 0 and 1 are valid.
     */
    init {
        filterItems.add(SearchFilterEntity(SearchFilter(0), "全部", true))
        filterItems.add(SearchFilterEntity(SearchFilter(1), "已购", false))

        curFilterEntity = filterItems[0]
        curSelectedFilterLiveData.postValue(curFilterEntity.title)
        filterItemsLiveData.postValue(filterItems)

        //订阅
        registerEventBus()
    }

    /**
     * Finds every SearchUserEntity with this uid in the loaded results. Unfollowing clears the
     * note, and following keeps the old note unless a non-empty one is passed. Each match is
     * posted on its own so the page can refresh a single row.
     */
    private fun notifyUserChanged(userId: Int, hasFollow: Boolean, friend: Boolean, note: String? = "") {
        searchItems.forEach { entity ->
            if (entity is SearchUserEntity && entity.uid == userId) {
                entity.hasFollow = hasFollow
                entity.isFriend = friend
                if (!hasFollow) {
                    entity.note = ""
                }else if(!note.isNullOrEmpty()){
                    entity.note = note
                }
                notifySearchItemLiveData.postValue(entity)
            }
        }
    }

    /**
     * The null check keeps one RxManager per instance. All three handlers run on whatever thread
     * the bus delivers on and only touch searchItems and postValue.
     */
    private fun registerEventBus() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        // The bus event carries no remark, so the note default applies and a follow keeps the
        // existing note.
        mRxManager?.on("updateUserStatus") { bean: UserStatusChangeBean ->
            notifyUserChanged(bean.uid, bean.isFollower, bean.isFriend)
        }
        // Overwrites the note of every matching user and posts each entity.
        mRxManager?.on("user_remark_change") { bean: UserRemarkChangeBean ->
            searchItems.forEach { entity ->
                if (entity is SearchUserEntity && entity.uid == bean.uid) {
                    entity.note = bean.newRemark
                    notifySearchItemLiveData.postValue(entity)
                }
            }
        }

        // 监听到登录状态，执行search方法
        mRxManager?.on<Any>("login_success",{

            // On login, reruns the search for the current keyword and then asks for the article
            // page through loadComMore.
            search(keyWord){
                loadComMore()
            }
        })
    }


    /**
     * An empty category pages through "article" results; any other category or a null header uses
     * loadNomalMore.
     */
    val loadMore: () -> Unit = {
        if (searchHeaderResult?.category.equals("")) {
            loadComMore()
        } else {
            loadNomalMore()
        }
    }

    /**
     * Requests the next page for the header's category using the current score and filter. On an
     * empty or error response it only posts the unchanged hasMore so the loading footer can
     * finish.
     */
    val loadNomalMore: () -> Unit = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch(Dispatchers.Default) {
            val response = searchRepo.doSearch(
                SearchRequest(
                    keyWord,
                    searchHeaderResult?.category ?: "",
                    pageSize,
                    score,
                    curFilterEntity.params
                )
            )
            if (response is SuccessResponse) {
                run {
                    response.data!!.let {
                        val searchResult = it
                        // score stays unchanged when the page is empty, so a retry asks for the
                        // same cursor.
                        if(!searchResult.list.isNullOrEmpty()){ score = searchResult.list.lastOrNull()?.score?.toLong()?:0L }
                        hasMore = searchResult.page.isMore
                    }
                }
                // Grouped mode rebuilds the display list from all items; otherwise the shared
                // searchItems instance itself is posted.
                if (searchHeaderResult?.category.equals("")) {
                    response.data!!.let {
                        val searchResult = it
                        searchItems.addAll(
                            SearchEntityConverter.convertSearchCatroyListResultEntity(searchResult)
                        )
                        updateArray(searchItems, hasMore)
                    }
                } else {
                    response.data!!.let {
                        val searchResult = it
                        searchItems.addAll(
                            SearchEntityConverter.convertSearchResultEntity(
                                searchResult
                            )
                        )
                        contentItemsLiveData.postValue(searchItems)
                    }
                }
                // true here means more pages remain.
                finishLoadMoreLiveData.postValue(hasMore)
            } else if (response is EmptyResponse || response is ErrorResponse) {
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    /**
     * Fetches "article" results whatever the header category is. It runs right after the first
     * grouped search (for example score 2 is sent, then becomes 3), and score only steps up when
     * the response succeeds.
     */
    val loadComMore: () -> Unit = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch(Dispatchers.Default) {
            val response = searchRepo.doSearch(
                SearchRequest(
                    keyWord,
                    "article",
                    pageSize,
                    score,
                    curFilterEntity.params
                )
            )
            if (response is SuccessResponse) {
                score++
                response.data!!.let { data ->
                    hasMore = data.page.isMore

                    // 当前已有的第一项是广告，在分页加载的关键词的相关文章不再显示广告
                    val curLastItem: SearchAdEntity? = if (searchItems.isNotEmpty()) {
                        // Only the first slot is checked, because ads are always inserted at index
                        // 0.
                        searchItems.first() as? SearchAdEntity
                    } else null

                    // An ad is added only if none is shown yet. Type 1 needs non-empty params,
                    // type 2 is always added, and type 3 needs both an image and a schema; other
                    // types add nothing.
                    if (data.ad != null && curLastItem == null) {
                        keywordsGroup = data.ad.banner.group
                        when (data.ad.banner.action.type) {
                            1 -> {
                                if (data.ad.banner.action.params.isNotEmpty()) {
                                    searchItems.add(
                                        0,
                                        SearchEntityConverter.convertSearchResultAdEntity(data.ad, keyWord)
                                    )
                                }
                            }
                            2 -> {
                                searchItems.add(
                                    0,
                                    SearchEntityConverter.convertSearchResultAdEntity(data.ad, keyWord)
                                )
                            }
                            3 -> {
                                if (data.ad.banner.image.isNotEmpty() && data.ad.banner.action.schema.isNotEmpty()) {
                                    searchItems.add(
                                        0,
                                        SearchEntityConverter.convertSearchResultAdEntity(data.ad, keyWord)
                                    )
                                }
                            }
                            else -> {}
                        }
                    }

                    // The list is only rebuilt in grouped mode; with another category, new entries
                    // are not posted here.
                    if (searchHeaderResult?.category.equals("")) {
                        searchItems.addAll(
                            SearchEntityConverter.convertSearchCatroyListResultEntity(
                                data
                            )
                        )
                        updateArray(searchItems, hasMore)
                    }
                }
                finishLoadMoreLiveData.postValue(hasMore)
            } else if (response is EmptyResponse || response is ErrorResponse) {
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    /**
     * Hands a section title to the page through call, for example to switch to that category's
     * tab.
     */
    private fun switchWithTitle(title: String) {
        call?.invoke(title)
    }

    /**
     * Builds the grouped display list. First come the category sections, then a "更多内容" line and
     * header, then every ListBean in the list, with ads moved to the front. The more argument is
     * not read; the hasMore field decides the ending.
     */
    internal fun updateArray(list: MutableList<Any>, more: Boolean) {
        //更新分组
        if (catoryList.size == 0) {
            list.forEach {
                if (it is SearchResult.CatoryBean) {
                    // Sections with category "resource" or with no entries are skipped.
                    if (it.category != "resource" && !it.list.isNullOrEmpty()) {
                        catoryList.add(
                            SearchCatoryModel(
                                it.name, it.page.count, false, mutableListOf()
                            ).apply {
                                it.list.apply {
                                    array = this
                                }
                            })
                    }
                }
            }
        }
        // The list is rebuilt from scratch each time, so the posted list never shares rows with
        // the previous one.
        val newList: MutableList<Any> = mutableListOf()
        catoryList.forEach {
            updateArrayWithCatory(it, newList)
        }


        //同类更多内容
        val lineEntity = SearchLineEntity("更多内容")
        val headerEntity = SearchHeaderEntity("更多内容", false) {
        }
        // The "更多内容" pair is only added after at least one section.
        if (newList.size > 0) {
            newList.add(lineEntity)
            newList.add(headerEntity)
        }
        // Only the last element of the whole list is flagged as last; ads inserted at 0 stay above
        // the sections.
        for ((index, temp) in list.withIndex()) {
            when (temp) {
                is SearchResult.ListBean -> {
                    val item = SearchEntityConverter.convertSearchResultWithEntity(
                        temp,
                        index == list.size - 1
                    )
                    if (item != null) {
                        newList.add(item)
                    }
                }
                is SearchAdEntity -> {
                    newList.add(0, temp)
                }
                else -> {}
            }
        }
        // 已无更多直接返回两个模块
        if (!hasMore && newList.size > 0) {
            // If no ListBean followed, the trailing header and its line are removed before the
            // back-to-top item is appended.
            if (newList.lastOrNull() == headerEntity) {
                newList.removeLast()
                newList.removeLast()
            }
            newList.add(SearchBackTopEntity() {
                toTop?.invoke()
            })
        }
        // An empty result shows a single SearchEmptyEntity instead of a blank list.
        if (newList.size == 0) {
            updateEmpty()
        } else {
            updateList(newList)
        }
    }

    private fun updateEmpty() {
        val newList: MutableList<Any> = mutableListOf()
        newList.add(SearchEmptyEntity())
        updateList(newList)
    }

    private fun updateList(list: MutableList<Any>) {
        contentItemsLiveData.postValue(list)
    }

    /**
     * 筛选器展开
     */
    fun expandFilters() {
        // Toggles from the current value, which starts as false, so the non-null assertion holds.
        expandFilterLiveData.postValue(!expandFilterLiveData.value!!)
    }

    /**
     * 关注或者取消关注
     * @param userId
     * @param hasFollow
     */
    fun followUserOrCancel(userId: Int, hasFollow: Boolean) {
        // hasFollow is the current state: false follows, true unfollows.
        viewModelScope.launch(Dispatchers.Default) {
            val response = (if (!hasFollow) {
                followRepo.followUser(userId)
            } else {
                followRepo.unFollowUser(userId)
            })
            if (response is SuccessResponse) {
                response.data!!.let { data ->
                    if (data.success) {
                        // The state is flipped only when the server reports success, and friend
                        // status comes from the response.
                        notifyUserChanged(userId, !hasFollow, data.friend)
                    }
                }
            } else if (response is ErrorResponse || response is EmptyResponse) {
                // Only the error code compared here posts to maxFollowErrorLiveData; other
                // failures change nothing.
                if (response.error?.code == "-5007") {
                    maxFollowErrorLiveData.postValue(true)
                }
            }
        }
    }

    /**
     * Should be called before search, because the category it stores decides grouped or plain mode
     * and the request category.
     */
    fun initExtra(searchHeaderResult: SearchHeaderResult?) {
        this.searchHeaderResult = searchHeaderResult
        showFilterLiveData.postValue(searchHeaderResult?.isHas_filters ?: false)
    }

    public override fun onCleared() {
        super.onCleared()
        // Clearing the manager stops the bus handlers from touching this instance after it is
        // cleared.
        mRxManager?.clear()
        mRxManager = null
    }

    /**
     * 点击过滤器事件
     */
    fun onFilterSelected(pos: Int) {
        // Exactly one filter ends up selected, and pos must be 0 or 1.
        filterItems.forEach { filterEntity ->
            if (filterEntity.selected) {
                filterEntity.selected = false
            }
        }
        filterItems[pos].selected = true
        curFilterEntity = filterItems[pos]
        filterItemsLiveData.postValue(filterItems)
        curSelectedFilterLiveData.postValue(curFilterEntity.title)
        // Toggles the filter panel, which normally collapses it after a pick, then reruns the
        // current keyword under the new filter.
        expandFilters()
        search(keyWord){

           loadComMore()
        }
    }

    /**
     * Appends one category section to list. The section has a separator (except first), a header,
     * up to 3 entries collapsed or up to 13 expanded, and then either a view-all or an expand item
     * followed by a line.
     */
    fun updateArrayWithCatory(item: SearchCatoryModel, list: MutableList<Any>) {
        if (list.size != 0) {
            list.add(SearchLineEntity(item.title))
        }
        // The header's position, for example 0 for the first section, is passed to reportCall.
        val hIndex = list.size
        // eIndex and aIndex are captured by the click lambdas and assigned later, so a click
        // reports the final value. For example, a collapsed first section with 3 shown entries
        // puts expand at 4 and records eIndex 5.
        var eIndex = 0
        var aIndex = 0
        val headerEntity = SearchHeaderEntity(item.title, false) {
            switchWithTitle(item.title)
            reportCall?.invoke("${item.title}-查看全部", hIndex)
        }
        list.add(headerEntity)
        // 超过3条时展开更多
        val expandEntity = SearchExpandEntity(item.title, false) {
            // Expanding marks the model and rebuilds the whole list from catoryList, so other
            // sections keep their state.
            item.expand = true
            reloadArray()
            reportCall?.invoke("${item.title}-展开更多", eIndex)

        }

        val lineEntity = SearchLineEntity(item.title)
        val allEntity = SearchAllEntity(item.title, false) {
            switchWithTitle(item.title)
            reportCall?.invoke("${item.title}-查看全部(下)", aIndex)

        }
        for ((index, temp) in item.array.withIndex()) {
            // The last-row flag is set at index 2 and on the array's final entry.
            if (!item.expand && index < 3) {
                val item = SearchEntityConverter.convertSearchResultWithEntity(
                    temp,
                    index == 2 || index == item.array.size - 1
                )
                if (item != null) {
                    list.add(item)
                }
            } else if (item.expand && index < 13) {
                val item = SearchEntityConverter.convertSearchResultWithEntity(
                    temp,
                    index == 2 || index == item.array.size - 1
                )
                if (item != null) {
                    list.add(item)
                }
            }
        }
        // Expanded sections with more than 13 entries in total get a view-all item and mark the
        // header with all.
        if (item.expand && item.count > 13) {
            list.add(allEntity.apply {
                headerEntity.all = true
            })
            aIndex = list.size
            list.add(lineEntity)
        } else if ((item.expand || item.array.size >= 3) && !item.expand && item.array.size > 3) {
            list.add(expandEntity.apply {
                headerEntity.all = true
            })
            eIndex = list.size
            list.add(lineEntity)
        }
    }

    /**
     * 按当前分组重新生成列表
     */
    fun reloadArray() {
        // Rebuilds like updateArray but reads searchItems and the existing catoryList, so expand
        // state is kept. Unlike updateArray, it never shows the empty entity.
        val newList: MutableList<Any> = mutableListOf()
        catoryList.forEach {
            updateArrayWithCatory(it, newList)
        }
        //同类更多内容
        val lineEntity = SearchLineEntity("更多内容")
        val headerEntity = SearchHeaderEntity("更多内容", false) {
        }
        if (newList.size > 0) {
            newList.add(lineEntity)
            newList.add(headerEntity)
        }

        for ((index, temp) in searchItems.withIndex()) {
            when (temp) {
                is SearchResult.ListBean -> {
                    val item = SearchEntityConverter.convertSearchResultWithEntity(
                        temp,
                        index == searchItems.size - 1
                    )
                    if (item != null) {
                        newList.add(item)
                    }
                }
                is SearchAdEntity -> {
                    newList.add(0, temp)
                }
                else -> {}
            }
        }
        // 已无更多直接返回两个模块
        if (!hasMore) {
            if (newList.lastOrNull() == headerEntity) {
                newList.removeLast()
                newList.removeLast()
            }
            newList.add(SearchBackTopEntity() {
                toTop?.invoke()
            })
        }
        updateList(newList)

    }

    /**
     * Resets the cursor, items and visible list, cancels both jobs and fetches page one. In
     * grouped mode it builds sections and then runs call on the background thread; callers pass
     * loadComMore there.
     */
    fun search(keyWord: String?, call:()->Unit) {
        showLoadingLiveData.postValue(true)
        this.keyWord = keyWord
        score = 0
        searchItems.clear()
        contentItemsLiveData.postValue(ArrayList())

        // With an empty category, pages are requested with size 13.
        val cat = searchHeaderResult?.category?: ""
        if(cat == "") {
            pageSize = 13
            score = 0
        }
        searchJob?.cancel()
        loadMoreJob?.cancel()
        searchJob = viewModelScope.launch(Dispatchers.Default){
            val response = searchRepo.doSearch(
                SearchRequest(
                    keyWord,
                    searchHeaderResult?.category ?: "",
                    pageSize,
                    score,
                    curFilterEntity.params
                )
            )
            showLoadingLiveData.postValue(false)
            //  处理doSearch请求
            if (response is SuccessResponse) {
                response.data!!.let { data ->
                    if(!data.list.isNullOrEmpty()){ score = data.list.lastOrNull()?.score?.toLong()?:0L }
                    hasMore = data.page.isMore
                    // The ad is placed at index 0 under the same type rules as in loadComMore.
                    data.ad?.let {
                        keywordsGroup = it.banner.group

                        when (it.banner.action.type) {
                            1 -> {
                                if (it.banner.action.params.isNotEmpty()) {
                                    searchItems.add(
                                        0,
                                        SearchEntityConverter.convertSearchResultAdEntity(data.ad, keyWord)
                                    )
                                }
                            }
                            2 -> {
                                searchItems.add(
                                    0,
                                    SearchEntityConverter.convertSearchResultAdEntity(data.ad, keyWord)
                                )
                            }
                            3 -> {
                                if (it.banner.image.isNotEmpty() && it.banner.action.schema.isNotEmpty()) {
                                    searchItems.add(
                                        0,
                                        SearchEntityConverter.convertSearchResultAdEntity(data.ad, keyWord)
                                    )
                                }
                            }
                            else -> {}
                        }
                    }

                    // The empty entity is shown and the search stops only when the list is empty,
                    // the ad type is 0 and search_results is empty. A missing ad skips this.
                    if(data.list.isNullOrEmpty()){
                        if(data.ad?.banner?.action?.type == 0){
                            if(data.search_results.isNullOrEmpty()){
                                searchItems.add(SearchEmptyEntity())
                                contentItemsLiveData.postValue(searchItems)
                                finishLoadMoreLiveData.postValue(false)
                                return@launch
                            }
                        }
                    }

                    if (this@SearchContentViewModel.searchHeaderResult?.category.equals("")) {
                        // Grouped mode sets the cursor to 2 for the following loadComMore, and
                        // catoryList is cleared so updateArray rebuilds the sections.
                        score = 2
                        catoryList.removeAll { true }
                        searchItems.addAll(
                            SearchEntityConverter.convertSearchCatroyResultEntity(data)
                        )
                        updateArray(searchItems,true)
                        call()
                    } else {
                        searchItems.addAll(
                            SearchEntityConverter.convertSearchResultEntity(data)
                        )
                        contentItemsLiveData.postValue(searchItems)
                    }
                }
                finishLoadMoreLiveData.postValue(hasMore)
            }else{
                // Any response other than success shows the empty entity and ends paging.
                updateEmpty()
                finishLoadMoreLiveData.postValue(false)
            }
        }
    }
}
