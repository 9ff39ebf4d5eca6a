/*
 * Backs the favourite-tag list screen: getTagList loads the tags from StoreRepo and publishes the
 * list, its size and whether the style-change button may show. doDelete and doModify call the
 * repository, then change the list already held in tagsLiveData in place. They report the affected
 * row position through deleteItemLiveData or updateItemLiveData, and a result text through
 * actionResultToastStrLiveData. All work runs in viewModelScope on Dispatchers.Default, so
 * LiveData is written with postValue. A JustHandler message subscribed in init triggers a reload
 * from outside.
 */
package org.melvotro.geekTimeKtx.project.store.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.app.BaseApplication
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.melvotro.geekTime.bury.tag.ClickDeleteTag
import org.melvotro.geekTime.bury.tag.ClickReviseTag
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType
import org.melvotro.geekTimeKtx.network.request.store.TagDeleteRequest
import org.melvotro.geekTimeKtx.network.request.store.TagUpdateRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.store.data.StoreRepo
import org.melvotro.geekTimeKtx.project.store.data.entity.TagEntity

@HiltViewModel
class MineFavTagListViewModel @Inject constructor(private val repo: StoreRepo):ViewModel(){
    //总标签数量
    val tagNumberLiveData = MutableLiveData<Int>(0)
    //能否显示样式修改按钮，标签数达5个以上并且其中一个标签含有内容数达5以上才显示
    val changeTypeShowLiveData = MutableLiveData<Boolean>(false)
    /**
     * Starts true and is changed only by onChangeTypeClick.
     */
    val isListViewLiveData = MutableLiveData<Boolean>(true)
    //标签列表内容
    val tagsLiveData = MutableLiveData<ArrayList<TagEntity>>()
    //更新指定条目显示
    val updateItemLiveData = MutableLiveData<Int>()
    //删除指定条目
    val deleteItemLiveData = MutableLiveData<Int>()
    /**
     * Receives exactly one result text per doDelete or doModify call, whether it succeeds or
     * fails.
     */
    val actionResultToastStrLiveData = MutableLiveData<String>()

    init {
        //收到取消关联标签成功的消息后刷新标签列表
        JustHandler.getMsg(this, object : InvokeFun("un_relate_tag_suc_msg_tag",
            InvokeThreadType.RANDOM_THREAD){
            // JustHandler may call this on any thread; getTagList only launches a coroutine, so
            // that is enough here.
            override fun invoke(any: Any?) {
                getTagList()
            }
        })
    }

    /**
     * 标签数达5个以上并且其中一个标签含有内容数达5以上才显示
     */
    private fun isCanShowChangeType(tagList: List<TagEntity>?):Boolean{
        // A null or empty list returns false before the size check.
        if(tagList.isNullOrEmpty()){
            return false
        }

        // Example: five tags with content counts 1, 2, 6, 0, 3 give true; four tags always give
        // false whatever their counts.
        if(tagList.size >= 5){
            val tagEntity = tagList.firstOrNull {
                it.tagContentNumber >= 5
            }

            return tagEntity != null
        }

        return false
    }

    fun doDelete(item: TagEntity){
        viewModelScope.launch(Dispatchers.Default) {
            var result = "删除失败"

            // The failure text stays unless the response is a SuccessResponse, its data is
            // non-null with isSuccess true, and the tag is still in the current list.
            val resp = repo.tagDelete(TagDeleteRequest(item.tagId))
            if(resp is SuccessResponse){
                val data = resp.data
                if(data != null && data.isSuccess){
                    val tagEntity = tagsLiveData.value?.firstOrNull {
                        it.tagId == item.tagId
                    }

                    if(tagEntity != null){
                        val index = tagsLiveData.value?.indexOf(tagEntity) ?: -1
                        if(index >= 0){
                            // Removes from the list object that tagsLiveData already holds,
                            // without posting tagsLiveData again; observers learn of the removal
                            // only through the index posted below.
                            tagsLiveData.value?.removeAt(index)

                            val size = tagsLiveData.value?.size ?: 0
                            tagNumberLiveData.postValue(size)

                            // This is the position the tag had before removal, e.g. deleting the
                            // third tag posts 2.
                            deleteItemLiveData.postValue(index)

                            result = "删除成功"
                            ClickDeleteTag.getInstance(BaseApplication.getContext()).report()
                            // When the last tag is removed, a message is sent so other listeners
                            // can react to the empty state.
                            if(size <= 0){
                                JustHandler.sendMsg("store_tag_delete_empty_msg_tag")
                            }
                        }
                    }
                }
            }
            actionResultToastStrLiveData.postValue(result)
        }
    }

    fun doModify(newTag: String, item: TagEntity){
        viewModelScope.launch(Dispatchers.Default) {
            var result = "修改失败"

            val resp = repo.tagUpdate(TagUpdateRequest(item.tagId, newTag))
            if(resp is SuccessResponse){
                val data = resp.data
                if(data != null && data.isSuccess){
                    // Assumes getTagList has already posted a list, since the value is
                    // dereferenced with !!.
                    val tagEntity = tagsLiveData.value!!.firstOrNull {
                        it.tagId == item.tagId
                    }

                    if(tagEntity != null){
                        // The entity is renamed in place, so updateItemLiveData only needs to
                        // carry its position.
                        tagEntity.tagName = newTag
                        val index = tagsLiveData.value!!.indexOf(tagEntity)

                        updateItemLiveData.postValue(index)

                        result = "修改成功"
                        ClickReviseTag.getInstance(BaseApplication.getContext()).report()
                    }
                }
            }
            actionResultToastStrLiveData.postValue(result)
        }
    }

    fun getTagList(){
        viewModelScope.launch(Dispatchers.Default) {
            val resp = repo.tagList()
            if(resp is SuccessResponse){
                val data = resp.data
                if(data != null){
                    val tagList = data.tagList
                    // On a null or empty list nothing is posted, so the tags, count and button
                    // visibility keep their previous values.
                    if(!tagList.isNullOrEmpty()){
                        tagsLiveData.postValue(tagList)
                        tagNumberLiveData.postValue(tagList.size)

                        changeTypeShowLiveData.postValue(isCanShowChangeType(tagList))
                    }
                }
            }
        }
    }

    fun onChangeTypeClick(){
        // Reads the current value, which starts as true, and posts its inverse.
        isListViewLiveData.postValue(!isListViewLiveData.value!!)
    }


}
