/*
 * Runs the search screen. It reads its launch extras, fills four MultiTypeAdapter lists from the
 * current values of SearchMainViewModel's LiveData, and builds the result tabs and ViewPager once
 * the category LiveData emits. Every search the screen starts, whether automatic, from the hint,
 * history, hot words or suggestions, goes through doSearch, which puts the keyword in the edit box
 * and passes a reason code to the view model. Observers show or hide the keyboard as the view
 * state changes and send analytics reports. categoryList, filled by the category observer, maps
 * suggestion categories and tab clicks back to tab positions.
 */
package org.melvotro.geekTimeKtx.project.search

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.fragment.BaseFragmentAdapter
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.smallelement.dialog.BasePowfullDialog
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.search.AbsReport
import org.melvotro.geekTime.bury.search.ClickHotSearch
import org.melvotro.geekTime.bury.search.ClickSearchResult
import org.melvotro.geekTime.bury.search.SearchMiddlePageShow
import org.melvotro.geekTime.bury.search.SearchTabClick
import org.melvotro.geekTime.databinding.ActivitySearchHomeBinding
import org.melvotro.geekTime.framework.widget.rv.GkFlexboxLpmMaxLine
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.fuction.live.activity.GkLivePlayActivity
import org.melvotro.geekTime.fuction.search.SearchHeaderResult
import org.melvotro.geekTime.fuction.search.SearchHistoryBean
import org.melvotro.geekTime.project.common.mvp.appoint.AppointHelper
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.bingdingadapter.EditInputType
import org.melvotro.geekTimeKtx.framework.extension.closeKeyboard
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showKeyboard
import org.melvotro.geekTimeKtx.network.request.search.SearchLiveSubRequest
import org.melvotro.geekTimeKtx.project.lives.ui.LiveListActivity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateAIEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociateBlockEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAssociatePathAndCollectionEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHotLivesEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchRecommendEntity
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchAssociateAIBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchAssociateBlockItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchAssociatePathAndCollectionItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHistoryItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHistorySpreadBean
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHistorySpreadItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHotLivesItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchRecommendItemBinders
import org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel
import org.json.JSONObject

/**
 * 搜索页面
 */
