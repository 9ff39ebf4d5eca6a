/*
 * Hosts a course-library list with a horizontal learning-path strip above it, a filter drop menu
 * and a sort header. Course rows live in viewModel.courseList, which is also the adapter's item
 * list, so listRefresh and listLoadMore change that list and then only notify the adapter. Filter
 * choices from elsewhere in the app go through setOpts into a companion LiveData shared by every
 * instance. optJump hands them to the drop menu only once the page is not requesting and
 * optsLiveData reports ready. RxManager events, pull-to-refresh, load-more and the error row's
 * retry all feed lectureRefresh or lectureLoadMore with callbacks into this fragment.
 */
package org.melvotro.geekTimeKtx.project.lecture

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.core.log.PrintLog
import com.core.rxcore.RxManager
import com.core.util.StatusBarCompatUtil
import dagger.hilt.android.AndroidEntryPoint
import me.drakeet.multitype.MultiTypeAdapter
import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.bury.learnpath.ClickLearningPath
import org.melvotro.geekTime.bury.main.PageAppTab
import org.melvotro.geekTime.databinding.FrChildLectureBinding
import org.melvotro.geekTime.project.foundv3.data.type.HotWordsEnum
import org.melvotro.geekTime.project.study.learningpath.LearningPathActivity
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.lastClickTime
import org.melvotro.geekTimeKtx.framework.extension.parentViewModels
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeEmptyEntity
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeEmptyItemBinders
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorEntity
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorItemBinders
import org.melvotro.geekTimeKtx.funtion.exposed.ExposureManager
import org.melvotro.geekTimeKtx.project.lecture.dropMenu.DropMenuForLecture
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureCourseItemBinder
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureDailyItemBinder
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureItemBuryHelper
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureLearnPathItemBinder
import org.melvotro.geekTimeKtx.project.lecture.itembinder.LectureOcItemBinder
import org.melvotro.geekTimeKtx.project.lecture.livedata.OutsideOptsLivedata
import org.melvotro.geekTimeKtx.project.lecture.vm.LectureChildVmViewModel
import org.melvotro.geekTimeKtx.project.member.data.request.HotWordsRequest
import org.melvotro.geekTimeKtx.project.member.vm.MemberCenterViewModel

@AndroidEntryPoint
class LectureChildFragment : Hilt_LectureChildFragment<FrChildLectureBinding>() {

    internal val viewModel: LectureChildVmViewModel by viewModels()
    private val parentViewModel: MemberCenterViewModel by parentViewModels()

    /**
     * Lazy, so one ExposureManager and helper are built on first use and shared by all three
     * course item binders registered below.
     */
    private val lectureItemBuryHelper by lazy {
        LectureItemBuryHelper(ExposureManager(this), viewModel)
    }

    companion object {
        fun newInstance(): LectureChildFragment = LectureChildFragment()

        /**
         * Held in the companion object, so setOpts can post options before any fragment exists,
         * and every instance observes the same pending orders.
         */
        private val outsideOpts = OutsideOptsLivedata()

        /**
         * Keeps only pairs with a String key and a non-null value, storing both through toString.
         * For example, ("a" to 3, 5 to "x", "b" to null) becomes {"a"="3"}. An empty vararg posts
         * nothing, but if every pair is dropped, the defaults are still posted.
         */
        @JvmStatic
        fun setOpts(vararg pairs: Pair<*, *>) {
            if (pairs.isEmpty()) return
            val opts = HashMap<String, String>()
            for (pair in pairs) {
                if (pair.first !is String || pair.second == null) {
                    continue
                }
                opts[pair.first.toString()] = pair.second.toString()
            }
            setOpts(opts)
        }

        @JvmStatic
        fun setOpts(mMap: Map<String, String>) {
            // Copies into a new HashMap so filling in defaults does not write into the caller's
            // map.
            val map = HashMap(mMap)
            // Each missing key gets a default: all-kind "-1", and all-type, class-type and
            // vip-service "0". The sort key gets no default, so setOpts(emptyMap()) posts exactly
            // four entries.
            if (!map.containsKey(OutsideOptsLivedata.OPT_ALL_KIND)) {
                map[OutsideOptsLivedata.OPT_ALL_KIND] = "-1"
            }
            if (!map.containsKey(OutsideOptsLivedata.OPT_ALL_TYPE)) {
                map[OutsideOptsLivedata.OPT_ALL_TYPE] = "0"
            }
            if (!map.containsKey(OutsideOptsLivedata.OPT_CLASS_TYPE)) {
                map[OutsideOptsLivedata.OPT_CLASS_TYPE] = "0"
            }
            if (!map.containsKey(OutsideOptsLivedata.OPT_VIP_SERVICE)) {
                map[OutsideOptsLivedata.OPT_VIP_SERVICE] = "0"
            }
            outsideOpts.addOptOrders(map)
        }
    }

