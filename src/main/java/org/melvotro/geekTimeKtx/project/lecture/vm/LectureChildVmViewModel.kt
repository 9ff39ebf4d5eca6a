/*
 * Drives a filterable, paged lecture list. Label options are loaded first, then product pages are
 * fetched from LectureRepo on the Default dispatcher, and the rows are handed to a caller-supplied
 * callback on the main thread. Refresh and load-more both pass through isCanGetColumns and
 * loadData and share the cursor prev, the isRefresh flag and the requesting flag; each new load
 * cancels the previous job. On a refresh, categories in the response rebuild the course, teach and
 * vip options and the chooser tabs. Selections live in optsLiveData, which every request and every
 * product's LectureSelectBuryInfo snapshot reads.
 */
package org.melvotro.geekTimeKtx.project.lecture.vm

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.http.exception.ApiException
import com.smallelement.dialog.BasePowfullDialog
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.project.study.learningpath.bean.LearningPathBean
import org.melvotro.geekTime.project.study.learningpath.mvp.LearningPathPresenter
import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeEmptyEntity
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorEntity
import org.melvotro.geekTimeKtx.network.request.lecture.LabelsRequest
import org.melvotro.geekTimeKtx.network.request.lecture.ProductListRequest
import org.melvotro.geekTimeKtx.network.response.lecture.Categories
import org.melvotro.geekTimeKtx.network.response.lecture.LectureListExtra
import org.melvotro.geekTimeKtx.project.lecture.data.LectureRepo
import org.melvotro.geekTimeKtx.project.lecture.data.LectureSelectBuryInfo
import org.melvotro.geekTimeKtx.project.lecture.livedata.OptsLiveData
import org.melvotro.geekTimeKtx.project.lecture.opts.OptOperator
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionCourse
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionLabel
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionTeach
import org.melvotro.geekTimeKtx.project.lecture.opts.OptionVip
import org.melvotro.geekTimeKtx.widget.drop.TabBean

