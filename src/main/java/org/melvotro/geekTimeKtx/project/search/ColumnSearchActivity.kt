/*
 * Runs a search inside one product, whose id arrives as the "pid" extra, and shows the results as
 * a multi-type list. The pid is handed to ColumnSearchContentViewModel. The view model owns the
 * result list, exposed through contentItemsLiveData and backed by searchItems. The activity
 * observes that LiveData to show the result count, and observes isHideKeyboardLiveData to close
 * the keyboard. Each result entity class is drawn by its own item binder, which reports taps back
 * here through ISearchItemClicked. initViewBinding calls pidInit before initContentRecyclerView,
 * which reads contentItemsLiveData.value with !!, so that value must already be non-null at that
 * point.
 */
package org.melvotro.geekTimeKtx.project.search

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.activity.viewModels
import com.bytedance.applog.tracker.Tracker
import com.core.util.ModuleStartActivityUtil
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.databinding.ActivityColumnSearchHomeBinding
import org.melvotro.geekTime.framework.widget.rv.GkLinerLayoutManager
import org.melvotro.geekTimeKtx.framework.extension.closeKeyboard
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.showKeyboard
import org.melvotro.geekTimeKtx.project.search.data.entity.SearchEmptyEntity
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
import org.melvotro.geekTimeKtx.project.search.data.entity.training.SearchTrainingEntity
import org.melvotro.geekTimeKtx.project.search.data.entity.user.SearchUserEntity
import org.melvotro.geekTimeKtx.project.search.ui.ISearchItemClicked
import org.melvotro.geekTimeKtx.project.search.ui.SearchItemEventDispatcher
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchBinaryTreeItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchColumnArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchColumnItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchDailyCollectionItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchDailyVideoItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchEmptyItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchExperienceItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchGkNewsItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchInfoQArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchOpenCourseArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchOpenCourseItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchOpenCourseVideoArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchPathItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchQconCollectionItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchQconPreVideoItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchQconVideoItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchSeriesItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchTrainingItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchUserItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchVideoColumnArticleItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchVideoColumnItemBinders
import org.melvotro.geekTimeKtx.project.search.ui.itembinders.SearchVideoOpenCourseItemBinders
import org.melvotro.geekTimeKtx.project.search.vm.ColumnSearchContentViewModel

/**
 * Hilt injects this activity; it implements ISearchItemClicked so that every item binder built
 * with `this` can route row taps and follow taps back to it.
 */