@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchHomeBinding>() {
    companion object {
        private const val CATEGORY = "category"
        private const val KWD = "kwd"
        private const val ISFROMCOLUMN = "isFromColumn"
        @JvmField
        val EXTRA_PARAM_HINT = "SearchActivity_extra_param_hint"

        @JvmField
        val EXTRA_PARAM_FROM_SCENE = "SearchActivity_extra_param_from_scene"

        /**
         * Puts all five values into an explicit intent and lets ModuleStartActivityUtil start it.
         * Null arguments are stored as given, and the lazy readers below then return null or their
         * defaults.
         */
        @JvmStatic
        fun comeIn(
            context: Context?,
            category: String?,
            isFromColumn: Boolean?,
            autoKwd: String?,
            hint: String?,
            from: String
        ) {
            ModuleStartActivityUtil.startActivity(
                context,
                Intent(context, SearchActivity::class.java).apply {
                    putExtra(CATEGORY, category)
                    putExtra(ISFROMCOLUMN, isFromColumn)
                    putExtra(KWD, autoKwd)
                    putExtra(EXTRA_PARAM_HINT, hint)
                    putExtra(EXTRA_PARAM_FROM_SCENE, from)
                }
            )
        }
    }

    /**
     * Index of the tab to select. initViewPager sets it from the launch category, suggestion
     * clicks set it from the suggestion's category, and the first content fragment's callback sets
     * it from a category name.
     */
    internal var curSelectedPosition = 0

    /**
     * True when the history list is expanded. Both the layout manager callback and the spread item
     * toggle it, and each change is followed by historyRefresh.
     */
    private var historySpread = false

    internal val mainViewModel: SearchMainViewModel by viewModels()

    /**
     * Each adapter is created once, gets its binders and items in the matching init method, and is
     * then attached to its RecyclerView.
     */
    private val historyAdapter = MultiTypeAdapter()
    private val recommendAdapter = MultiTypeAdapter()
    private val hotLivesAdapter = MultiTypeAdapter()
    private val associativeWordsAdapter = MultiTypeAdapter()

    /**
     * Lazy readers of the launch extras. Each gives null when the intent or the extra is missing,
     * so isFromColumn is compared against true instead of being used as a plain Boolean.
     */
    private val categoryName by lazy { intent?.getStringExtra(CATEGORY) }
    private val autoKeyword by lazy { intent?.getStringExtra(KWD) }
    private val isFromColumn by lazy {
        intent?.getBooleanExtra(ISFROMCOLUMN, false)
    }
    private val hint by lazy { intent?.getStringExtra(EXTRA_PARAM_HINT) }

    /**
     * Each category emission appends its entries here. Suggestion clicks and the tab listener look
     * up positions by index and name in this list.
     */
    var categoryList: ArrayList<SearchHeaderResult> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_search_home

    /**
     * The order matters. The view model is bound first. The adapter init methods read the LiveData
     * values with !!, so those values must already be set. initAutoSearch runs last, so every
     * adapter is attached before a launch keyword triggers a search.
     */
    override fun initViewBinding() {
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
        dataBinding.viewModel = mainViewModel
        initSearchBar()
        initHotListRv()
        initHotLivesListRv()
        initHistoryRv()
        initAssociativeWordsRv()
        initViewListener()
        initAutoSearch()
        SearchMiddlePageShow.getInstance(BaseApplication.getContext()).report()
    }

    override fun registerObserver() {
        // initViewPager runs before addAll, so categoryList is still empty while the tabs are
        // built. The tab listener reads the list only later, when a tab is clicked.
        mainViewModel.categoryLiveData.observe(this, Observer { list ->
            initViewPager(list)
            categoryList.addAll(list)
        })

        mainViewModel.showBeforeLiveData.observe(this, {
            if (it) {
                this.showKeyboard(dataBinding.edtSearch)
            }
        })

        mainViewModel.showAssociateLiveData.observe(this, {
            if (it) {
                this.showKeyboard(dataBinding.edtSearch)
            }
        })

        mainViewModel.showAfterLiveData.observe(this, {
            if (it) {
                this.closeKeyboard(dataBinding.edtSearch)
            }
        })

        // An empty-keyword search falls back to the launch hint when the hint is not blank and
        // differs from the default hint text. For example, hint "Kotlin" runs doSearch("Kotlin",
        // 3). A null hint, or one equal to the default, does nothing.
        mainViewModel.searchEmptyKeyWordLiveData.observe(this, {
            if (it) {
                if (hint.isNullOrBlank().not()) {
                    if (TextUtils.equals(hint, getString(R.string.search_default)).not()) {
                        doSearch(hint ?: "", 3)
                    }
                }
            }
        })

        // A non-null id is wrapped as a JSON object with a single "url" field and passed to
        // jump2Mini. A null id is ignored.
        mainViewModel.observeGoWXMiniLiveData.observeInActivity(this) { gkId ->
            gkId?.let {
                AppointHelper(this).jump2Mini(JSONObject().also {
                    it.put("url", gkId)
                }.toString())
            }
        }

        // For each suggestion list emission, sends one "search_sug_show" report per entry inside
        // each block entity and one per AI entity. Path and collection entities send no report.
        // Each report carries the text currently in the edit box.
        mainViewModel.associativeItemLiveData.observe(this, { list ->
            list.forEach { searchArr ->
                if (searchArr is SearchAssociateBlockEntity) {
                    searchArr.list.forEach {
                        AbsReport.getInstance(this@SearchActivity, "search_sug_show")
                            .put("is_ai_sug", "否")
                            .put(
                                "search_content1",
                                dataBinding.edtSearch.text.toString()
                            ) // 我们搜索的原词
                            .put("sug_content", it.title) // 搜索出来的结果
                            .put("query_input_type", "联想词")
                            .put("melvotro_product", "极客时间").report()
                    }
                } else if (searchArr is SearchAssociateAIEntity) {
                    AbsReport.getInstance(this@SearchActivity, "search_sug_show")
                        .put("is_ai_sug", "是")
                        .put(
                            "search_content1",
                            dataBinding.edtSearch.text.toString()
                        ) // 我们搜索的原词
                        .put("sug_content", searchArr.title) // 搜索出来的结果
                        .put("query_input_type", "联想词")
                        .put("melvotro_product", "极客时间").report()
                }
            }
        })
    }

    /**
     * Runs only when the KWD extra is non-empty, and searches with reason code 2.
     */
    private fun initAutoSearch() {
        if (!autoKeyword.isNullOrEmpty()) {
            autoKeyword?.also {
                doSearch(it, 2)
            }
        }
    }

    /**
     * Tags the edit box with EditInputType.CODE before calling setText, so code reading the tag
     * during the text change sees it. It then moves the cursor to the end and starts the view
     * model search with the caller's reason code.
     */
    private fun doSearch(keyWord: String, reason: Int) {
        dataBinding.edtSearch.setTag(EditInputType.CODE)
        dataBinding.edtSearch.setText(keyWord)
        dataBinding.edtSearch.setSelection(keyWord.length)
        mainViewModel.doSearchAction(keyWord, reason)
    }

    /**
     * Exactly one of back and cancel is visible: back when the screen is opened from a column, and
     * cancel otherwise, which includes a missing extra.
     */
    private fun initSearchBar() {
        dataBinding.ivBack.setVisibility(if (isFromColumn == true) View.VISIBLE else View.GONE)
        dataBinding.tvCancel.setVisibility(if (isFromColumn != true) View.VISIBLE else View.GONE)

        // The launch hint is shown when it is not blank. Otherwise the default hint string is
        // shown, which the empty-keyword observer also compares against.
        if (!hint.isNullOrBlank()) dataBinding.edtSearch.setHint(hint)
        else dataBinding.edtSearch.setHint(getString(R.string.search_default))
    }

    /**
     * Hot words are laid out in a flexbox limited to two lines. Clicking one searches it with
     * reason 5 and reports its index in the recommendation list.
     */
    private fun initHotListRv() {
        dataBinding.rvHot.setLayoutManager(
            GkFlexboxLpmMaxLine(this).apply {
                setMaxLine(2)
            }
        )
        recommendAdapter.register(
            SearchRecommendEntity::class.java,
            SearchRecommendItemBinders {
                doSearch(it.text, 5)
                ClickHotSearch.getInstance(this)
                    .put("word_name", it.text)
                    .put("word_mark1", ClickHotSearch.getSearchRecommendType(it.type))
                    .put("word_type", ClickHotSearch.getSearchRecommendMark(it.mark))
                    .put(
                        "word_range",
                        mainViewModel.recommendItemsLiveData.value!!.indexOf(it)
                    )
                    .report()
            }
        )
        // The list is assigned once from the LiveData value at init time, and !! requires that
        // value to be non-null. No observer in this class reassigns it.
        recommendAdapter.items = mainViewModel.recommendItemsLiveData.value!!
        dataBinding.rvHot.adapter = recommendAdapter
    }

    /**
     * Hot lives are shown in a vertical list. Each item click goes to doPoint.
     */
    private fun initHotLivesListRv() {
        dataBinding.rvHotLive.layoutManager = GkLinerLayoutManager(this)
        hotLivesAdapter.register(SearchHotLivesEntity::class.java,
            SearchHotLivesItemBinders { doPoint(it) }
        )
        hotLivesAdapter.items = mainViewModel.hotLivesItemsLiveData.value!!
        dataBinding.rvHotLive.adapter = hotLivesAdapter
        val tvMoreLives = dataBinding.tvMoreLives
        // 1 秒内的重复点击不处理
        tvMoreLives.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce: a click is accepted only if more than 1000 ms have passed since the last
            // accepted click, and Checkable views skip the check. For example, clicks at 0 and 600
            // ms open the list once, and a third click at 1200 ms opens it again.
            if (currentTimeMillis - tvMoreLives.lastClickTime > 1000L || tvMoreLives is Checkable) {
                tvMoreLives.lastClickTime = currentTimeMillis
                LiveListActivity.comeIn(dataBinding.tvMoreLives.context, 0)
            }
        }
    }

    /**
     * A live that is not subscribed and has status 1 gets a subscribe request when the user is
     * logged in, or the login screen when not. Every other live opens the play screen.
     */
    private fun doPoint(it: SearchHotLivesEntity) {
        if (!it.isSub && it.status == 1L) {
            if (BaseFunction.isLogin(this)) {
                mainViewModel.liveSub(
                    SearchLiveSubRequest(it.id)
                )
            } else {
                LoginJumpHelper().openLogin()
            }
        } else {
            GkLivePlayActivity.comeIn(this, it.id)
        }
    }

    /**
     * The layout manager gets a callback that stores the new expanded state and rebuilds through
     * historyRefresh. The binders search a history entry with reason 4 or delete that single
     * entry.
     */
    private fun initHistoryRv() {
        dataBinding.rvHistory.layoutManager =
            SearchLayoutChildManager(historySpread) {
                historySpread = it
                historyRefresh()
            }
        historyAdapter.register(
            SearchHistoryBean::class.java,
            SearchHistoryItemBinders(
                {
                    doSearch(it, 4)
                }, {
                    mainViewModel.deleteSingleHistory(it)
                }
            )
        )

        historyAdapter.register(
            SearchHistorySpreadBean::class.java,
            SearchHistorySpreadItemBinders({
                // The spread item flips the state itself. It reads the current value through the
                // second lambda, so the binder never keeps a stale copy.
                historySpread = !historySpread
                historyRefresh()
            }, { historySpread })
        )

        // Like the other lists, history items come from the current LiveData value and must be
        // non-null.
        historyAdapter.items = mainViewModel.historyItemsLiveData.value!!
        dataBinding.rvHistory.adapter = historyAdapter
    }

    /**
     * Replaces the layout manager with a new one built for the current state instead of changing
     * the existing one, then invalidates decorations so spacing is recalculated.
     */
    private fun historyRefresh() {
        dataBinding.rvHistory.layoutManager = SearchLayoutChildManager(historySpread) {
            historySpread = it
            historyRefresh()
        }
        dataBinding.rvHistory.invalidateItemDecorations()
        val layoutParams = dataBinding.rvHistory.layoutParams
        // The list height is 50dp when collapsed and 100dp when expanded, converted with the
        // display density. At density 3.0 that is 150px or 300px. Assigning layoutParams back
        // requests a new layout.
        if (!historySpread) {
            layoutParams.height =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    50F,
                    BaseApplication.getContext().resources.displayMetrics
                ).toInt()
        } else {
            layoutParams.height =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    100F,
                    BaseApplication.getContext().resources.displayMetrics
                ).toInt()
        }
        dataBinding.rvHistory.layoutParams = layoutParams
    }

    /**
     * Path and collection suggestions register a binder with an empty click handler, so clicking
     * them does nothing here.
     */
    private fun initAssociativeWordsRv() {
        dataBinding.rvAssociativeWord.layoutManager = GkLinerLayoutManager(this)
        associativeWordsAdapter.register(SearchAssociatePathAndCollectionEntity::class.java,
            SearchAssociatePathAndCollectionItemBinders {
            }
        )

        // Clicking a block suggestion searches with reason 6, then selects the tab whose name
        // equals the suggestion's category. The loop does not stop early, so the last matching tab
        // wins.
        associativeWordsAdapter.register(SearchAssociateBlockEntity::class.java,
            SearchAssociateBlockItemBinders { keyWord: String, category: String, item: Any ->
                doSearch(keyWord, 6)
                categoryList.forEachIndexed { index, any ->
                    if (any.getName() == category) {
                        curSelectedPosition = index
                        // Any exception from setCurrentTab is swallowed, so the search and the
                        // report still go ahead.
                        try {
                            dataBinding.tabLayout.setCurrentTab(curSelectedPosition)
                        } catch (e: Exception) {
                        }
                    }
                }

                AbsReport.getInstance(this, "click_lenono_word")
                    .put("word_name", keyWord) // 点击的序号词
                    .put("sug_list_position", getAssociativeIndex(item))
                    .put("sug_type", "普通sug")
                    .put("search_content1", mainViewModel.searchText)
                    .put("tab_location", "综合")
                    .report()
            }
        )

        // 推荐词，跟上面的组件是差不多的
        associativeWordsAdapter.register(SearchAssociateAIEntity::class.java,
            SearchAssociateAIBinders { keyWord: String, category: String, item: Any ->
                doSearch(keyWord, 7)
                categoryList.forEachIndexed { index, any ->
                    if (any.getName() == category) {
                        curSelectedPosition = index
                        try {
                            dataBinding.tabLayout.setCurrentTab(curSelectedPosition)
                        } catch (e: Exception) {
                        }
                    }
                }

                AbsReport.getInstance(this, "click_lenono_word")
                    .put("word_name", keyWord) // 点击的序号词
                    .put("sug_list_position", getAssociativeIndex(item))
                    .put("sug_type", "AI推荐sug")
                    .put("search_content1", mainViewModel.searchText)
                    .put("tab_location", "综合")
                    .report()
            }
        )

        associativeWordsAdapter.items = mainViewModel.associativeItemLiveData.value!!
        dataBinding.rvAssociativeWord.adapter = associativeWordsAdapter
    }

    /**
     * Returns the item's position in the current suggestion list: -1 when the item is not in the
     * list, and 0 when the LiveData holds no value.
     */
    fun getAssociativeIndex(result: Any): Int {
        return mainViewModel.associativeItemLiveData.value?.indexOf(
            result
        ) ?: 0
    }

    /**
     * Back and cancel both finish the screen. The clean button only clears the edit box text and
     * starts no search.
     */
    private fun initViewListener() {
        // 以下点击均在 1 秒内防重复
        val ivBack = dataBinding.ivBack
        ivBack.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivBack.lastClickTime > 1000L || ivBack is Checkable) {
                ivBack.lastClickTime = currentTimeMillis
                finish()
            }
        }

        val tvCancel = dataBinding.tvCancel
        tvCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - tvCancel.lastClickTime > 1000L || tvCancel is Checkable) {
                tvCancel.lastClickTime = currentTimeMillis
                finish()
            }
        }

        val ivCLean = dataBinding.ivCLean
        ivCLean.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivCLean.lastClickTime > 1000L || ivCLean is Checkable) {
                ivCLean.lastClickTime = currentTimeMillis
                dataBinding.edtSearch.setText("")
            }
        }

        // Closes the keyboard first, then shows a confirm dialog. The right button deletes all
        // history through the view model, and the left button only dismisses.
        val ivSearchHistoryAllDelete = dataBinding.ivSearchHistoryAllDelete
        ivSearchHistoryAllDelete.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - ivSearchHistoryAllDelete.lastClickTime > 1000L
                || ivSearchHistoryAllDelete is Checkable
            ) {
                ivSearchHistoryAllDelete.lastClickTime = currentTimeMillis
                this.closeKeyboard(dataBinding.edtSearch)
                BasePowfullDialog.Builder(R.layout.dialog_message_2, this, supportFragmentManager)
                    .setTextViewText(R.id.tv_dialog_title, "清除历史记录").builder()
                    .setViewClickCancel(R.id.btn_dialog_left)
                    .setViewOnClickListener(
                        R.id.btn_dialog_right
                    ) {
                        mainViewModel.deleteAllHistory()
                    }.showDialog()
            }
        }
    }

    /**
     * Builds one fragment and one tab model per category, in order. curSelectedPosition ends on
     * the last category whose getCategory() equals the launch category. If none match, it keeps
     * its previous value.
     */
    private fun initViewPager(category: List<SearchHeaderResult>) {
        val reportCategory = category.map { searchHeaderResult -> searchHeaderResult.name }
        val fragments = category.mapIndexed { index, searchHeaderResult ->
            if (searchHeaderResult.getCategory() == categoryName) {
                curSelectedPosition = index
            }
            if (index == 0) {
                // Only the first tab gets the callbacks. The first callback maps a category name
                // to its index in reportCategory, which is built from name rather than
                // getCategory(). For names ["综合", "Ai", "课程"], the value "课程" selects tab 2. A
                // result of 0 or no match (-1) leaves the tab unchanged.
                SearchContentFragment.callInstance(searchHeaderResult, {
                    var tempCategorySelect = -1
                    reportCategory.forEachIndexed { i, s ->
                        if (s == it) {
                            tempCategorySelect = i
                        }
                    }

                    if (tempCategorySelect > 0) {
                        curSelectedPosition = tempCategorySelect
                        dataBinding.tabLayout.setCurrentTab(tempCategorySelect)
                    }
                }, { word, pos ->
                    ClickSearchResult.getInstance(this)
                        .put("result_type", "按钮")
                        .put("search_result_name1", word)
                        .put("tab_location", "综合")
                        .put("query_input_type", mainViewModel.queryInputType)
                        .put("result_range", pos)
                        .report()
                })
            } else if (index == 1 && searchHeaderResult.getCategory().equals("Ai")) {
                SearchAIFragment.newInstance("")
            } else {
                SearchContentFragment.newInstance(searchHeaderResult)
            }
        }

        // Only the AI tab at index 1 gets an icon. Every other tab passes 0.
        val tabs = category.mapIndexed { index, searchHeaderResult ->
            if (index == 1 && searchHeaderResult.getCategory().equals("Ai")) {
                SlidingTabLayout.TabModel(R.drawable.search_ai)
            } else {
                SlidingTabLayout.TabModel(0)
            }
        }

        dataBinding.tabLayout.tabModels = tabs
        dataBinding.viewPager.setScrollble(true)
        dataBinding.viewPager.adapter =
            BaseFragmentAdapter(supportFragmentManager, fragments, reportCategory)
        dataBinding.tabLayout.setViewPager(dataBinding.viewPager)
        // Looks up the clicked position in categoryList, which is filled after this method
        // returns. A missing or blank name returns early and sends no report. Clicking the "Ai"
        // tab also sends both AI result reports.
        dataBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int): Boolean {
                val name = categoryList.getOrNull(position)?.getName()
                if (name.isNullOrBlank()) return true
                SearchTabClick.getInstance(this@SearchActivity)
                    .put("tab_name", name)// 点击的名
                    .report()
                if (name.equals("Ai")) {
                    AbsReport.getInstance(this@SearchActivity, "search_ai_result_view_show")
                        .put("tab_location", name)// 点击的名
                        .put("search_content1", mainViewModel.searchText)
                        .put("query_input_type", mainViewModel.queryInputType)// 搜索入口类型
                        .report()
                    AbsReport.getInstance(this@SearchActivity, "search_ai_result_click")
                        .put("tab_location", name)// 点击的名
                        .put("search_content1", mainViewModel.searchText)
                        .put("query_input_type", mainViewModel.queryInputType)// 搜索入口类型
                        .report()
                }
                return true
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The tab is selected after the adapter and ViewPager are linked, so the stored position
        // applies to the tabs built above.
        dataBinding.tabLayout.currentTab = curSelectedPosition
    }
}