@HiltViewModel
class LectureChildVmViewModel @Inject constructor(private val lectureRepo: LectureRepo) :
    ViewModel() {

    /**
     * Sort codes are sent as the sort field of ProductListRequest and mapped back to display text
     * by getCurrentSortType.
     */
    companion object {
        //最新
        const val SORT_NEWS = 1

        //最多人学
        const val SORT_HOT = 4

        //综合
        const val SORT_TOTAL = 8
    }

    private var optJob: Job? = null //排序,分类的job

    /**
     * Paging cursor holding the score of the last list item of the previous page. It is written on
     * the Default dispatcher and read on the main thread by lectureLoadMore. A value of 0 means
     * the load starts from the first page, and it also blocks load-more.
     */
    @Volatile
    private var prev = 0L;

    /**
     * Each refresh or load-more cancels this job before launching its own, so only the latest list
     * load is kept running.
     */
    private var rvJob: Job? = null

    /**
     * Starts as an empty list. requestLearnPath later posts either an empty list or at most six
     * paths.
     */
    internal val safePathList = MutableLiveData(emptyList<LearningPathBean.ListBean>())
    val pathList: LiveData<List<LearningPathBean.ListBean>> = safePathList

    private val safeChooserTabs = MutableLiveData<List<TabBean>>()
    val chooserTabs: LiveData<List<TabBean>> = safeChooserTabs

    val optsLiveData = OptsLiveData()

    val sortLiveData = MutableLiveData(SORT_TOTAL)

    /**
     * Created on first use with this ViewModel and the shared optsLiveData. createTabs uses it to
     * turn a selected option into tab entries.
     */
    val optOperator by lazy {
        OptOperator(this, optsLiveData)
    }

    /**
     * Read by loadData and chooserDataRefresh. It is true for a first-page load, which adds
     * placeholders and rebuilds tabs, and false for load-more.
     */
    private var isRefresh = true

    /**
     * Posted true when a refresh starts, then set from the response: true when there is no page
     * info or when page.more is true.
     */
    var hasMore = MutableLiveData<Boolean>()

    val courseList = mutableListOf<Any>()

    /**
     * Holds the total reported by the response page, or 0 when it is absent.
     */
    val countLivedata = MutableLiveData(0)

    /**
     * Top margin fraction passed to the empty and error placeholder rows.
     */
    internal val dPageTopMarginPct = 0.12f

    /**
     * Busy flag. isCanGetColumns treats any value other than false, including null, as a request
     * in progress.
     */
    private val safeIsRequesting = MutableLiveData(false)

    val isPageRequesting: LiveData<Boolean> = safeIsRequesting

    val isRequestUiEnable = MutableLiveData(true)

    /**
     * Applies the shared colors, arrow icons and offsets, then returns the same instance so
     * callers can chain on it.
     */
    internal fun buildTabBean(tabBean: TabBean): TabBean {
        tabBean.tabNormalColor = com.operation.R.color.color_4C4C4C
        tabBean.tabSelectColor = com.operation.R.color.color_FA8919
        tabBean.tabUnEnableColor = com.operation.R.color.color_B2B2B2
        tabBean.tabNormalDrawableId = org.melvotro.geekTime.R.mipmap.ic_arrow_down_999999_36
        tabBean.tabNormalExtendDrawableId = org.melvotro.geekTime.R.mipmap.ic_arrow_up_999999_36
        tabBean.tabSelectDrawableId = org.melvotro.geekTime.R.mipmap.ic_arrow_down_fa8919_36
        tabBean.tabSelectExtendDrawableId = org.melvotro.geekTime.R.mipmap.ic_arrow_up_fa8919_36
        tabBean.tabUnEnableDrawableId = org.melvotro.geekTime.R.mipmap.ic_arrow_down_cccccc_36
        tabBean.tabTextGravity = 1
        tabBean.setIconTBOffsetDp(1f)
        tabBean.setIconLROffsetDp(-2f)
        return tabBean
    }

    /**
     * Only a refresh with non-null categories rebuilds options and tabs; load-more and failed
     * responses leave the tabs unchanged.
     */
    private suspend fun chooserDataRefresh(
        categories: Categories?,
        labelBack: LectureRepo.CallBack<OptionLabel>?
    ) {
        if (isRefresh) {
            if (null != categories) {
                // Without a fresh label result from requestOptData, the labels already held in
                // optsLiveData are reused, so the label tab keeps its selection.
                val labelCall = labelBack ?: LectureRepo.CallBack(
                    optsLiveData.getLabels(),
                    optsLiveData.getLabel()
                )
                val courseCall = lectureRepo.convertCourseOpts(categories, optsLiveData.getCourse())
                val teachCall = lectureRepo.convertTeachOpts(categories, optsLiveData.getTeach())
                val vipCall = lectureRepo.convertVipOpts(categories, optsLiveData.getVip())
                val beanList = createTabs(labelCall, courseCall, teachCall, vipCall)
                // LiveData setValue must run on the main thread, so selections, option lists and
                // tabs are written after switching to Main.
                withContext(Dispatchers.Main) {
                    optsLiveData.setCourse(courseCall.selectItem)
                    optsLiveData.setTeach(teachCall.selectItem)
                    optsLiveData.setVip(vipCall.selectItem)
                    optsLiveData.setOptLists(courseCall.opts, teachCall.opts, vipCall.opts)
                    safeChooserTabs.value = beanList
                }
            }
        }
    }

    /**
     * Builds tabs for label, course and teach in that order and skips any category with no
     * options. A tab's index is the list size when it is created, so with empty course options the
     * teach tab gets index 1. Course and teach tabs carry an 18dp left margin.
     */
    private fun createTabs(
        labelCall: LectureRepo.CallBack<OptionLabel>,
        courseCall: LectureRepo.CallBack<OptionCourse>,
        teachCall: LectureRepo.CallBack<OptionTeach>,
        vipCall: LectureRepo.CallBack<OptionVip>
    ): List<TabBean> {
        val list = arrayListOf<TabBean>()
        if (labelCall.opts.isNotEmpty()) {
            optOperator.refChooserTab(labelCall.selectItem) { _, status, title ->
                buildTabBean(TabBean(title, list.size)).also {
                    it.status = status
                    it.tabGravity = 0
                    list.add(it)
                }
            }
        }
        if (courseCall.opts.isNotEmpty()) {
            optOperator.refChooserTab(courseCall.selectItem) { _, status, title ->
                buildTabBean(TabBean(title, list.size)).also {
                    it.status = status
                    it.tabGravity = 0
                    it.tabMarginLeft = 18.dp()  //和前一个tab拉开距离
                    list.add(it)
                }
            }
        }
        if (teachCall.opts.isNotEmpty()) {
            optOperator.refChooserTab(teachCall.selectItem) { _, status, title ->
                buildTabBean(TabBean(title, list.size)).also {
                    it.status = status
                    it.tabGravity = 0
                    it.tabMarginLeft = 18.dp()  //和前一个tab拉开距离
                    list.add(it)
                }
            }
        }
        return list
    }

    /**
     * Guards both refresh and load-more. It returns false while a request is running. When labels
     * are not ready, it starts requestOptData, which later refreshes the list and delivers the
     * rows to the same callback.
     */
    private fun isCanGetColumns(callback: (List<Any>?) -> Unit): Boolean {
        if (safeIsRequesting.value != false) return false
        val labelReady = optsLiveData.isLabelsReady()
        if (!labelReady) {
            requestOptData(callback)
            return false
        }
        return true
    }

    /**
     * Resets paging for a first-page load: cursor to 0, isRefresh true and hasMore true. It can
     * run off the main thread when called from requestOptData, which is why hasMore is posted and
     * the busy flag goes through setIsRequesting.
     */
    private fun lectureRefreshCore(
        labelBack: LectureRepo.CallBack<OptionLabel>?,
        callback: (List<Any>?) -> Unit
    ) {
        setIsRequesting(true)
        // Options stay marked not ready for the whole load and are set ready on Main just before
        // the callback.
        optsLiveData.setIsOptsReady(false)
        prev = 0L
        isRefresh = true
        hasMore.postValue(true)
        rvJob?.cancel()
        rvJob = viewModelScope.launch(Dispatchers.Default) {
            val data = loadData(labelBack)
            withContext(Dispatchers.Main) {
                optsLiveData.setIsOptsReady(true)
                callback(data)
                // The busy flag is cleared only after the callback returns, so a load-more started
                // inside the callback is refused.
                setIsRequesting(false)
            }
        }
    }

    /**
     * Requests one page using the current selections; with nothing chosen it uses course id 1,
     * teach id 0 and the default sort. It returns product rows. On a refresh, an empty result
     * becomes a single empty row and a null response a single error row; a failed load-more yields
     * an empty list.
     */
    private suspend fun loadData(labelBack: LectureRepo.CallBack<OptionLabel>?): List<Any> {
        val data = lectureRepo.productList(
            ProductListRequest(
                optsLiveData.getLabel()?.requestIds ?: emptyList(),
                optsLiveData.getCourse()?.id ?: 1,
                optsLiveData.getTeach()?.id ?: 0,
                0,
                optsLiveData.value?.getSort() ?: SORT_TOTAL,
                prev,
                isRefresh
            )
        ).data
        val multList = arrayListOf<Any>()
        if (null != data) {
            val list = data.list ?: emptyList()
            if (list.isNotEmpty()) {
                // The cursor comes from data.list, while the rows come from data.products. An
                // empty list keeps the previous cursor.
                prev = list.last().score
            }
            hasMore.postValue(data.page == null || data.page!!.more)
            countLivedata.postValue(data.page?.total ?: 0)
            // Each product gets a snapshot of the current label, course, teach and sort texts,
            // taken when the page arrives.
            data.products?.forEach { item ->
                item.lectureSelectBuryInfo = LectureSelectBuryInfo(
                    getCurrentFirstLabel(), getCurrentSecondLabel(), getCurrentCourseType(), getCurrentTeachType(),
                    getCurrentSortType()
                )
            }
            multList.addAll(data.products ?: emptyList())
            if (isRefresh) {
                if (multList.isEmpty()) {
                    multList.add(
                        GeekTimeEmptyEntity(
                            getString(org.melvotro.geekTime.R.string.lecture_course_empty),
                            dPageTopMarginPct
                        )
                    )
                }
            }
        } else {
            if (isRefresh) {
                multList.add(GeekTimeErrorEntity(topMarginPct = dPageTopMarginPct))
            }
        }
        // Runs after the rows are built, on success and on failure alike. It changes nothing
        // unless this is a refresh with categories.
        chooserDataRefresh(data?.categories, labelBack)
        return multList
    }

    /**
     * setValue works only on the main thread. Background callers, such as requestOptData's
     * coroutine, use postValue instead, which applies the change later.
     */
    internal fun setIsRequesting(isRequesting: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) safeIsRequesting.value = isRequesting
        else safeIsRequesting.postValue(isRequesting)
    }

    fun getCurrentCourseType() = optsLiveData.getCourse()?.name ?: "全部"

    /**
     * The selected label's pPot is used as an index into the label list. A missing selection or an
     * out-of-range index gives 全部.
     */
    fun getCurrentFirstLabel() = with(optsLiveData) {
        if (null != getLabel()) {
            getLabels().getOrNull(getLabel()!!.pPot)?.name ?: "全部"
        } else {
            "全部"
        }
    }

    fun getCurrentSecondLabel() = optsLiveData.getLabel()?.name ?: "全部"

    /**
     * Null or unknown sort codes fall back to 综合, and SORT_HOT is shown as 最热.
     */
    fun getCurrentSortType() = with(optsLiveData) {
        if (null != getSort()) {
            when (getSort()) {
                SORT_TOTAL -> {
                    "综合"
                }
                SORT_NEWS -> {
                    "最新"
                }
                SORT_HOT -> {
                    "最热"
                }
                else -> {
                    "综合"
                }
            }
        } else {
            "综合"
        }
    }

    fun getCurrentTeachType() = optsLiveData.getTeach()?.name ?: "全部"

    /**
     * Loads the page after prev. It answers callback(null) when a request is running, when labels
     * are not ready, or when prev is 0, for example after a first page whose list was empty.
     */
    fun lectureLoadMore(callback: (List<Any>?) -> Unit) {
        if (!isCanGetColumns(callback) || prev <= 0L) {
            callback(null)
            return
        }
        setIsRequesting(true)
        optsLiveData.setIsOptsReady(false)
        // Set before launching so that loadData adds no placeholders and chooserDataRefresh skips
        // the tab rebuild.
        isRefresh = false
        rvJob?.cancel()
        rvJob = viewModelScope.launch(Dispatchers.Default) {
            val data = loadData(null)
            withContext(Dispatchers.Main) {
                optsLiveData.setIsOptsReady(true)
                callback(data)
                setIsRequesting(false)
            }
        }
    }

    /**
     * When labels are missing, the caller gets null at once and gets the loaded rows later through
     * the same callback, once requestOptData finishes.
     */
    fun lectureRefresh(callback: (List<Any>?) -> Unit) {
        if (!isCanGetColumns(callback)) {
            callback(null)
            return
        }
        lectureRefreshCore(null, callback)
    }

    fun requestLearnPath(context: Context) {
        // The view supplies no loading dialog and returns false from handleException.
        LearningPathPresenter.getCustomLearnPathList(
            context,
            object : LearningPathPresenter.LearnPathView {
                override fun getLoadingDialog(): BasePowfullDialog? {
                    return null
                }

                override fun handleException(message: String?, throwable: ApiException?): Boolean {
                    return false
                }

                override fun success(data: LearningPathBean?) {
                    // A null or empty result posts an empty list straight away. Otherwise the
                    // paths are copied on the Default dispatcher.
                    if (data?.list.isNullOrEmpty()) {
                        safePathList.postValue(emptyList())
                    } else {
                        viewModelScope.launch(Dispatchers.Default) {
                            val list = arrayListOf<LearningPathBean.ListBean>()
                            for (pathItem in data?.list ?: emptyList()) {
                                list.add(pathItem)
                                // Stops after six items, so ten paths yield the first six.
                                if (list.size >= 6) break
                            }
                            safePathList.postValue(list)
                        }
                    }
                }
            })
    }

    /**
     * Loads label options, stores the converted selection and list, and marks labels ready. It
     * then chains into lectureRefreshCore with that result so the first page uses it. A call made
     * while optJob is still active returns at once, and its callback is never invoked.
     */
    fun requestOptData(callback: (List<Any>?) -> Unit) {
        if (optJob?.isActive == true) return
        setIsRequesting(true)
        optsLiveData.setIsOptsReady(false)
        optsLiveData.setIsLabelsReady(false)
        optJob = viewModelScope.launch(Dispatchers.Default) {
            val data = lectureRepo.columnLabels(LabelsRequest("c")).data
            if (null != data) {
                val callBack = lectureRepo.convertLabelOpts(data, optsLiveData.getLabel())
                optsLiveData.setLabel(callBack.selectItem)
                optsLiveData.setLabels(callBack.opts)
                optsLiveData.setIsLabelsReady(true)
                lectureRefreshCore(callBack, callback)
            } else {
                // On failure the callback gets a single error row. Labels stay not ready, so the
                // next refresh or load-more retries this request.
                withContext(Dispatchers.Main) {
                    callback(listOf(GeekTimeErrorEntity(topMarginPct = dPageTopMarginPct)))
                }
                setIsRequesting(false)
            }
        }
    }
}