@AndroidEntryPoint
class ColumnSearchActivity :
    Hilt_ColumnSearchActivity<ActivityColumnSearchHomeBinding>(),
    ISearchItemClicked {

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes; the same
     * instance is bound into the layout and drives both the list and the keyboard.
     */
    private val columnSearchContentViewModel: ColumnSearchContentViewModel by viewModels()

    /**
     * A single adapter serves every result type; an item whose class was not registered in
     * initContentRecyclerView cannot be bound.
     */
    private val contentAdapter = MultiTypeAdapter()

    /**
     * Read once, on first access in initViewBinding. It is null only when intent is null; a
     * missing extra yields 0, not null.
     */
    private val pid by lazy {
        intent?.getLongExtra(PID, 0)
    }

    companion object {

        private const val PID = "pid"

        @JvmStatic
        fun comeIn(context: Context?, pid: Long) {
            val intent = Intent(context, ColumnSearchActivity::class.java)
            intent.putExtra(PID, pid)
            ModuleStartActivityUtil.startActivity(context, intent)
        }
    }

    /**
     * 初始化结果列表
     */
    private fun initContentRecyclerView() {
        // Sets the layout manager and adapter before any registration; rows are only bound once
        // items exist.
        dataBinding.rvContent.layoutManager = GkLinerLayoutManager(this)
        dataBinding.rvContent.adapter = contentAdapter
        // Each entity class gets its own binder, which receives this activity as the click
        // callback.
        contentAdapter.register(SearchBinaryTreeEntity::class.java, SearchBinaryTreeItemBinders(this))
        contentAdapter.register(SearchColumnArticleEntity::class.java, SearchColumnArticleItemBinders(this))
        contentAdapter.register(SearchDailyVideoEntity::class.java, SearchDailyVideoItemBinders(this))
        contentAdapter.register(SearchGkNewsEntity::class.java, SearchGkNewsItemBinders(this))
        contentAdapter.register(SearchQconVideoEntity::class.java, SearchQconVideoItemBinders(this))
        contentAdapter.register(SearchQconPreVideoEntity::class.java, SearchQconPreVideoItemBinders(this))
        contentAdapter.register(SearchVideoColumnArticleEntity::class.java, SearchVideoColumnArticleItemBinders(this))
        contentAdapter.register(SearchColumnEntity::class.java, SearchColumnItemBinders(this))
        contentAdapter.register(SearchVideoColumnEntity::class.java, SearchVideoColumnItemBinders(this))
        contentAdapter.register(SearchOpenCourseEntity::class.java, SearchOpenCourseItemBinders(this))
        contentAdapter.register(SearchDailyCollectionEntity::class.java, SearchDailyCollectionItemBinders(this))
        contentAdapter.register(SearchExperienceEntity::class.java, SearchExperienceItemBinders(this))
        contentAdapter.register(SearchInfoQArticleEntity::class.java, SearchInfoQArticleItemBinders(this))
        contentAdapter.register(SearchQconCollectionEntity::class.java, SearchQconCollectionItemBinders(this))
        contentAdapter.register(SearchTrainingEntity::class.java, SearchTrainingItemBinders(this))
        contentAdapter.register(SearchUserEntity::class.java, SearchUserItemBinders(this))
        contentAdapter.register(SearchPathEntity::class.java, SearchPathItemBinders(this))
        contentAdapter.register(SearchSeriesEntity::class.java, SearchSeriesItemBinders(this))
        contentAdapter.register(SearchOpenCourseArticleEntity::class.java, SearchOpenCourseArticleItemBinders(this))
        contentAdapter.register(
            SearchOpenCourseVideoArticleEntity::class.java,
            SearchOpenCourseVideoArticleItemBinders(this)
        )
        contentAdapter.register(SearchVideoOpenCourseEntity::class.java, SearchVideoOpenCourseItemBinders(this))
        // The empty-result placeholder binder is given no callback, so the placeholder row reports
        // no clicks to this activity.
        contentAdapter.register(SearchEmptyEntity::class.java, SearchEmptyItemBinders())
        // The adapter takes the view model's current list value; the !! throws if the LiveData
        // holds no value yet.
        contentAdapter.items = columnSearchContentViewModel.contentItemsLiveData.value!!
    }

    private fun initViewListener() {
        dataBinding.ivBack.setOnClickListener(View.OnClickListener {
            Tracker.onClick(it)
            // Debounce: a click acts only when more than 1000 ms have passed since the last
            // accepted click on this view. For example, a tap at t=1500 after one accepted at
            // t=1000 (a 500 ms gap) is ignored. Checkable views always pass.
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                // The time is stored only on accepted clicks, so ignored taps do not extend the
                // window.
                it.lastClickTime = currentTimeMillis
                finish()
            }
        })
        dataBinding.ivCLean.setOnClickListener(View.OnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                // Clearing the text and hiding the clean button happen before the list is reset,
                // so the field is empty when the results disappear.
                dataBinding.edtSearch.setText("")
                dataBinding.ivCLean.visibility = View.GONE
                // The shared searchItems list is emptied in place and then reposted, so observers
                // run again and the count drops to 0.
                columnSearchContentViewModel.searchItems.clear()
                columnSearchContentViewModel.contentItemsLiveData.postValue(columnSearchContentViewModel.searchItems)
                // Hides the result bar and reopens the keyboard so the user can type a new query
                // right away.
                columnSearchContentViewModel.showResultBarLiveData.postValue(false)
                showKeyboard(dataBinding.edtSearch)
            }
        })
        dataBinding.tvSearchAll.setOnClickListener(View.OnClickListener {
            Tracker.onClick(it)
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis
                // Hands the current text to the general search with type "article"; the typed
                // query is passed through unchanged, even when it is empty.
                SearchActivity.comeIn(this, "article", true, dataBinding.edtSearch.text.toString(), "", "课程目录页面")
            }
        })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_column_search_home
    }

    override fun initViewBinding() {
        StatusBarCompatUtil.addPadding(dataBinding.root, 0)
        dataBinding.searchContentViewModel = columnSearchContentViewModel
        // The !! throws only when the intent was null; a missing extra passes 0 to pidInit.
        columnSearchContentViewModel.pidInit(pid!!)
        // The list setup runs after pidInit, and the listeners after the list, so button handlers
        // act on an adapter that is already wired.
        initContentRecyclerView()
        initViewListener()
    }

    override fun onResume() {
        super.onResume()
        // The keyboard request is posted to the search field 200 ms after every resume instead of
        // running immediately.
        dataBinding.edtSearch.postDelayed(
            {
                showKeyboard(dataBinding.edtSearch)
            },
            200
        )
    }

    /**
     * The position sent is the item's 1-based index in the current list, e.g. the third row gives
     * 3. If the item is no longer in the list, indexOf returns -1 and the position becomes 0.
     */
    override fun onSearchItemClicked(item: Any) {
        // 搜索结果列表的点击事件，所属模块为 内容
        SearchItemEventDispatcher.dispatchSearchItemClicked(this, item, columnSearchContentViewModel.contentItemsLiveData.value!!.indexOf(item) + 1, "内容", null, null, false)
    }

    override fun onUserItemFollowClicked(item: SearchUserEntity) {
        // 搜索结果页，用户的关注按钮点击事件，不需要响应
    }


    override fun registerObserver() {
        // Only the count text is updated here.
        columnSearchContentViewModel.contentItemsLiveData.observe(this) {
            // A single SearchEmptyEntity is the placeholder for no results, so it counts as 0
            // rather than 1. Any other list shows its size, e.g. 3 items give "共 3 个结果", and an
            // empty list gives 0.
            if (it.size == 1) {
                if (it[0] is SearchEmptyEntity) {
                    dataBinding.tvResultNum.text = "共 0 个结果"
                } else {
                    dataBinding.tvResultNum.text = "共 ${it.size} 个结果"
                }
            } else {
                dataBinding.tvResultNum.text = "共 ${it.size} 个结果"
            }
        }
        // Only true closes the keyboard; false leaves it as it is and does not reopen it.
        columnSearchContentViewModel.isHideKeyboardLiveData.observe(this) {
            if (it) {
                closeKeyboard(dataBinding.edtSearch)
            }
        }
    }
}
