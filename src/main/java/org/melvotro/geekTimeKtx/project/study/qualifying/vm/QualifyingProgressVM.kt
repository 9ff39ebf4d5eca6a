/*
 * Backs a ranked-race progress screen: it loads the user's race status, derives a progress-bar
 * width from their points, builds the rank list and pages through the user's plan list, posting
 * every result to LiveData for the UI. Entry is initIntentExtra, or planUserInfo, which can lead
 * to joinRace; both end in getInfo plus refreshPlans, each running in its own coroutine. mRaceId,
 * the page cursor prev, hasMore and plansListData are shared between the first-page refresh and
 * loadMore. Three RxManager events re-run the full refresh with the current mRaceId until
 * onCleared clears them.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.app.BaseApplication
import com.core.rxcore.RxManager
import com.core.util.DisplayUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.melvotro.geekTimeKtx.framework.extension.dp
import org.melvotro.geekTimeKtx.network.request.study.RaceUserPlanListRequest
import org.melvotro.geekTimeKtx.network.request.study.UserRaceInfoRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceInfoBean
import org.melvotro.geekTimeKtx.network.response.study.RaceUserPlanListBean
import org.melvotro.geekTimeKtx.network.response.study.RankInfoBean
import org.melvotro.geekTimeKtx.network.response.study.UserRaceInfoResponse
import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo

@HiltViewModel
class QualifyingProgressVM @Inject constructor(private val repo: QualifyingRepo) : ViewModel() {
    val joinResultLiveData = MutableLiveData<Boolean?>()
    val infoLiveData = MutableLiveData<UserRaceInfoResponse>()
    val progressWidthByFireNumLiveData = MutableLiveData<Int>()
    val raceRankListLiveData = MutableLiveData<List<RankInfoBean>?>()
    val planListLiveData = MutableLiveData<List<RaceUserPlanListBean>>(mutableListOf())
    val showLoadingLiveData = MutableLiveData(false)
    val pageNameLiveData = MutableLiveData<String>()
    val planTotalCountLiveData = MutableLiveData(0)
    /**
     * planUserInfo posts 0 when the user already has plans (and then joins), 2 when they bought or
     * have a benefit, or when the call fails or returns no data, and 1 otherwise.
     */
    val hasPlanLiveData = MutableLiveData<Int>()

    val rxManager = RxManager()
    val finishLoadMoreLiveData = MutableLiveData(true)
    /**
     * Set by initIntentExtra and joinRace, then overwritten with the server's raceId in getInfo;
     * event refreshes and loadMore read it.
     */
    var mRaceId = 0L
    private val pageSize = 20
    /**
     * Page index: refreshPlans resets it to 0 and each loadMore increments it before requesting.
     */
    private var prev = 0
    private var hasMore = true

    /**
     * Accumulates every loaded page; observers only ever receive copies of it.
     */
    private val plansListData = mutableListOf<RaceUserPlanListBean>()
    /**
     * Holds only loadMore's coroutine; refreshPlans cancels it but does not store its own launch.
     */
    private var job: Job? = null

    init {
        rxManager.on<Any>("last_read_article_id") { refreshAllInfoOnEventRecieve() }
        rxManager.on<Any>("media_complete") { refreshAllInfoOnEventRecieve() }
        rxManager.on<Any>("study_make_plan_success") { refreshAllInfoOnEventRecieve() }
    }

    /**
     * Linear scan returning the first tier whose medalId matches, or null if none does.
     */
    private fun getRaceInfoByMedalId(medalId: Long, raceInfo: List<RaceInfoBean>): RaceInfoBean? {
        for (item in raceInfo) {
            if (medalId == item.medalId) {
                return item
            }
        }
        return null
    }

    private fun getInfo(id: Long) {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            val userRaceInfo = repo.userRaceInfo(UserRaceInfoRequest(id))
            if (userRaceInfo is SuccessResponse) {
                userRaceInfo.data?.let {
                    mRaceId = it.raceId
                    when (it.status) {
                        // Only statuses 2 and 4 change the title; any other status leaves the
                        // previous value.
                        2 -> pageNameLiveData.postValue("排位赛进行中")
                        4 -> pageNameLiveData.postValue("排位赛结束")
                    }
                    val raceInfo = it.raceInfo

                    // With the last tier open-ended, any points at or above its start fall inside
                    // its range check.
                    raceInfo.lastOrNull()?.let { raceInfo ->
                        raceInfo.endPoints = Int.MAX_VALUE              // 最后一档积分无上限
                    }

                    it.userRaceInfo.iconUrl = getRaceInfoByMedalId(it.userRaceInfo.medalId, raceInfo)?.iconUrl.orEmpty()
                    infoLiveData.postValue(it)

                    // 计算进度条
                    var points = it.userRaceInfo.points     // 学分
                    // After clamping, points lie between 0 and the last tier's startPoints.
                    if (points < 0) {
                        points = 0       // 兜底
                    } else {
                        val lastPoints = raceInfo.last().startPoints
                        if (points > lastPoints) {
                            points = lastPoints     // 兜底，最大值是最后一档的起始积分
                        }
                    }

                    var progressWidth = 0f
                    val margin = dp(15) * 2   // 左右两边的margin
                    val realMargin = dp(5) * 2 // 进度条开始和结束部分需要隐藏的宽度
                    val realWidth = DisplayUtil.getScreenWidth(BaseApplication.getContext()) * 1.0f - margin - realMargin
                    // Assuming dp(1) is 3 px on a 1080 px screen, realWidth is 1080 - 90 - 30 =
                    // 960 and each segment is 240; 150 points in tier index 1 (100..200) gives
                    // 240*1 + 240*50/100 = 360.
                    val realEveryProgressWidth = realWidth / 4f     // 每档的真实进度长度

                    // The labeled run lets return@jump stop at the first tier whose range contains
                    // points, so a shared boundary value goes to the lower tier; if no tier
                    // matches, the width stays 0.
                    run jump@{
                        raceInfo.forEachIndexed { index, item ->
                            if (points in item.startPoints..item.endPoints) {
                                progressWidth = realEveryProgressWidth * index + realEveryProgressWidth * (points - item.startPoints) / (item.endPoints - item.startPoints)
                                return@jump
                            }
                        }
                    }

                    if (progressWidth > realWidth) {
                        progressWidth = realWidth       // 兜底
                    }

                    // Adds back dp(5), half of the hidden realMargin, so the bar is offset past
                    // the hidden start.
                    progressWidthByFireNumLiveData.postValue((progressWidth + dp(5)).toInt())

                    // Each rank entry gets its tier info and the current user's own points for
                    // comparison.
                    it.rankInfo.forEach { rank ->
                        rank.raceInfo = getRaceInfoByMedalId(rank.medalId, raceInfo)
                        rank.selfNum = it.userRaceInfo.points
                    }
                    raceRankListLiveData.postValue(it.rankInfo)
                }
            }
            // Runs whether or not the request succeeded, so the loading indicator is always
            // dismissed.
            showLoadingLiveData.postValue(false)
        }
    }

    private fun joinRace(raceId: Long) {
        mRaceId = raceId
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            // The join request takes no race id; raceId only feeds the follow-up loads.
            val raceUserJoin = repo.raceUserJoin()
            if (raceUserJoin is SuccessResponse) {
                raceUserJoin.data?.let {
                    joinResultLiveData.postValue(it.result)
                }
            } else {
                // A success carrying null data posts nothing, so observers see no join result in
                // that case.
                joinResultLiveData.postValue(false)
            }
            showLoadingLiveData.postValue(false)

            // 获取首页数据
            getInfo(mRaceId)
            refreshPlans(mRaceId)
        }
    }

    fun postPlanListLiveData() {
        val tempData = mutableListOf<RaceUserPlanListBean>().apply {
            addAll(plansListData)
        }
        // Posting a fresh list gives observers a new instance each time, so later additions to
        // plansListData do not mutate what they already hold.
        planListLiveData.postValue(tempData)
    }

    private fun refreshAllInfoOnEventRecieve() {
        getInfo(mRaceId)
        refreshPlans(mRaceId)
    }

    /**
     * Cancels any pending loadMore so a stale page cannot append after the reset to page 0.
     */
    private fun refreshPlans(raceId: Long) {
        job?.cancel()
        viewModelScope.launch {
            prev = 0
            val userPlanList = repo.raceUserPlanList(RaceUserPlanListRequest(raceId, prev, pageSize))
            if (userPlanList is SuccessResponse) {
                userPlanList.data?.let {
                    it.list?.run {
                        if (isNotEmpty()) {
                            // Only a non-empty first page replaces the data; on failure, null or
                            // empty results the old items stay and paging is just marked finished.
                            plansListData.clear()
                            plansListData.addAll(it.list)
                            postPlanListLiveData()
                            hasMore = it.page.more
                            planTotalCountLiveData.postValue(it.page.count)
                            finishLoadMoreLiveData.postValue(hasMore)
                            // Skips the fallback below that would mark paging as finished.
                            return@launch
                        }
                    }
                }
            }

            hasMore = false
            finishLoadMoreLiveData.postValue(hasMore)
        }
    }

    fun initIntentExtra(raceId: Long) {
        mRaceId = raceId
        // A zero race id means the user has not joined, so joining runs first and then loads info
        // and plans.
        if (raceId == 0L) {
            joinRace(raceId)
        } else {
            getInfo(raceId)
            refreshPlans(raceId)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Drops the three event subscriptions registered in init.
        rxManager.clear()
    }

    /**
     * Exposed as a lambda property; each call cancels the previous load-more job so only the
     * latest one appends.
     */
    val loadMore = {
        job?.cancel()
        job = viewModelScope.launch {
            prev += 1
            val response = repo.raceUserPlanList(RaceUserPlanListRequest(mRaceId, prev, pageSize))
            if (response is SuccessResponse) {
                // A success with null data posts nothing and leaves hasMore unchanged.
                response.data?.let { it ->
                    it.list.run {
                        plansListData.addAll(this)
                        postPlanListLiveData()
                        hasMore = it.page.more
                        finishLoadMoreLiveData.postValue(hasMore)
                    }
                }
            } else {
                hasMore = false
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }

    fun planUserInfo(raceId: Long) {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            val data = repo.planUserInfo()
            if (data is SuccessResponse) {
                data.data?.let {
                    // planNum above 0 means a plan exists, so the user is joined to the race
                    // immediately.
                    if (it.info.planNum > 0) {
                        hasPlanLiveData.postValue(0)
                        joinRace(raceId)
                    } else {
                        if (it.info.isBuy || it.info.isBenefit) {
                            hasPlanLiveData.postValue(2)
                        } else {
                            hasPlanLiveData.postValue(1)
                        }
                    }
                } ?: run {
                    hasPlanLiveData.postValue(2)
                }
            } else {
                hasPlanLiveData.postValue(2)
            }
            showLoadingLiveData.postValue(false)
        }
    }
}
