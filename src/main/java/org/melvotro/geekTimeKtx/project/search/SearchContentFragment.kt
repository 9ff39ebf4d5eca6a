/*
 * Hosts one tab of search results, built from the SearchHeaderResult passed in its arguments, and
 * shows two lists: the results and the filters. Each list has its own MultiTypeAdapter, which
 * picks an item binder by the item's class. The fragment-scoped SearchContentViewModel owns both
 * item lists, the ad popup and the follow-limit signals. The activity-scoped SearchMainViewModel
 * supplies each new keyword and the query metadata used in reports. Clicks come back through
 * ISearchItemClicked. Ads are handled here, and every other item goes to SearchItemEventDispatcher
 * with a 1-based position.
 */
package org.melvotro.geekTimeKtx.project.search

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.core.app.BaseFunction
import com.scwang.smart.refresh.footer.ClassicsFooter
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import kotlin.reflect.KMutableProperty
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.isAccessible
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bury.search.AdSearchClick
import org.melvotro.geekTime.bury.search.PopupTrainingAd
import org.melvotro.geekTime.databinding.FragmentSearchContentBinding
import org.melvotro.geekTime.framework.util.RouterUtil
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTime.fuction.search.SearchHeaderResult
import org.melvotro.geekTime.project.start.login.helper.LoginJumpHelper
import org.melvotro.geekTimeKtx.framework.extension.toastShort
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAdEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchAllEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchBackTopEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchEmptyEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchExpandEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchFilterEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchHeaderEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchLineEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchBinaryTreeEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchColumnArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchDailyVideoEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchGkNewsEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchOpenCourseVideoArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconPreVideoEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchQconVideoEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.article.SearchVideoColumnArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.collection.SearchDailyCollectionEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.experience.SearchExperienceEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.infoq.SearchInfoQArticleEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.path.SearchPathEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchColumnEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchOpenCourseEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoColumnEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.product.SearchVideoOpenCourseEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.qconcollection.SearchQconCollectionEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.series.SearchSeriesEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.topic.SearchSubjectEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.training.SearchTrainingEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked
import org.melvotro.geekTimeKtx.project.search.ui.PopAdTipsDialog
import org.melvotro.geekTimeKtx.project.search.ui.SearchItemEventDispatcher
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchAdItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchAllItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchBackTopItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchBinaryTreeItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchColumnArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchColumnItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchDailyCollectionItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchDailyVideoItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchEmptyItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchExpandItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchExperienceItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchFilterItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchGkNewsItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchHeaderItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchInfoQArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchLineItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchOpenCourseArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchOpenCourseItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchOpenCourseVideoArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchPathItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchQconCollectionItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchQconPreVideoItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchQconVideoItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchSeriesItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchSubjectItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchTrainingItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchUserItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchVideoColumnArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchVideoColumnItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchVideoOpenCourseItemBinders
import org.melvotro.geekTimeKtx.project.search.vm.SearchContentViewModel
import org.melvotro.geekTimeKtx.project.search.vm.SearchMainViewModel
import org.json.JSONObject

/**
 * The fragment is both the click listener handed to every result binder and the close listener for
 * the ad popup dialog.
 */
