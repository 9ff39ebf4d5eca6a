/*
 * Backs the member center screen with three independent loads, each run in viewModelScope on the
 * IO dispatcher and reported through LiveData via postValue, which delivers to observers on the
 * main thread. exploreList fetches a navigation block and turns it into tabs placed after a fixed
 * default tab. checkHasSetPreference decides whether the user has any selected preference and, if
 * so, stores the response. hotWords forwards search bar words. The two public flags record whether
 * the latest tab or hot word load succeeded; they start true, and the loads can be called in any
 * order.
 */
package org.melvotro.geekTimeKtx.project.member.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.log.PrintLog
import com.core.util.SPUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.melvotro.geekTime.R
import org.melvotro.geekTime.project.found.main.beans.SearchBarBean
import org.melvotro.geekTime.project.foundv3.FoundDataConverter
import org.melvotro.geekTime.project.foundv3.data.entity.FoundTabEntity
import org.melvotro.geekTime.project.foundv3.data.response.ExploreBlockItem
import org.melvotro.geekTime.project.foundv3.data.response.ExploreProductB1
import org.melvotro.geekTimeKtx.datastore.userPreferenceDataStore
import org.melvotro.geekTimeKtx.datastore.put
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.member.data.MemberRepository
import org.melvotro.geekTimeKtx.project.member.data.request.HotWordsRequest
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendRequest
import org.melvotro.geekTimeKtx.project.member.hobby.data.UserPreferenceRepository
import org.json.JSONObject

@HiltViewModel
class MemberCenterViewModel @Inject constructor(
    private val memberRepository: MemberRepository,
    private val repository: UserPreferenceRepository
) : ViewModel() {

    /**
     * Holds the full tab list with the default tab first; exploreList posts it on every run, even
     * after a failure.
     */
    val tabListLiveData = MutableLiveData<List<FoundTabEntity>>()
    val hotWordsLiveData = MutableLiveData<SearchBarBean>()
    val hasSetPreferenceResultLiveData = MutableLiveData(true)//是否选择了兴趣爱好 默认true

    /**
     * Set by exploreList: false when the request or the parsing threw, true otherwise.
     */
    var isRightTab = true

    /**
     * Set by hotWords: false whenever the response was not a SuccessResponse.
     */
    var isRightHot = true


    // 从 pvip_good_navbar 区块中取出导航 tab，有封面的为 1，否则为 0
    private fun convertTabFromExplore(blockItem: ExploreBlockItem): List<FoundTabEntity> {
        val tabList: MutableList<FoundTabEntity> = mutableListOf()
        // Any other block name yields an empty list.
        if ("pvip_good_navbar" == blockItem.blockName) {
            (blockItem.blockList as? List<*>)?.let {
                for (explore in it) {
                    if (explore is ExploreProductB1) {
                        val tab = FoundTabEntity()
                        tab.exploreProductB1 = explore
                        tab.title = explore.title
                        // A null or "" cover gives 0, and any other cover value gives 1.
                        tab.showType = when (explore.cover) {
                            null, "" -> 0
                            else -> 1
                        }
                        tabList.add(tab)
                    }
                }
            }
        }
        return tabList
    }

    /**
     * Posts true only when the preference list call succeeds and at least one item has isSelected
     * equal to 1. A failed response, null data, null items or zero selected items all fall through
     * to posting false.
     */
    fun checkHasSetPreference() {
        viewModelScope.launch(Dispatchers.IO) {
            val response = repository.userPreferenceList()
            if (response is SuccessResponse) {
                response.data?.let {
                    val selectedList = it.myPosition.items
                        ?.filter {
                            it.isSelected == 1
                        }
                    val selectedSize = selectedList?.size ?: 0
                    if (selectedSize > 0) {
                        val application = BaseApplication.getContext()
                        // The whole response is serialized and saved in its own coroutine, so true
                        // is posted without waiting for the store write to finish.
                        viewModelScope.launch(Dispatchers.IO) {
                            val userPrefContent =
                                GeekTimeGsonCreator.getGsonInstance().toJson(response)
                            application.applicationContext.userPreferenceDataStore
                                .put("ds_key_user_preference_prefix_", userPrefContent)
                        }
                        hasSetPreferenceResultLiveData.postValue(true)
                        // Leaves the outer coroutine so the false post below is skipped.
                        return@launch
                    }
                }
            }
            hasSetPreferenceResultLiveData.postValue(false)
        }
    }

    fun exploreList() {
        viewModelScope.launch(Dispatchers.IO) {
            val context = BaseApplication.getContext()
            val tab = FoundTabEntity()
            //默认说书tab
            tab.title = context.getString(R.string.lecture_home_tab_title)
            tab.showType = 0
            val tabs = listOf(tab)
            // A mutable copy, so fetched tabs can be appended after the default one.
            val tabList = tabs.toMutableList()
            try {

                val recommendPermission =
                    SPUtil.get(BaseApplication.getContext(), "setting_privacy_recommend_unlogin", true) as Boolean

                // The last argument is -1 for a logged-in user. Otherwise it is 1 when the stored
                // privacy setting allows recommendations (true if never set) and 2 when it does
                // not.
                val recommendRequest = RecommendRequest(
                    "", "pvip_good_navbar",
                    20, "",
                    when {
                        BaseFunction.isLogin(BaseApplication.getContext()) -> -1
                        recommendPermission -> 1
                        else -> 2
                    }
                )
                val response = memberRepository.exploreList(recommendRequest)
                // A response that is not a String, or one missing either nested "data" object,
                // throws here; the catch then sets isRightTab to false.
                val dataJson = JSONObject(response as String)
                    .getJSONObject("data").getJSONObject("data").toString()
                PrintLog.d("exploreList response:$response")
                if (dataJson.isNotEmpty()) {
                    // A missing "info" object falls back to an empty JSON object.
                    val infoJson = JSONObject(dataJson).optJSONObject("info")?.toString() ?: "{}"
                    val blockItem = FoundDataConverter.covertToExploreItem(infoJson)
                    val tabs = convertTabFromExplore(blockItem)
                    // When no tabs were parsed, only the default tab remains.
                    if (tabs.isNotEmpty()) {
                        tabList.addAll(tabs)
                    }
                }
                isRightTab = true
            } catch (e: Exception) {
                isRightTab = false
                PrintLog.e("exploreList error:$e")
            }
            // Runs after success and failure alike, so the list always holds at least the default
            // tab.
            tabListLiveData.postValue(tabList)
        }
    }

    fun hotWords(hotWordsRequest: HotWordsRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = memberRepository.hotWords(hotWordsRequest)
            if (response is SuccessResponse) {
                hotWordsLiveData.postValue(response.data)
            }
            // On failure, hotWordsLiveData keeps whatever value it last held.
            isRightHot = response is SuccessResponse
        }
    }
}