    private var mRxManager: RxManager? = null
    private val learPathAdapter = MultiTypeAdapter()
    private val adapter = MultiTypeAdapter()

    internal fun listLoadMore(list: List<Any>?) {
        // Load-more is always closed as successful with no delay. The no-more-data flag is the
        // inverse of hasMore, and a null hasMore counts as true, so the footer stays open.
        dataBinding.smartRefresh.finishLoadMore(0, true, !(viewModel.hasMore.value ?: true))
        if (list == null) {
            return
        }
        if (list.isEmpty()) {
            return
        }
        // Read before addAll so the insert range starts at the old end. With 20 rows and 10 new
        // ones, rows 20 to 29 are reported as inserted.
        val startPosition = viewModel.courseList.size
        viewModel.courseList.addAll(list)
        adapter.notifyItemRangeInserted(startPosition, list.size)
        // Re-runs getItemOffsets so the previous last row drops its 15dp bottom inset and the new
        // last row gets it.
        dataBinding.rv.invalidateItemDecorations()
    }

    internal fun listRefresh(list: List<Any>?) {
        dataBinding.smartRefresh.finishRefresh()
        // A null result leaves the current rows untouched, while an empty result still clears
        // them.
        if (list == null) {
            return
        }
        val size = viewModel.courseList.size
        viewModel.courseList.clear()
        // Removal is notified before new rows are added, so the adapter never sees old and new
        // items counted together.
        adapter.notifyItemRangeRemoved(0, size)
        if (list.isEmpty()) {
            return
        }
        viewModel.courseList.addAll(list)
        adapter.notifyItemRangeInserted(0, list.size)
    }

