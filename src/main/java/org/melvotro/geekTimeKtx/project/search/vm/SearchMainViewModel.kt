/*
 * Drives the search screen: on creation it subscribes to the "live_pre_success" bus event and
 * loads categories, history, recommendations and hot lives from SearchRepo into LiveData. Text
 * input moves the screen between the before, associate and after panes through showSearchView.
 * Non-blank text starts an associate lookup whose job is replaced on each keystroke and cancelled
 * whenever the before or after pane is shown. doSearchAction records the keyword and its
 * input-type label, posts it to observers, saves it to history and reloads the history list.
 * liveSub either broadcasts a bus event that marks the matching hot-live item as subscribed, or
 * fetches a URL posted on observeGoWXMiniLiveData.
 */
package org.melvotro.geekTimeKtx.project.search.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.rxcore.RxManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.melvotro.geekTime.bean.function.ws.WsPreMsgBean
import org.melvotro.geekTime.bury.search.ClickSearchButton
import org.melvotro.geekTime.bury.studyplan.PageGeneral
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTime.fuction.search.SearchHeaderResult
import org.melvotro.geekTime.fuction.search.SearchHistoryBean
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.network.request.search.SearchAssociateAIRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchAssociateRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchHotLivesRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchLiveSubRequest
import org.melvotro.geekTimeKtx.network.request.search.SearchWxliteurlRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.search.data.SearchRepo
import org.melvotro.geekTimeKtx.project.search.data.covert.SearchEntityConverter
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateAIEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHotLivesEntity
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHistorySpreadBean
import javax.inject.Inject

/**
 * Hilt supplies SearchRepo and the SavedStateHandle, which holds the launch extras read by
 * searchPageTitle.
 */
