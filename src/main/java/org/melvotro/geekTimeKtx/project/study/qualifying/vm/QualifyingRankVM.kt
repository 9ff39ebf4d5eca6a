/*
 * Loads a list of past races and one race's ranking from QualifyingRepo, and exposes them to the
 * UI through LiveData. getRaceHistoryList fills qualifyingInfoList and selects one race into
 * qualifyingBaseInfoLiveData. requestInfo takes a race id, fetches that race's ranking, and
 * publishes the race info, the converted rank rows, the medal list and the current user's own
 * rank. Both requests raise showLoadingLiveData before they start and clear it when their
 * coroutine completes. currentPosition only gives a real index once the history list is loaded and
 * a race from it is selected.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTimeKtx.funtion.vip.VipInfo
import org.melvotro.geekTimeKtx.network.request.study.RaceRankListRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.study.RaceHistoryListBean
import org.melvotro.geekTimeKtx.network.response.study.RaceRankListResponse
import org.melvotro.geekTimeKtx.network.response.study.RankRaceInfoBean
import org.melvotro.geekTimeKtx.network.response.study.ResponseMedal
import org.melvotro.geekTimeKtx.network.response.study.UserInfoBean
import org.melvotro.geekTimeKtx.project.study.qualifying.data.QualifyingRepo
import org.melvotro.geekTimeKtx.project.study.qualifying.data.entity.QualifyingRankItemEntity
import javax.inject.Inject

@HiltViewModel
class QualifyingRankVM @Inject constructor(private val repo: QualifyingRepo) : ViewModel() {
    val currentIdLiveData = MutableLiveData<Long>(0)
    val rankInfoLiveData = MutableLiveData<RaceRankListResponse>()
    val rankListLiveData = MutableLiveData<List<QualifyingRankItemEntity>>()
    val isDownLiveData = MutableLiveData(true)
    val qualifyingInfoLiveData = MutableLiveData<RankRaceInfoBean>()
    val qualifyingBaseInfoLiveData = MutableLiveData<RaceHistoryListBean>()
    val currentUserRankLiveData = MutableLiveData<QualifyingRankItemEntity>()
    val isParticipateLiveData = MutableLiveData(false)
    val qualifyingInfoList = mutableListOf<RaceHistoryListBean>()
    val qualifyingMedalList = mutableListOf<ResponseMedal>()
    val showLoadingLiveData = MutableLiveData(false)
    /**
     * indexOf compares with equals, so this is -1 while nothing is selected or the selected bean
     * is not in qualifyingInfoList.
     */
    val currentPosition get() = qualifyingInfoList.indexOf(qualifyingBaseInfoLiveData.value)

    /**
     * A raceId of 0 selects the first race. A nonzero id that matches no entry leaves the previous
     * selection unchanged.
     */
    fun getRaceHistoryList(raceId: Long) {
        showLoadingLiveData.postValue(true)
        viewModelScope.launch {
            val response = repo.raceHistoryList()
            if (response is SuccessResponse) {
                response.data?.let { data ->
                    if (!data.list.isNullOrEmpty()) {
                        // The list is replaced only when the response carries a non-empty list, so
                        // a failed or empty response keeps the old entries.
                        qualifyingInfoList.clear()
                        qualifyingInfoList.addAll(data.list)
                        if (raceId != 0L) {
                            qualifyingInfoList.find { it.raceId == raceId }?.let(qualifyingBaseInfoLiveData::postValue)
                        } else {
                            // Index 0 cannot go out of range here because the list was checked to
                            // be non-empty just above.
                            qualifyingBaseInfoLiveData.postValue(qualifyingInfoList[0])
                        }
                    }
                }
            }
            // This runs whether or not the response succeeded, so the loading flag is cleared on a
            // failed response too.
            showLoadingLiveData.postValue(false)
        }
    }

    fun requestInfo(id: Long) {
        // Ids of zero or below are ignored, and no loading state is shown for them.
        if (id > 0) {
            showLoadingLiveData.postValue(true)
            // Work runs on the IO dispatcher, so LiveData is updated with postValue rather than
            // setValue.
            viewModelScope.launch(Dispatchers.IO) {
                val response = repo.raceRankList(RaceRankListRequest(id))
                if (response is SuccessResponse) {
                    response.data?.let { data ->
                        rankInfoLiveData.postValue(data)
                        qualifyingInfoLiveData.postValue(data.raceInfo)
                        // Each medal's score is widened to Long, and the third argument is false
                        // for every medal.
                        val medals = data.medal.map {
                            ResponseMedal(
                                it.iconUrl,
                                it.medal,
                                false,
                                it.score.toLong()
                            )
                        }
                        // qualifyingMedalList is a plain list rather than LiveData, so it is
                        // changed on the main thread. This step completes before the rank list is
                        // posted.
                        withContext(Dispatchers.Main) {
                            qualifyingMedalList.clear()
                            qualifyingMedalList.addAll(medals)
                        }
                        rankListLiveData.postValue(data.list.map { rankListBean ->
                            // Without matching user info, fall back to the current user's own profile
                            val userInfo = data.userInfos.find { rankListBean.uid == it.uid }
                                ?: UserInfoBean(
                                    BaseFunction.uid.toInt(),
                                    AppFunction.getUserName(BaseApplication.getContext()),
                                    AppFunction.getUserHeadImg(BaseApplication.getContext()),
                                    VipInfo.isPVip
                                )
                            // Rank, uid, points, medal and score come from the list entry. Avatar,
                            // nickname and the pvip flag come from the matched or fallback
                            // profile.
                            QualifyingRankItemEntity(
                                rankListBean.rank,
                                rankListBean.uid,
                                userInfo.avatar,
                                userInfo.nickName,
                                rankListBean.points,
                                rankListBean.medal,
                                rankListBean.score,
                                userInfo.isPvip
                            )
                        })
                        // Participation depends only on whether userRank's uid has an entry in
                        // userInfos. Without one, isParticipateLiveData becomes false and
                        // currentUserRankLiveData keeps its previous value.
                        val find = data.userInfos.find { data.userRank.uid == it.uid }
                        if (find == null) {
                            isParticipateLiveData.postValue(false)
                        } else {
                            isParticipateLiveData.postValue(true)
                            currentUserRankLiveData.postValue(
                                QualifyingRankItemEntity(
                                    data.userRank.rank,
                                    data.userRank.uid,
                                    find.avatar,
                                    find.nickName,
                                    data.userRank.points,
                                    data.userRank.medal,
                                    isPvip = find.isPvip,
                                )
                            )
                        }
                    }
                }
                showLoadingLiveData.postValue(false)
            }
        }
    }

    /**
     * VipInfo.isPVip is read on every access, so this always reflects its current state.
     */
    val isPvip get() = VipInfo.isPVip
}