    override fun initViewBinding() {
        dataBinding.viewModel = viewModel
        dataBinding.clLayoutParent.apply {
            // Top padding is 46dp plus the status bar height, measured on this layout's context.
            val targetTopPadding = dp(46) + StatusBarCompatUtil.getStatusBarHeight(context)
            setPadding(paddingStart, targetTopPadding, paddingEnd, paddingBottom)
        }
        // The count check keeps a second initViewBinding on the same RecyclerView from stacking
        // another decoration.
        if (dataBinding.learPathRv.itemDecorationCount == 0) {
            dataBinding.learPathRv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // The first path card gets an 11dp left inset and the last one an 11dp right
                    // inset. Because the checks run in order, position 0 always takes the left
                    // inset.
                    val itemPositon = parent.getChildAdapterPosition(view)
                    if (itemPositon == 0) {
                        outRect.set(dp(11), 0, 0, 0)
                    } else if (itemPositon == learPathAdapter.items.lastIndex) {
                        outRect.set(0, 0, dp(11), 0)
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
        }
        dataBinding.learPathRv.layoutManager =
            LinearLayoutManager(dataBinding.rv.context, RecyclerView.HORIZONTAL, false)
        learPathAdapter.register(
            LearningPathBean.ListBean::class.java,
            LectureLearnPathItemBinder()
        )
        dataBinding.learPathRv.adapter = learPathAdapter

        // Assigns the lateinit dropMenu. The chooserTabs observer and optJump both use it, and
        // reading it before this line throws.
        dropMenu = DropMenuForLecture(
            outsideOpts,
            viewModel,
            dataBinding.appBar,
            dataBinding.dropMenu,
            dataBinding.flPopParent
        )

        if (dataBinding.rv.itemDecorationCount == 0) {
            dataBinding.rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val itemPositon = parent.getChildAdapterPosition(view)
                    // Only the last course row gets a 15dp bottom inset. listLoadMore invalidates
                    // decorations so this moves as rows are appended.
                    if (itemPositon == adapter.items.lastIndex) {
                        outRect.set(0, 0, 0, dp(15))
                    } else {
                        outRect.set(0, 0, 0, 0)
                    }
                }
            })
        }
        dataBinding.rv.layoutManager = LinearLayoutManager(dataBinding.rv.context)
        // Registers one ProductInfo class against three binders. The linker checks flags in order:
        // daily lesson, then open course, then qconp, otherwise the plain course binder. An item
        // flagged both daily and open course therefore uses the daily binder.
        adapter.register(ProductInfo::class.java)
            .to(
                LectureOcItemBinder(lectureItemBuryHelper),
                LectureDailyItemBinder(lectureItemBuryHelper),
                LectureCourseItemBinder(lectureItemBuryHelper)
            )
            .withClassLinker { position, item ->
                return@withClassLinker when {
                    item.isIs_dailylesson -> LectureDailyItemBinder::class.java
                    item.isIs_opencourse -> LectureOcItemBinder::class.java
                    item.isIs_qconp -> LectureDailyItemBinder::class.java
                    else -> LectureCourseItemBinder::class.java
                }
            }
        // Retry mirrors pull-to-refresh. It reloads the parent's explore list and hot words only
        // if their flags are false, reloads learning paths only when none are held, and then
        // refreshes the courses.
        adapter.register(GeekTimeErrorEntity::class.java, GeekTimeErrorItemBinders {
            if (!parentViewModel.isRightTab) {
                parentViewModel.exploreList()
            }
            if (!parentViewModel.isRightHot) {
                parentViewModel.hotWords(HotWordsRequest(HotWordsEnum.Column.scene))
            }
            if (viewModel.pathList.value.isNullOrEmpty()) {
                viewModel.requestLearnPath(requireContext())
            }
            viewModel.lectureRefresh(this::listRefresh)
        })
        adapter.register(GeekTimeEmptyEntity::class.java, GeekTimeEmptyItemBinders())
        // listRefresh and listLoadMore only change viewModel.courseList and notify, so they depend
        // on the adapter holding this same list.
        adapter.items = viewModel.courseList
        dataBinding.rv.adapter = adapter

        // Each click listener ignores repeated clicks within 1000 ms
        dataBinding.learnPathMore.apply {
            setOnClickListener { clicked ->
                Tracker.onClick(clicked)
                val currentTimeMillis = System.currentTimeMillis()
                // Inside apply, `this` is the clicked view. A Checkable view skips the 1000 ms
                // gate.
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    LearningPathActivity.comeIn(requireContext())
                    ClickLearningPath.getInstance(requireContext())
                        .put("click_content_promotion", "查看全部").report()
                }
            }
        }

        dataBinding.classListHeader.tvTotal.apply {
            setOnClickListener { clicked ->
                Tracker.onClick(clicked)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    // Changing the sort on optsLiveData fires the observer in registerObserver,
                    // which copies the sort into sortLiveData and refreshes the list.
                    viewModel.optsLiveData.setSort(8)
                }
            }
        }

        dataBinding.classListHeader.tvNew.apply {
            setOnClickListener { clicked ->
                Tracker.onClick(clicked)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    viewModel.optsLiveData.setSort(1)
                }
            }
        }

        dataBinding.classListHeader.tvHot.apply {
            setOnClickListener { clicked ->
                Tracker.onClick(clicked)
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > 1000L || this is Checkable) {
                    lastClickTime = currentTimeMillis
                    viewModel.optsLiveData.setSort(4)
                }
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fr_child_lecture
    }

    override fun onDestroy() {
        // Clears the event subscriptions and nulls the manager, so a later registerObserver builds
        // a fresh one.
        mRxManager?.clear()
        mRxManager = null
        super.onDestroy()
    }

    override fun onShow() {
        super.onShow()

        PrintLog.d("PageShow", "LectureChildFragment")

        PageAppTab.getInstance(context)
            .put("page_name", "课程库")
            .put("position_name", "课程tab")
            .report()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // First load: learning paths plus the option data, whose list result goes to listRefresh.
        viewModel.requestLearnPath(requireContext())
        viewModel.requestOptData(this::listRefresh)
    }

    override fun registerObserver() {
        // Reuses an existing manager so repeated registration does not create a second one.
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        mRxManager?.on<Any>("login_success") {
            viewModel.lectureRefresh(this::listRefresh)
        }
        mRxManager?.on<Any>("LOGIN_OUT_SUCCESS") {
            // On logout, outside options return to the four defaults, which reaches optJump
            // through the outsideOpts observer.
            setOpts(emptyMap())
        }
        mRxManager?.on<Any>("column_intro_class_pay_success") {
            viewModel.lectureRefresh(this::listRefresh)
        }
        mRxManager?.on<Any>("hobby_updated") {
            viewModel.requestLearnPath(requireContext())
        }

        viewModel.optsLiveData.observe(this) {
            // A null sort falls back to 8 before the list is refreshed.
            viewModel.sortLiveData.value = it.getSort() ?: 8
            viewModel.lectureRefresh(this::listRefresh)
        }

        outsideOpts.observe(this) {
            // Controls are enabled only when no page request is running (null counts as running)
            // and no outside order is pending.
            viewModel.isRequestUiEnable.value =
                !(viewModel.isPageRequesting.value ?: true) && !it.isGettingOrder()
            optJump()
        }

        viewModel.chooserTabs.observe(this) {
            dropMenu.initChooseUi()
        }

        dataBinding.smartRefresh.setOnRefreshListener {
            if (!parentViewModel.isRightTab) {
                parentViewModel.exploreList()
            }
            if (!parentViewModel.isRightHot) {
                parentViewModel.hotWords(HotWordsRequest(HotWordsEnum.Column.scene))
            }
            if (viewModel.pathList.value.isNullOrEmpty()) {
                viewModel.requestLearnPath(requireContext())
            }
            viewModel.lectureRefresh(this::listRefresh)
        }
        dataBinding.smartRefresh.setOnLoadMoreListener {
            viewModel.lectureLoadMore(this::listLoadMore)
        }
        // setNoMoreData takes the inverse of hasMore, matching the flag passed in listLoadMore.
        viewModel.hasMore.observe(this) {
            dataBinding.smartRefresh.setNoMoreData(!it)
        }

        viewModel.isPageRequesting.observe(this) {
            // When a request ends, any outside options that arrived during it are applied through
            // optJump.
            viewModel.isRequestUiEnable.value = !it && !outsideOpts.isGettingOrder()
            if (!it) {
                optJump()
            }
        }
    }

    private fun optJump() {
        // The `!= false` test also returns when the value is null, so options wait until a request
        // has definitely finished.
        if (viewModel.isPageRequesting.value != false) {
            return
        }

        if (!viewModel.optsLiveData.isOptsReady()) {
            return
        }
        // Without pending orders there is nothing to apply. Unknown keys are ignored, and any of
        // the five values not present stays null when passed to chooseByIds.
        val optOrders = outsideOpts.optOrders ?: return
        var outsideAllkind: Int? = null
        var outsideAllType: Int? = null
        var outsideClassType: Int? = null
        var outsideVipservice: Int? = null
        var outsideSort: Int? = null

        optOrders.forEach {
            when (it.key) {
                OutsideOptsLivedata.OPT_ALL_KIND -> {
                    outsideAllkind = it.value
                }
                OutsideOptsLivedata.OPT_ALL_TYPE -> {
                    outsideAllType = it.value
                }
                OutsideOptsLivedata.OPT_CLASS_TYPE -> {
                    outsideClassType = it.value
                }
                OutsideOptsLivedata.OPT_VIP_SERVICE -> {
                    outsideVipservice = it.value
                }
                OutsideOptsLivedata.OPT_SORT_TYPE -> {
                    outsideSort = it.value
                }
            }
        }

        dropMenu.chooseByIds(
            outsideAllkind,
            outsideAllType,
            outsideClassType,
            outsideVipservice,
            outsideSort
        )
    }

    /**
     * Assigned in initViewBinding and read by the chooserTabs observer and optJump.
     */
    private lateinit var dropMenu: DropMenuForLecture
}
