/*
 * Builds the ordered list of blocks for the mine screen. A fixed set of block entities is cached
 * in display order and passed, together with the list LiveData, to DataModuleSortUtil, which
 * merges refreshed blocks into the shown list and reports changes through DataNotifyEntity
 * callbacks. refreshPageData is the entry point: on an empty list it first runs dataInit without
 * fetched data, and from that callback starts dataRef, which loads profile, explore and tips
 * responses and refreshes the blocks again. Both loads share refreshJob, so starting one cancels
 * the other. Other calls refresh blocks of one class, fetch a mini program link, or route
 * usual-function clicks, loading ad config before the exchange center opens.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.http.utils.GsonFaultCreator
import com.core.toast.ToastShow

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

import org.melvotro.geekTime.R
import org.melvotro.geekTime.bean.function.account.ChargeConfigBean
import org.melvotro.geekTime.bean.project.common.AdConfigBean
import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTimeKtx.commonrepo.CommonRepo
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.FirstUnPeekLiveData
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo
import org.melvotro.geekTimeKtx.network.request.common.ConfigListRequest
import org.melvotro.geekTimeKtx.network.request.common.ExploreRequest
import org.melvotro.geekTimeKtx.network.request.common.PageType
import org.melvotro.geekTimeKtx.network.request.common.WxLiteUrlRequest
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.common.ExploreResponse
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile
import org.melvotro.geekTimeKtx.project.mine.data.ProfileRepo
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.DataModuleSortUtil
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.DataNotifyEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.datahelper.DataRequestFlowData
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.BaseMineEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineAdvsBlockEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineCooperationEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineFollowWXEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineJoinCompanyEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineLearnInfoEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUserInfoEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.MineUsualFunBlockEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunItemEntity
import org.melvotro.geekTimeKtx.project.mine.minefragment.entity.UsualFunKind

@HiltViewModel
class MineFragmentViewModel @Inject constructor(private val commonRepo: CommonRepo, private val profileRepo: ProfileRepo) :
    ViewModel() {
    /**
     * Holds the coroutine of the latest dataInit or dataRef; each cancels it before launching, so
     * an older load stops before a newer one writes to the list.
     */
    private var refreshJob: Job? = null
    /**
     * Shared by getAdConfig, to parse ad config JSON, and getWxLiteUrl, to serialize the link
     * response.
     */
    private val gson = GsonFaultCreator.createFaultGsonObject().create()

    internal val userInfo = MineUserInfoEntity()
    internal val learnInfo = MineLearnInfoEntity()
    internal val cooperation = MineCooperationEntity()
    internal val advertise = MineAdvsBlockEntity()
    internal val mineUsualFun = MineUsualFunBlockEntity()
    internal val followWX = MineFollowWXEntity()

    /**
     * Unlike the other blocks, this one is only placed through moduleCache and dataInit; dataRef
     * never passes it fetched data.
     */
    private val joinCompany = MineJoinCompanyEntity()

    /**
     * Insertion order in init is the block order handed to refreshUtil.
     */
    private val moduleCache: MutableList<BaseMineEntity> = mutableListOf()

    /**
     * Starts as an empty list, so the first getShowingData call returns nothing and
     * refreshPageData takes the dataInit path.
     */
    val rvLiveData = MutableLiveData<List<BaseMineEntity>>(mutableListOf())
    /**
     * The app-wide instance from AppParams, exposed here and not created by this view model.
     */
    val vipInfoLiveData: FirstUnPeekLiveData<VipInfo> = AppParams.getInstance().vipInfoLiveData

    internal val refreshUtil: DataModuleSortUtil

    init {
        moduleCache.apply {
            add(userInfo)
            add(learnInfo)
            add(cooperation)
            add(advertise)
            add(mineUsualFun)
            add(followWX)
            add(joinCompany)
        }
        // Built last in init, after moduleCache is filled, because the util receives that list.
        refreshUtil = DataModuleSortUtil(moduleCache, rvLiveData)
    }

    /**
     * @suppress [section]数据初始化好，才能进行刷新等一系列逻辑
     */
    private fun dataInit(unit: ((DataNotifyEntity) -> Unit)) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            // Works on a copy of the shown list, and refreshRvData publishes the result.
            val showingList = getShowingData()
            val notifyList = mutableListOf<DataNotifyEntity>()

            notifyList.add(refreshUtil.refreshItemInfo(showingList, userInfo))
            notifyList.add(refreshUtil.refreshItemInfo(showingList, learnInfo))
            notifyList.add(refreshUtil.refreshItemInfo(showingList, cooperation))
            notifyList.add(refreshUtil.refreshItemInfo(showingList, mineUsualFun))
            notifyList.add(refreshUtil.refreshItemInfo(showingList, followWX))
            notifyList.add(refreshUtil.refreshItemInfo(showingList, joinCompany))

            refreshUtil.refreshRvData(showingList, notifyList, unit)
        }
    }

    /**
     * @suppress [section]数据加载与数据处理
     */
    internal fun dataRef(isSimpleWeb: Boolean, unit: ((DataNotifyEntity) -> Unit)) {
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch(Dispatchers.IO) {
            // The requests run one after another on IO, and the collected value carries null for
            // any response that was skipped.
            flow {
                var userInfo: GeekTimeResponse<MineProfile>? = null
                var exploreConfig: GeekTimeResponse<ExploreResponse>? = null
                var upTips: GeekTimeResponse<List<ChargeConfigBean>>? = null

                // The profile is requested only for a logged-in user, and explore data only when
                // isSimpleWeb is false; "my_tips" config is always requested.
                if (BaseFunction.isLogin(BaseApplication.getContext())) {
                    userInfo = profileRepo.getProfile()
                }

                if (!isSimpleWeb) {
                    exploreConfig = commonRepo.getExploreAll(ExploreRequest(PageType.MINE))
                }

                upTips = commonRepo.getConfigList(ConfigListRequest(listOf("my_tips")))

                emit(
                    DataRequestFlowData(userInfo, exploreConfig, upTips)
                )
            }.flowOn(Dispatchers.IO).collect {
                val notifyList = mutableListOf<DataNotifyEntity>()
                val showingList = getShowingData()
                // Inside collect, userInfo is the block field again; the nullable response of that
                // name exists only inside the flow builder. mineUsualFun gets two entries, first
                // with profile data and then with tips data; advertise is fed explore data.
                notifyList.add(refreshUtil.refreshItemInfo(showingList, userInfo, it.profile?.data))
                notifyList.add(refreshUtil.refreshItemInfo(showingList, learnInfo, it.profile?.data))
                notifyList.add(refreshUtil.refreshItemInfo(showingList, cooperation, it.profile?.data))
                notifyList.add(refreshUtil.refreshItemInfo(showingList, mineUsualFun, it.profile?.data))
                notifyList.add(refreshUtil.refreshItemInfo(showingList, followWX, it.profile?.data))
                notifyList.add(refreshUtil.refreshItemInfo(showingList, advertise, it.advertise?.data))
                notifyList.add(refreshUtil.refreshItemInfo(showingList, mineUsualFun, it.tips?.data))
                refreshUtil.refreshRvData(showingList, notifyList, unit)
            }
        }
    }

    private fun getAdConfig(itemData: UsualFunItemEntity, unit: ((UsualFunItemEntity) -> Unit)) {
        // Only the exchange center kind loads anything; every other kind returns without calling
        // unit.
        when (itemData.funKind) {
            UsualFunKind.EXCHANGE_CENTER -> {
                viewModelScope.launch {
                    val adResponse = commonRepo.getConfigList(ConfigListRequest(listOf("app_charge_ad")))
                    when (adResponse) {
                        is SuccessResponse -> {
                            // An empty list or empty content ends silently with no toast and no
                            // callback; only a non-success response shows the failure toast.
                            if (adResponse.data.isNullOrEmpty()) return@launch
                            if (adResponse.data!![0].content.isNullOrEmpty()) return@launch
                            // The first config item's content is parsed into AdConfigBean and
                            // attached to the item before unit is called with it.
                            val adConfigBean = gson.fromJson(adResponse.data!![0].content, AdConfigBean::class.java)
                            itemData.extensionRefresh(adConfigBean)
                            unit(itemData)
                        }
                        else -> {
                            ToastShow.showShort(BaseApplication.getContext(), getString(R.string.enter_exchange_center_fail))
                        }
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * @suppress [section]提取当前正在显示的数据
     */
    internal fun getShowingData(): MutableList<BaseMineEntity> {
        val showingList = mutableListOf<BaseMineEntity>()
        // Copies the current value into a new list, so callers can reorder or edit it without
        // touching the LiveData list; a null value yields an empty list.
        rvLiveData.value?.forEach {
            showingList.add(it)
        }
        return showingList
    }

    /**
     * @suppress [section]刷新界面指定内容
     */
    fun refreshItemByClass(clazz: Class<out BaseMineEntity>, refreshData: Any? = null, unit: ((Int) -> Unit)) {
        viewModelScope.launch {
            val showingList = getShowingData()
            for (index in showingList.indices) {
                val itemData = showingList[index]
                // Matching is by exact canonical name, so a subclass of clazz is not matched;
                // every matching item is refreshed and reported by its index.
                if (itemData::class.java.canonicalName == clazz.canonicalName) {
                    itemData.refresh(refreshData)
                    // Re-reads the shown size before reporting, so the callback only gets an index
                    // that is still inside the list.
                    if (index < getShowingData().size) {
                        withContext(Dispatchers.Main) {
                            unit(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * @suppress 刷新方法暴露出去，只有这里允许刷新
     */
    fun refreshPageData(isSimpleWeb: Boolean = true, unit: ((DataNotifyEntity) -> Unit)) {
        // An empty shown list marks a first load. In that case, the blocks are placed through
        // dataInit before dataRef starts from its callback.
        if (getShowingData().isEmpty()) {
            dataInit {
                unit(it)
                dataRef(isSimpleWeb, unit)
            }
        } else {
            dataRef(isSimpleWeb, unit)
        }
    }

    fun getWxLiteUrl(unit: ((String) -> Unit)) {
        viewModelScope.launch(Dispatchers.IO) {
            // The request fields are fixed, so every call asks for the same link.
            val tempRequest = WxLiteUrlRequest(0, "bind", false)
            when (val response = commonRepo.getWxLiteUrl(tempRequest)) {
                is SuccessResponse -> {
                    // Returns without a callback when the response holds no url or when it is not
                    // a success.
                    if (response.data?.url.isNullOrEmpty()) return@launch
                    // The whole response data object, not only the url, is passed to unit as JSON
                    // on the main thread.
                    val result = gson.toJson(response.data)
                    if (result.isEmpty()) return@launch
                    viewModelScope.launch(Dispatchers.Main) {
                        unit(result)
                    }
                }
            }
        }
    }

    fun usualFunItemWebClick(itemData: UsualFunItemEntity, unit: ((UsualFunItemEntity) -> Unit)) {
        when (itemData.funKind) {
            UsualFunKind.EXCHANGE_CENTER -> {
                // A null entry under the item's own kind means no ad config is stored yet.
                // getAdConfig then fetches it and calls unit only after a successful parse, so a
                // failed or empty fetch never opens the entry.
                if (itemData.otherDataMap[itemData.funKind] == null) {
                    getAdConfig(itemData) {
                        unit(it)
                    }
                } else {
                    unit(itemData)
                }
            }
            //------------------------------------ 其他点击事件分类 分支段 -----------------------------------------------//
            else -> unit(itemData)
        }
    }
}