@HiltViewModel
class SearchMainViewModel @Inject constructor(
    private val searchRepo: SearchRepo,
    val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the latest associate coroutine so that a newer keystroke or a pane switch can cancel
     * it through cancelAssociativeJob.
     */
    private var associativeJob: Job? = null
    /**
     * Created in regRxBus. It both listens for and posts "live_pre_success". onCleared clears it
     * and sets it to null, so later posts from liveSub are skipped.
     */
    private var mRxManager: RxManager? = null

    val categoryLiveData = MutableLiveData<ArrayList<SearchHeaderResult>>()
    /**
     * When history exists, this holds the repo's history entries followed by one trailing
     * SearchHistorySpreadBean. deleteSingleHistory looks up entry positions in this list.
     */
    val historyItemsLiveData: MutableLiveData<List<Any>> = MutableLiveData(ArrayList<Any>())

    val recommendItemsLiveData: MutableLiveData<List<Any>> = MutableLiveData(ArrayList<Any>())

    val hotLivesItemsLiveData: MutableLiveData<List<Any>> = MutableLiveData(ArrayList<Any>())
    /**
     * Holds the converted associate entities first, then the AI suggestion entities, in the order
     * built by associate.
     */
    val associativeItemLiveData: MutableLiveData<List<Any>> = MutableLiveData(ArrayList<Any>())

    val showHotLivesLiveData = MutableLiveData(false)

    val canScrollLiveData = MutableLiveData(false)

    /**
     * observeSearchLiveData receives the keyword from doSearchAction. observeGoWXMiniLiveData
     * receives the URL from wxtreurl. observeSearchAIData receives a two-element list of keyword
     * and queryInputType.
     */
    val observeSearchLiveData = UnPeekLiveData.Builder<String?>().create()
    val observeGoWXMiniLiveData = UnPeekLiveData.Builder<String?>().create()
    val observeSearchAIData = UnPeekLiveData.Builder<List<String>?>().create()

    //子页面切换显示
    val showBeforeLiveData: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * After each showSearchView call, exactly one of the before, associate and after flags is
     * true.
     */
    val showAssociateLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val showAfterLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val showEditClearLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set to true when a search is attempted with a null or empty keyword. Reset to false on the
     * next non-empty search.
     */
    val searchEmptyKeyWordLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Read once, on first access. It falls back to an empty string when the extra is missing.
     */
    val searchPageTitle: String by lazy {
        savedStateHandle.get<String>("SearchActivity_extra_param_from_scene") ?: ""
    }

    /**
     * Label chosen by doSearchAction from the reason code and sent with the click report. It
     * starts with the same label as the else branch.
     */
    var queryInputType: String = "自定义"
    var searchText: String = ""

    val showHistoryLiveData = MutableLiveData(false)

    /**
     * The bus subscription is registered before any load starts. The four loads run as separate
     * coroutines, so their LiveData updates can arrive in any order.
     */
    init {
        regRxBus()
        getCategory()
        getHistory()
        getRecommend()
        getHotLives()
    }

    /**
     * SEARCH_ACTION_0 has no case of its own in doSearchAction, so searches from the action button
     * get the else-branch label.
     */
    val onActionClicked: (String?) -> Unit = {
        doSearchAction(it, SEARCH_ACTION_0)
    }

    /**
     * Null, empty and whitespace-only input all return to the before pane, which also cancels any
     * running associate lookup.
     */
    val onTextInput: (String?) -> Unit = {
        if (it.isNullOrBlank()) {
            showSearchView(SearchViewType.BEFORE)
            showEditClearLiveData.postValue(false)
        } else {
            associate(it)
            showSearchView(SearchViewType.ASSOCIATE)
            showEditClearLiveData.postValue(true)
        }
    }

    /**
     * Runs two requests in sequence: keyword associations, then AI suggestions. Each failed
     * response just contributes nothing, so both failing posts an empty list.
     */
    private fun associate(keyWord: String) {
        cancelAssociativeJob()
        associativeJob = viewModelScope.launch {
            val items = ArrayList<Any>()
            val response = searchRepo.getSearchAssociate(
                SearchAssociateRequest(
                    keyword = keyWord,
                )
            )
            if (response is SuccessResponse) {
                val data = response.data!!
                val itemsEntity = SearchEntityConverter.covertSearchAssociativeEntity(
                    response = data,
                    keyWord = keyWord
                )
                items.addAll(itemsEntity)
            }

            // AI suggestions are skipped only when an aibotEntry exists and its show is false. A
            // null entry, or a show value of true or null, continues to the AI request.
            if (AppParams.getInstance().aibotEntry != null) {
                if (AppParams.getInstance().aibotEntry?.show == false) {
                    associativeItemLiveData.postValue(items)
                    return@launch
                }
            }

            val responseAssociateAI = searchRepo.getSearchAssociateAI(
                SearchAssociateAIRequest(
                    query = keyWord,
                )
            )
            // The first suggestion gets header = true. Every suggestion gets line = true, and then
            // the last one is reset to false. With three suggestions: header true, false, false;
            // line true, true, false. A single suggestion gets header true and line false.
            if (responseAssociateAI is SuccessResponse) {
                var lastItem: SearchAssociateAIEntity? = null
                var first = true

                responseAssociateAI.data?.sugs?.forEach { sug ->
                    val item = SearchAssociateAIEntity(
                        header = first,
                        line = true,
                        title = sug.title,
                        click = {
                        }
                    )
                    items.add(item)
                    lastItem = item
                    first = false
                }
                lastItem?.let {
                    it.line = false
                }
            }
            associativeItemLiveData.postValue(items)
        }
    }

    private fun cancelAssociativeJob() {
        associativeJob?.cancel()
    }

    /**
     * The category list is posted only on a successful response; on failure categoryLiveData keeps
     * its previous value.
     */
    private fun getCategory() {
        viewModelScope.launch {
            val response = searchRepo.getSearchCategory()
            if (response is SuccessResponse) {
                val categoryLists = searchRepo.getSearchCategory()
                val list = categoryLists.data
                val headData: ArrayList<SearchHeaderResult> = ArrayList()
                headData.addAll(list!!)

                // Uses the same aibotEntry rule as associate: only an explicit show == false
                // leaves out the AI category.
                if (AppParams.getInstance().aibotEntry != null) {
                    if (AppParams.getInstance().aibotEntry?.show == false) {
                        categoryLiveData.postValue(headData)
                        return@launch
                    }
                }

                //AI 入口未关闭时在第二位插入 AI 分类
                val categoryResult = SearchHeaderResult()
                categoryResult.name = "Ai"
                categoryResult.category = "Ai"

                // Index 1 puts the AI category second, right after the first server category.
                // With no server categories, the AI category is added as the only entry.
                headData.add(minOf(1, headData.size), categoryResult)

                categoryLiveData.postValue(headData)
            }
        }
    }

    /**
     * A null history from the repo is treated as empty. Empty history clears the list and turns
     * off both the history section and scrolling.
     */
    private fun getHistory() {
        viewModelScope.launch {
            val history = searchRepo.getHistory() ?: mutableListOf()

            if (history.isEmpty()) {
                historyItemsLiveData.postValue(mutableListOf())
                showHistoryLiveData.postValue(false)
                canScrollLiveData.postValue(false)
            } else {
                // Scrolling is enabled from four entries up. Three entries give false and four
                // give true. Four entries produce five items because the spread bean is appended.
                canScrollLiveData.postValue(history.size >= 4)
                val items = mutableListOf<Any>().apply {
                    addAll(history)
                    add(
                        SearchHistorySpreadBean()
                    )
                }
                historyItemsLiveData.postValue(items)
                showHistoryLiveData.postValue(true)
            }
        }
    }

    /**
     * Requests two hot lives. On a failed response, neither the visibility flag nor the list
     * changes. An empty or null list hides the section.
     */
    private fun getHotLives() {
        viewModelScope.launch {
            val response =
                searchRepo.getSearchHotLives(SearchHotLivesRequest(size = 2L))
            if (response is SuccessResponse) {
                val data = response.data!!
                if (data.list.isNullOrEmpty()) {
                    showHotLivesLiveData.postValue(false)
                } else {
                    showHotLivesLiveData.postValue(true)
                    val itemsEntity = SearchEntityConverter.covertHotLivesEntity(data)
                    hotLivesItemsLiveData.postValue(itemsEntity.toMutableList())
                }
            }
        }
    }

    /**
     * Posts the converted recommendation list only when the response succeeds.
     */
    private fun getRecommend() {
        viewModelScope.launch {
            val response = searchRepo.getSearchRecommend()
            if (response is SuccessResponse) {
                val data = response.data
                val itemsEntity = SearchEntityConverter.covertSearchRecommendEntity(data!!)
                recommendItemsLiveData.postValue(itemsEntity.toMutableList())
            }
        }
    }

    /**
     * The handler sets isSub on the matching entities inside the current list and then reposts
     * that same list instance. For example, an event whose target_id equals an item's id flips
     * only that item to subscribed.
     */
    private fun regRxBus() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        mRxManager!!.on("live_pre_success") { wsPreMsgBean: WsPreMsgBean ->
            val items = hotLivesItemsLiveData.value
            // Nothing to update before the hot lives have loaded or when the list is empty.
            if (items.isNullOrEmpty()) {
                return@on
            }
            items.forEach {
                if (it is SearchHotLivesEntity) {
                    if (it.id == wsPreMsgBean.target_id) {
                        it.isSub = true
                    }
                }
            }
            hotLivesItemsLiveData.postValue(items)
        }
    }

    /**
     * The reload is launched only after the repo deletion returns, so it reads the emptied
     * history.
     */
    fun deleteAllHistory() {
        viewModelScope.launch {
            searchRepo.deleteAllSearchHistory()
            getHistory()
        }
    }

    fun deleteSingleHistory(item: SearchHistoryBean) {
        viewModelScope.launch {
            // The history entries sit at the start of the displayed list, ahead of the spread
            // bean, so the index matches the entry's position in history. indexOf returns -1 when
            // the item is absent.
            val indexOf = historyItemsLiveData.value!!.indexOf(item)
            searchRepo.deleteSearchHistory(indexOf, item.content)
            getHistory()
        }
    }

    /**
     * A null or empty keyword only raises searchEmptyKeyWordLiveData. Nothing is posted, saved,
     * reported or switched.
     */
    fun doSearchAction(keyword: String?, reason: Int) {
        if (keyword.isNullOrEmpty()) {
            searchEmptyKeyWordLiveData.postValue(true)
        } else {
            searchText = keyword
            when (reason) {
                // Reason codes 3, 4, 5 and 7 each get their own label. Codes 1, 2, 6 and any other
                // value get the else label.
                SEARCH_ACTION_2 -> {
                    queryInputType = "搜索框默认词"
                }
                SEARCH_ACTION_3 -> {
                    queryInputType = "历史搜索"
                }
                SEARCH_ACTION_4 -> {
                    queryInputType = "热门搜索"
                }
                SEARCH_ACTION_6 -> {
                    queryInputType = "AI搜索"
                }
                else -> {
                    queryInputType = "自定义"
                }
            }
            showEditClearLiveData.postValue(true)
            searchEmptyKeyWordLiveData.postValue(false)

            // The keyword is posted before the pane switches to the after view. The click report
            // carries the keyword under "search_content1" and the label under "query_input_type".
            observeSearchLiveData.postValue(keyword)
            observeSearchAIData.postValue(listOf(keyword, queryInputType))
            saveHistory(keyword)
            showSearchView(SearchViewType.AFTER)
            ClickSearchButton.getInstance(BaseApplication.getContext())
                .put("search_content1", keyword)
                .put("query_input_type", queryInputType)
                .report()
        }

    }

    /**
     * The return inside apply leaves saveHistory itself, so a whitespace-only keyword is neither
     * stored nor followed by a history reload.
     */
    private fun saveHistory(keyWord: String?) {
        keyWord?.apply {
            if (this.isBlank()) {
                return
            }

            viewModelScope.launch {
                searchRepo.putHistory(this@apply)
                getHistory()
            }
        }
    }

    /**
     * The before and after panes cancel the associate job. The associate pane instead sends a page
     * report, once for every non-blank text change.
     */
    private fun showSearchView(viewType: SearchViewType) {
        when (viewType) {
            SearchViewType.BEFORE -> {
                cancelAssociativeJob()
                showBeforeLiveData.postValue(true)
                showAssociateLiveData.postValue(false)
                showAfterLiveData.postValue(false)
            }
            SearchViewType.ASSOCIATE -> {
                val pageGeneral =
                    PageGeneral.getInstance(BaseApplication.getContext())
                        .put("page_name", "搜索中间页")
                pageGeneral.report()
                showBeforeLiveData.postValue(false)
                showAssociateLiveData.postValue(true)
                showAfterLiveData.postValue(false)
            }
            SearchViewType.AFTER -> {
                cancelAssociativeJob()
                showBeforeLiveData.postValue(false)
                showAssociateLiveData.postValue(false)
                showAfterLiveData.postValue(true)
            }
        }
    }

    /**
     * A pre response posts a bus event with the live id and type 1, which the regRxBus handler
     * uses to mark the hot-live item as subscribed. Any other successful response requests a
     * live-scene URL instead.
     */
    fun liveSub(liveSubRequest: SearchLiveSubRequest) {
        viewModelScope.launch {
            val responseLiveSub = searchRepo.liveSub(liveSubRequest)
            if (responseLiveSub is SuccessResponse) {
                val liveSubResponse = responseLiveSub.data!!
                if (liveSubResponse.isPre()) {
                    val wsPreMsgBean = WsPreMsgBean()
                    wsPreMsgBean.target_id = liveSubRequest.id
                    wsPreMsgBean.type = 1
                    mRxManager?.post(
                        "live_pre_success",
                        wsPreMsgBean
                    )
                } else {
                    wxtreurl(
                        SearchWxliteurlRequest(
                            id = liveSubRequest.id,
                            scene = "live",
                            is_qrcode = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Runs inside liveSub's coroutine and posts the returned URL only on a successful response.
     */
    private suspend fun wxtreurl(wxliteurlRequest: SearchWxliteurlRequest) {
        val wxtreurlResponse = searchRepo.wxtreurl(wxliteurlRequest)
        if (wxtreurlResponse is SuccessResponse) {
            val liveWxtreurlResponse =
                wxtreurlResponse.data!!
            observeGoWXMiniLiveData.postValue(liveWxtreurlResponse.url)
        }
    }

    /**
     * Reason codes passed to doSearchAction. Only SEARCH_ACTION_2, 3, 4 and 6 select their own
     * labels there.
     */
    companion object {
        const val SEARCH_ACTION_0 = 1
        const val SEARCH_ACTION_1 = 2
        const val SEARCH_ACTION_2 = 3
        const val SEARCH_ACTION_3 = 4
        const val SEARCH_ACTION_4 = 5
        const val SEARCH_ACTION_5 = 6
        const val SEARCH_ACTION_6 = 7
    }

    /**
     * Clearing the manager drops the bus subscription made in regRxBus. Setting it to null makes
     * later mRxManager?.post calls do nothing.
     */
    override fun onCleared() {
        super.onCleared()
        mRxManager?.clear()
        mRxManager = null
    }

}
