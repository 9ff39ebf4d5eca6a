/*
 * Fetches the recently-hot-learn recommendation on a background coroutine and publishes its first
 * converted entry to hotCourseLiveData. The response string is parsed as JSON, and the info member
 * of its nested data.data object goes to FoundDataConverter. FoundRecentlyHotLearn1DataCoverImpl
 * then turns that result into entity items.
 */
package org.melvotro.geekTime.project.foundv3.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.melvotro.geekTime.project.foundv3.FoundDataConverter
import org.melvotro.geekTime.project.foundv3.data.convert.FoundRecentlyHotLearn1DataCoverImpl
import org.melvotro.geekTime.project.foundv3.data.entity.FoundRecentlyHotLearn1Entity
import org.melvotro.geekTimeKtx.project.member.data.MemberRepository
import org.melvotro.geekTimeKtx.project.member.data.request.RecommendRequest
import org.json.JSONObject

@HiltViewModel
class FoundRecommendViewModel @Inject constructor(
    private val memberRepository: MemberRepository
) : ViewModel() {

    @JvmField
    val hotCourseLiveData = MutableLiveData<FoundRecentlyHotLearn1Entity>()

    fun reLoadHotCourseList() {
        viewModelScope.launch(Dispatchers.Default) {
            val request = memberRepository.exploreList(
                RecommendRequest(
                    topic_ids = "",
                    request_key = "recently_hot_learn_1",
                    source = 9, request_id = "",
                    app_id = 0
                )
            )
            try {
                // Both data levels must be present, or getJSONObject throws, and the catch below
                // absorbs the exception.
                val recentlyHotString =
                    JSONObject(request).getJSONObject("data").getJSONObject("data")
                        .toString()
                if (recentlyHotString.isNotEmpty()) {
                    val jsonObject = JSONObject(recentlyHotString)
                    // A response without an info object is converted from "{}" instead.
                    val info = jsonObject.optJSONObject("info")?.toString() ?: "{}"
                    val convertToExploreItem = FoundDataConverter.covertToExploreItem(info)
                    val list = FoundRecentlyHotLearn1DataCoverImpl().convert(convertToExploreItem)
                    // postValue is needed because this coroutine runs on Dispatchers.Default, and
                    // an empty list posts nothing.
                    list.getOrNull(0)?.let { hotCourseLiveData.postValue(it as FoundRecentlyHotLearn1Entity) }
                }
            } catch (e: Exception) {
            }
        }
    }
}
