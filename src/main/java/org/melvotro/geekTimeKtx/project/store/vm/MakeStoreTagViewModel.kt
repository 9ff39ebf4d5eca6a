/*
 * Holds the state for a screen that attaches tags to a target. It keeps the user's existing tags,
 * the recommended tags, and the ids picked from each of those two lists. getPageData fills both
 * lists from StoreRepo. makeTag creates a tag, puts it at the head of hadTags and marks it picked.
 * selectHadTag and selectRecommendTag maintain the two picked-id lists, and tagRelate sends both
 * lists in one request. beginCustomTag and endCustomTag remove or prepend a MakeTagEntity
 * placeholder. Updates to hadTags copy the current list and post the copy, so a read of value
 * right after a post may still return the old list.
 */
package org.melvotro.geekTimeKtx.project.store.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import com.core.toast.ToastShow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.melvotro.geekTime.R
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.request.store.MakeTagRequest
import org.melvotro.geekTimeKtx.network.request.store.RelateTagRequest
import org.melvotro.geekTimeKtx.network.request.store.TagDataRequest
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.store.TagResponse
import org.melvotro.geekTimeKtx.project.store.data.StoreRepo
import org.melvotro.geekTimeKtx.project.store.data.entity.MakeTagEntity

@HiltViewModel
class MakeStoreTagViewModel @Inject constructor(
    val storeRepo: StoreRepo
) : ViewModel() {

    /**
     * Each job holds the latest launch of its kind, and a new call cancels the previous one before
     * starting.
     */
    private var getTagDataJob: Job? = null
    private var makeTagJob: Job? = null
    private var submitJob: Job? = null

    /** 用户标签列表 **/
    val hadTags = MutableLiveData<ArrayList<Any>>(arrayListOf())

    /**
     * Removes the placeholder from a copy by equality and posts the copy. If the item is absent,
     * the posted list is unchanged.
     */
    fun beginCustomTag(item: MakeTagEntity) {
        val values = ArrayList(hadTags.value ?: arrayListOf())
        values.remove(item)
        hadTags.postValue(values)
    }

    /** 推荐标签列表 **/
    val recommendTags = MutableLiveData<ArrayList<TagResponse>>(arrayListOf())

    /** 用户选择要使用的已有标签列表 **/
    private val useHadTag = MutableLiveData(arrayListOf<Int>())

    /** 用户选择要使用的推荐标签列表 **/
    private val useRecommendTag = MutableLiveData(arrayListOf<Int>())

    /**
     * The callback gets true with an empty message when the content is accepted. Otherwise it gets
     * false with a message string.
     */
    fun checkTagContent(
        tagContent: String,
        unit: (Boolean, String) -> Unit
    ) {
        viewModelScope.launch {
            val values = ArrayList(hadTags.value ?: arrayListOf())
            when {
                // With no entries there is nothing to conflict with, so any content is accepted.
                values.isEmpty() -> {
                    withContext(Dispatchers.Main) {
                        unit(true, "")
                    }
                }
                // The size counts every entry, including a MakeTagEntity placeholder, so 100
                // entries of any kind reject new content.
                values.size > 99 -> {
                    withContext(Dispatchers.Main) {
                        unit(false, getString(R.string.make_store_tag_save_count_out))
                    }
                }
                else -> {
                    values.forEach {
                        // Only TagResponse entries are compared, by exact and case-sensitive name.
                        // For example, tags "a" and "b" with content "a" produce the conflict
                        // message.
                        if (it is TagResponse && tagContent == it.name) {
                            withContext(Dispatchers.Main) {
                                unit(false, getString(R.string.make_store_tag_save_conflict))
                            }
                            // Leaving after the first match makes the callback run exactly once.
                            return@launch
                        }
                    }
                    withContext(Dispatchers.Main) {
                        unit(true, "")
                    }
                }
            }
        }
    }

    /**
     * Prepends a fresh placeholder at index 0. Because postValue is asynchronous, unit may run
     * before observers receive the new list.
     */
    fun endCustomTag(unit: () -> Unit) {
        val values = ArrayList(hadTags.value ?: arrayListOf())
        values.add(0, MakeTagEntity(getString(R.string.make_store_custom_tag)))
        hadTags.postValue(values)
        viewModelScope.launch(Dispatchers.Main) {
            unit()
        }
    }

    /**
     * @param unit 成功回调
     * */
    fun getPageData(request: TagDataRequest, unit: (ArrayList<Any>) -> Unit) {
        // A reload cancels an in-flight load, so an older response cannot post over a newer one.
        getTagDataJob?.cancel()
        getTagDataJob = viewModelScope.launch(Dispatchers.IO) {
            when (val response = storeRepo.getTagData(request)) {
                is SuccessResponse -> {
                    // Missing data or a missing user list yields an empty list, which still
                    // replaces hadTags.
                    val tempValues = response.data?.user ?: listOf()
                    val values = ArrayList<Any>(tempValues)
                    withContext(Dispatchers.Main) {
                        // The callback receives the same list instance that is posted to hadTags
                        // just after.
                        unit(values)
                    }
                    hadTags.postValue(values)
                    // When there are no recommendations, recommendTags keeps its previous value.
                    response.data?.recommend?.let { recommendTags.postValue(ArrayList(it)) }
                }
                else -> {
                    // Every non-success response shows a toast with the server message, or the
                    // fallback text when there is none.
                    withContext(Dispatchers.Main) {
                        ToastShow.showShort(
                            BaseApplication.getContext(),
                            response?.error?.msg ?: getString(R.string.found_recommend_candy_request_fail)
                        )
                    }
                }
            }
        }
    }

    fun makeTag(
        request: MakeTagRequest,
        unit: () -> Unit
    ) {
        makeTagJob?.cancel()
        makeTagJob = viewModelScope.launch(Dispatchers.IO) {
            when (val response = storeRepo.makeTag(request)) {
                is SuccessResponse -> {
                    // A success without data ends quietly, with neither a callback nor a toast.
                    val result = response.data ?: return@launch
                    if (result.isSuccess) {
                        // The new tag is built with the selection flag true, so selectHadTag adds
                        // its id to the picked list.
                        val tag = TagResponse(result.tagId, request.name, true)
                        val values = ArrayList(hadTags.value ?: arrayListOf())
                        values.add(0, tag)
                        hadTags.postValue(values)
                        selectHadTag(tag)
                        withContext(Dispatchers.Main) {
                            unit()
                        }
                    } else {
                        withContext(Dispatchers.Main) {
                            ToastShow.showShort(
                                BaseApplication.getContext(),
                                getString(R.string.found_recommend_candy_request_fail)
                            )
                        }
                    }
                }
                is ErrorResponse -> {
                    withContext(Dispatchers.Main) {
                        ToastShow.showShort(
                            BaseApplication.getContext(),
                            response.error?.msg ?: getString(R.string.found_recommend_candy_request_fail)
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    fun selectRecommendTag(newTag: TagResponse) {
        viewModelScope.launch {
            // This is the list stored in the LiveData, changed in place and then reposted. A false
            // flag removes the id; a true or null flag appends it without checking whether it is
            // already present.
            val values = useRecommendTag.value ?: arrayListOf()
            if (newTag.isSelect == false) {
                newTag.id?.let { values.remove(it) }
            } else {
                if (newTag.id != null) {
                    values.add(newTag.id!!)
                }
            }
            useRecommendTag.postValue(values)
        }
    }

    fun selectHadTag(newTag: TagResponse) {
        viewModelScope.launch {
            // Same rules as selectRecommendTag, applied to the existing-tag ids.
            val values = useHadTag.value ?: arrayListOf()
            if (newTag.isSelect == false) {
                newTag.id?.let { values.remove(it) }
            } else {
                if (newTag.id != null) {
                    values.add(newTag.id!!)
                }
            }
            useHadTag.postValue(values)
        }
    }

    /**
     * @param unit 回调，第一个参数表示提交是否成功；第二个参数为提示信息
     * */
    fun tagRelate(
        targetType: Int,
        targetID: Long,
        targetPID: Long,
        unit: (Boolean, String) -> Unit
    ) {
        submitJob?.cancel()
        submitJob = viewModelScope.launch {
            // Both picked-id lists go into the request unchanged, and either one may be empty, but
            // not both.
            val tagIds = useHadTag.value ?: arrayListOf()
            val tempTagIds = useRecommendTag.value ?: arrayListOf()
            // 用户未选择任何已有标签或推荐标签
            if (tagIds.isEmpty() && tempTagIds.isEmpty()) {
                // The callback runs in viewModelScope's own context, which is the main thread, so
                // no dispatcher switch is needed here.
                unit(false, getString(R.string.make_store_relate_empty))
                return@launch
            }
            val request = RelateTagRequest(targetType, targetID, targetPID, tagIds, tempTagIds)
            when (val response = storeRepo.tagRelate(request)) {
                is SuccessResponse -> {
                    // A missing body or a false flag is reported as failure.
                    if (response.data?.isSuccess == true) {
                        // 操作成功
                        unit(true, getString(R.string.make_store_relate_suc))
                    } else {
                        // 操作失败
                        unit(false, getString(R.string.make_store_relate_fail))
                    }
                }
                else -> {
                    // Any other response reports the server's message, falling back to the generic
                    // failure text.
                    unit(false, response.error?.msg ?: getString(R.string.make_store_relate_fail))
                }
            }
        }
    }
}