@AndroidEntryPoint
class SearchContentFragment :
    Hilt_SearchContentFragment<FragmentSearchContentBinding>(),
    ISearchItemClicked,
    PopAdTipsDialog.ClickAdCloseListener {
    /**
     * Both factories store the header result under the same key, but only callInstance also wires
     * the title and report callbacks.
     */
    companion object {

        private const val CATEGORY = "category"

        /**
         * The call and report lambdas are stored as plain fields on the new instance, not in the
         * arguments bundle; initViewBinding later hands them to the view model.
         */
        fun callInstance(
            result: SearchHeaderResult,
            call: (title: String) -> Unit,
            report: (schema: String, index: Int) -> Unit
        ): SearchContentFragment {
            return SearchContentFragment().apply {
                arguments = bundleOf(CATEGORY to result)
                this@apply.call = call
                this@apply.reportCall = report
            }
        }

        /**
         * Instances made here leave call and reportCall null, so the view model receives a null
         * call and a report wrapper that does nothing.
         */
        fun newInstance(result: SearchHeaderResult): SearchContentFragment {
            return SearchContentFragment().apply {
                arguments = bundleOf(CATEGORY to result)
            }
        }
    }

    /**
     * Callback that receives a title string; it is passed to the view model as it stands.
     */
    private var call: ((String) -> Unit)? = null
    /**
     * Last keyword received from the activity view model; it is sent as the search content in the
     * ad click and popup reports.
     */
    private var mLocalKwd: String? = null
    /**
     * Group of the last clicked ad, kept so the later popup report can include it.
     */
    private var mLocalKwdGroup: String? = null
    private var reportCall: ((schema: String, index: Int) -> Unit)? = null

    /**
     * The view model is bound and initialised with the category before either adapter is set up,
     * because both adapters read the view model's current lists.
     */
    override fun initViewBinding() {
        dataBinding.searchContentViewModel = searchContentViewModel
        searchContentViewModel.initExtra(searchHeaderResult = category)
        initContentRecyclerView()
        initFilterRecyclerView()
        // This copies the current value of call, so a later change to the field does not reach the
        // view model.
        searchContentViewModel.call = call
        // Lets the view model scroll the result list back to position 0 with a smooth animation.
        searchContentViewModel.toTop = {
            dataBinding.rvContent.smoothScrollToPosition(0)
        }
        // Only a missing category, or one whose category field is null or empty, gets the custom
        // footer. For example, category "" takes this branch, while "article" keeps the default
        // footer.
        if ((category?.category ?: "") == "") {
            val footer = ClassicsFooter(context)

            // Blank out the footer's "nothing more" text
            setProperty(footer, "mTextNothing", "")
            // The footer replaces the refresh layout's default one only in this branch.
            dataBinding.srl.setRefreshFooter(footer)
        }
        // Unlike call, this wrapper reads reportCall each time it runs, so it uses whatever value
        // the field holds at that moment.
        searchContentViewModel.reportCall = { schema, index ->
            reportCall?.invoke(schema, index)
        }
    }

    // Sets a member property by name via reflection; false if it is missing, read-only or the call fails
    fun <T : Any> setProperty(obj: T, propertyName: String, value: Any?): Boolean {
        // The lookup matches the Kotlin property name exactly. A match that is not a
        // KMutableProperty becomes null through as?, which the ?: turns into false.
        return try {
            val property =
                (obj::class.memberProperties.find { it.name == propertyName } as? KMutableProperty<*>)
            property?.run {
                // Makes a private property's setter callable through reflection.
                isAccessible = true
                setter.call(obj, value)
                true
            } ?: false
        } catch (e: Exception) {
            // The failure is printed to standard output and then reported as false, so callers
            // only see the Boolean.
            println("设置属性失败: ${e.message}")
            false
        }
    }
    /**
     * All binders must be registered before items are set, because the adapter picks each row's
     * binder by the item's class.
     */
    private fun initContentRecyclerView() {
        dataBinding.rvContent.run {
            layoutManager = GkLinerLayoutManager(this@SearchContentFragment.context)
            adapter = contentAdapter
        }
        contentAdapter.run {
            // The ad binder gets the tab name as a string. When category is null, toString on the
            // null name gives the text "null", not an empty string.
            register(
                SearchAdEntity::class.java,
                SearchAdItemBinders(category?.name.toString(), this@SearchContentFragment)
            )
            register(SearchBinaryTreeEntity::class.java, SearchBinaryTreeItemBinders(this@SearchContentFragment))
            register(SearchColumnArticleEntity::class.java, SearchColumnArticleItemBinders(this@SearchContentFragment))
            register(SearchDailyVideoEntity::class.java, SearchDailyVideoItemBinders(this@SearchContentFragment))
            register(SearchGkNewsEntity::class.java, SearchGkNewsItemBinders(this@SearchContentFragment))
            register(SearchQconVideoEntity::class.java, SearchQconVideoItemBinders(this@SearchContentFragment))
            register(SearchQconPreVideoEntity::class.java, SearchQconPreVideoItemBinders(this@SearchContentFragment))
            register(
                SearchVideoColumnArticleEntity::class.java,
                SearchVideoColumnArticleItemBinders(this@SearchContentFragment)
            )
            register(SearchColumnEntity::class.java, SearchColumnItemBinders(this@SearchContentFragment))
            register(SearchVideoColumnEntity::class.java, SearchVideoColumnItemBinders(this@SearchContentFragment))
            register(SearchOpenCourseEntity::class.java, SearchOpenCourseItemBinders(this@SearchContentFragment))
            register(
                SearchDailyCollectionEntity::class.java,
                SearchDailyCollectionItemBinders(this@SearchContentFragment)
            )
            register(SearchExperienceEntity::class.java, SearchExperienceItemBinders(this@SearchContentFragment))
            register(SearchInfoQArticleEntity::class.java, SearchInfoQArticleItemBinders(this@SearchContentFragment))
            register(
                SearchQconCollectionEntity::class.java,
                SearchQconCollectionItemBinders(this@SearchContentFragment)
            )
            register(SearchTrainingEntity::class.java, SearchTrainingItemBinders(this@SearchContentFragment))
            register(SearchUserEntity::class.java, SearchUserItemBinders(this@SearchContentFragment))
            register(SearchPathEntity::class.java, SearchPathItemBinders(this@SearchContentFragment))
            register(SearchSeriesEntity::class.java, SearchSeriesItemBinders(this@SearchContentFragment))
            register(
                SearchOpenCourseArticleEntity::class.java,
                SearchOpenCourseArticleItemBinders(this@SearchContentFragment)
            )
            register(
                SearchOpenCourseVideoArticleEntity::class.java,
                SearchOpenCourseVideoArticleItemBinders(this@SearchContentFragment)
            )
            register(
                SearchVideoOpenCourseEntity::class.java,
                SearchVideoOpenCourseItemBinders(this@SearchContentFragment)
            )
            register(SearchSubjectEntity::class.java, SearchSubjectItemBinders(this@SearchContentFragment))
            // Empty-state rows get no listener, so they send no clicks back.
            register(SearchEmptyEntity::class.java, SearchEmptyItemBinders())
            register(SearchHeaderEntity::class.java, SearchHeaderItemBinders(this@SearchContentFragment))
            register(SearchExpandEntity::class.java, SearchExpandItemBinders(this@SearchContentFragment))
            register(SearchLineEntity::class.java, SearchLineItemBinders(this@SearchContentFragment))
            register(SearchAllEntity::class.java, SearchAllItemBinders(this@SearchContentFragment))
            register(SearchBackTopEntity::class.java, SearchBackTopItemBinders(this@SearchContentFragment))
            // The !! needs the view model's content list to be non-null by now and throws
            // otherwise.
            setItems(searchContentViewModel.contentItemsLiveData.value!!)
        }
    }

    /**
     * The filter list uses a single binder whose callback only forwards the chosen filter to the
     * view model.
     */
    private fun initFilterRecyclerView() {
        dataBinding.rvFilter.run {
            layoutManager = GkLinerLayoutManager(this@SearchContentFragment.context)
            adapter = filterAdapter
        }
        filterAdapter.run {
            register(
                SearchFilterEntity::class.java,
                SearchFilterItemBinders {
                    searchContentViewModel.onFilterSelected(it)
                }
            )
            // The filter list must also be non-null here.
            setItems(searchContentViewModel.filterItemsLiveData.value!!)
        }
    }

    /**
     * Without an attached context the click is dropped with no feedback.
     */
    override fun onSearchItemClicked(item: Any) {
        val ctx = context ?: return
        when (item) {
            is SearchAdEntity -> {
                // Type 1 reads pop_image from the JSON params and posts it for the popup observer.
                // optString returns an empty string when the key is absent, so no popup is shown,
                // and params that are not valid JSON make the JSONObject constructor throw. Every
                // other type routes to the ad's schema.
                if (item.type == 1) {
                    searchContentViewModel.showAdLiveData.postValue(
                        JSONObject(item.params)
                            .optString("pop_image")
                    )
                } else {
                    RouterUtil.rootPresenterActivity(ctx, item.schema)
                }
                // postValue delivers on the main thread later, so this group is already stored
                // when the popup observer reports it.
                mLocalKwdGroup = item.group
                // The report decodes the schema as UTF-8. Type 1 and type 2 each get their own
                // jump label, and any other type shares a third label.
                AdSearchClick.getInstance(ctx)
                    .put("tab_location", category?.name ?: "")
                    .put("keywords_group", item.group)
                    .put("jump_url", URLDecoder.decode(item.schema, RouterUtil.UTF8.name()))
                    .put("search_content1", mLocalKwd).put("jump",
                        when (item.type) {
                            1 -> "弹窗"
                            2 -> "新页面"
                            else -> "微信"
                        }
                    )
                    .put("query_input_type", searchMainViewModel.queryInputType)
                    .report()
            }

            else -> {
                // The position is 1-based: an item at index 2 is reported as 3. If the item is not
                // in the list, indexOf gives -1 and the position becomes 0.
                SearchItemEventDispatcher.dispatchSearchItemClicked(
                    ctx,
                    item,
                    searchContentViewModel.contentItemsLiveData.value!!.indexOf(item) + 1,
                    category?.name ?: "",
                    searchPageTitle = searchMainViewModel.searchPageTitle,
                    queryInputType = searchMainViewModel.queryInputType,
                    isNeedReport = true
                )
            }
        }
    }

    /**
     * Following needs a logged-in user, so a guest is sent to login and no follow request is made.
     */
    override fun onUserItemFollowClicked(item: SearchUserEntity) {
        if (!BaseFunction.isLogin(context)) {
            LoginJumpHelper().openLogin()
            return
        }
        // The current follow state is passed so the view model can decide whether to follow or
        // unfollow.
        searchContentViewModel.followUserOrCancel(item.uid, item.hasFollow)
    }

    override fun registerObserver() {
        // Each keyword from the shared activity view model starts a new search in this tab. The
        // completion lambda calls the view model's loadComMore, and the keyword is stored for the
        // ad reports.
        searchMainViewModel.observeSearchLiveData.observeInFragment(this) {
            searchContentViewModel.search(it) {
                searchContentViewModel.loadComMore.invoke()
            }
            mLocalKwd = it
        }

        // Any non-null value shows the follow-limit toast. The value itself is not read.
        searchContentViewModel.maxFollowErrorLiveData.observeInFragment(this) {
            if (it != null) {
                toastShort("总关注用户达上限")
            }
        }

        // Null or empty image strings are ignored. Otherwise a popup-shown report goes out with
        // the stored keyword and group before the dialog opens.
        searchContentViewModel.showAdLiveData.observeInFragment(this) {
            if (!it.isNullOrEmpty()) {
                PopupTrainingAd.getInstance(context)
                    .put("show_position", "搜索结果页")
                    .put("search_content1", mLocalKwd)
                    .put("keywords_group", mLocalKwdGroup).report()
                // The dialog uses childFragmentManager, so it belongs to this fragment.
                PopAdTipsDialog.show(
                    1.11f,
                    it, 0, true, childFragmentManager
                )
            }
        }
    }

    /**
     * viewModels gives each fragment instance its own copy, while activityViewModels shares one
     * SearchMainViewModel with the host activity and its other fragments.
     */
    internal val searchContentViewModel: SearchContentViewModel by viewModels()
    private val searchMainViewModel: SearchMainViewModel by activityViewModels()
    private val contentAdapter = MultiTypeAdapter()
    private val filterAdapter = MultiTypeAdapter()
    /**
     * Read lazily on first use, which is in initViewBinding. It is null if the argument is missing
     * or is not a SearchHeaderResult.
     */
    private val category by lazy { arguments?.getSerializable(CATEGORY) as? SearchHeaderResult }

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_content
    }

    /**
     * Closing the ad dialog needs no follow-up here, so the callback is left empty.
     */
    override fun adClose() {
    }
}
