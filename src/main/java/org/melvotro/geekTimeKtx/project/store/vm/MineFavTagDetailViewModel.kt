/*
 * Holds the items of one favourite tag's detail screen, loaded page by page from MineFavRepo and
 * published to observers as LiveData copies. getTagItems replaces the list and loadMore appends to
 * it. Both send the current category, tagID and prev cursor with a page size of 20, then store the
 * last item's score as the next cursor. Handlers registered in init remove items whose id or
 * relateId matches an incoming message. Within this class every access to items goes through
 * itemsLock, and every change is published by postItems.
 */
package org.melvotro.geekTimeKtx.project.store.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.melvotro.geekTimeKtx.framework.justhandler.JustHandler
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeFun
import org.melvotro.geekTimeKtx.framework.justhandler.invoke.InvokeThreadType
import org.melvotro.geekTimeKtx.network.request.fav.FavTagItemsRequest
import org.melvotro.geekTimeKtx.network.request.store.TagUnRelateRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.store.FavEntityConverter
import org.melvotro.geekTimeKtx.project.store.MineFavRepo
import org.melvotro.geekTimeKtx.project.store.data.StoreRepo
import org.melvotro.geekTimeKtx.project.store.entity.FavEmptyEntity
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity
import org.melvotro.geekTimeKtx.project.store.msgbean.RelateMsgBean
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean

@HiltViewModel
class MineFavTagDetailViewModel @Inject constructor(
    private val mineFavRepo: MineFavRepo,
    private val storeRepo: StoreRepo
) :
    ViewModel() {

    private var getTagItemsJob: Job? = null
    /**
     * Lets loadMore cancel a page request that is still running before it starts the next one.
     */
    private var loadMoreJob: Job? = null
    private var category = 0L
    private var tagID: Long = 0
    /**
     * Changed from message handlers and IO coroutines on other threads, so it is only touched
     * under itemsLock; observers receive copies, never this list.
     */
    internal var items = mutableListOf<Any>()
    private val itemsLock = Any()
    var categoryItems = mutableListOf<Any>()
    var categoryItemsLiveData = MutableLiveData<List<Any>>(mutableListOf())
    val itemsLiveData = MutableLiveData<List<Any>>(mutableListOf())
    private val size = 20L
    /**
     * Paging cursor sent with each request. getTagItems does not reset it, so changePrev must set
     * it before loading a fresh first page.
     */
    internal var prev = 0L
    internal var hasMore = true

    init {
        JustHandler.getMsg(this, object : InvokeFun("un_store_suc_msg_tag", InvokeThreadType.RANDOM_THREAD) {
            override fun invoke(obj: Any?) {
                //更新页面数据的方法
                var i = 0
                synchronized(itemsLock) {
                    while (i < items.size) {
                        val item = items[i]
                        if (item is BaseFavEntity && obj is StoreMsgBean) {
                            // Items with a null id are never removed, even when the message id is
                            // also null.
                            if ((obj.id == item.id) && item.id!=null) {
                                //删除后下标不变，继续检查当前位置
                                items.removeAt(i)
                                continue
                            }
                        }
                        i++
                    }
                }
                // Publishes outside the lock; postItems takes the lock itself while copying.
                postItems()
            }
        })

        JustHandler.getMsg(this, object : InvokeFun("un_relate_tag_suc_msg_tag", InvokeThreadType.RANDOM_THREAD) {
            override fun invoke(obj: Any?) {
                //更新页面数据的方法
                var i = 0
                synchronized(itemsLock) {
                    while (i < items.size) {
                        val item = items[i]
                        if (item is BaseFavEntity && obj is RelateMsgBean) {
                            // As above, items with a null relateId are kept even if the message
                            // carries a null relateId.
                            if ((obj.relateId == item.relateId) && item.relateId !=null) {
                                //删除后下标不变，继续检查当前位置
                                items.removeAt(i)
                                continue
                            }
                        }
                        i++
                    }
                }
                postItems()
            }
        })
    }

    /**
     * Copies under the lock so observers never get a list while it is being changed. postValue
     * accepts calls from background threads and delivers on the main thread.
     */
    internal fun postItems() {
        val list = mutableListOf<Any>()
        synchronized(itemsLock) { list.addAll(items) }
        itemsLiveData.postValue(list)
    }

    fun changePrev(id: Long) {
        prev = id
    }

    /**
     * If the response is not a SuccessResponse, categoryItems and its LiveData stay as they were.
     */
    fun getCategory(tid: Long) {
        viewModelScope.launch {
            val response = mineFavRepo.getTagCategory(tid)
            if (response is SuccessResponse) {
                categoryItems.clear()
                categoryItems.addAll(FavEntityConverter.convertTagTabResultEntity(response.data!!))
                postCategoryItems()
            }
        }
    }

    fun getTagItems() {
        // Fetches on Default, then rebuilds items in a nested IO coroutine that is a child of this
        // job.
        getTagItemsJob = viewModelScope.launch(Dispatchers.Default) {
            val request = FavTagItemsRequest(category, tagID, prev, size)
            val response = mineFavRepo.getTagItems(request)
            if (response is SuccessResponse) {
                launch(Dispatchers.IO) {
                    synchronized(itemsLock) {
                        items.clear()

                        // For example, a page whose last item has score 1700 sets prev to 1700,
                        // and the next loadMore asks the server to continue from there.
                        if (response.data!!.list.isNotEmpty()) {
                            //记录最后一条数据的score 用于下次提交给服务器
                            prev = response.data!!.list.last().score
                        }
                        hasMore = response.data!!.page.more
                        // An empty page leaves a single FavEmptyEntity as a placeholder instead of
                        // an empty list.
                        if (response.data!!.list.isNullOrEmpty()) items.add(FavEmptyEntity())
                        else items.addAll(FavEntityConverter.convertTagItemsResultEntity(response.data!!))
                    }
                    postItems()
                }
            } else {
                // On failure a placeholder is appended to the current items without calling
                // postItems.
                synchronized(itemsLock) { items.add(FavEmptyEntity()) }
            }
        }
    }

    fun initTagId(id: Long) {
        tagID = id
    }

    fun initcategoryId(id: Long) {
        category = id
    }

    fun loadMore() {
        loadMoreJob?.cancel()
        // Reads prev only when the coroutine runs, so it uses the cursor left by the last
        // completed page.
        loadMoreJob = viewModelScope.launch(Dispatchers.Default) {
            val request = FavTagItemsRequest(category, tagID, prev, size)
            val response = mineFavRepo.getTagItems(request)
            if (response is SuccessResponse) {
                launch(Dispatchers.IO) {
                    synchronized(itemsLock) {
                        if (response.data!!.list.isNotEmpty()) {
                            //记录最后一条数据的score 用于下次提交给服务器
                            prev = response.data!!.list.last().score
                        }
                        hasMore = response.data!!.page.more
                        // Unlike getTagItems, an empty page here appends a FavEmptyEntity after
                        // the items already loaded.
                        if (response.data!!.list.isNullOrEmpty()) items.add(FavEmptyEntity())
                        else items.addAll(FavEntityConverter.convertTagItemsResultEntity(response.data!!))
                    }
                    postItems()
                }
            }
        }
    }

    /**
     * Publishes a copy so later clear or addAll calls on categoryItems do not change a list
     * observers already hold.
     */
    fun postCategoryItems() {
        val list = mutableListOf<Any>()
        list.addAll(categoryItems)
        categoryItemsLiveData.postValue(list)
    }


    /**
     * Returns without a request when relateId is null. The callback receives the fixed success
     * text only when data reports isSuccess true. On failure it receives the server's error
     * message or a fallback text. A success response without isSuccess true calls nothing.
     */
    fun tagUnLink(relateId: Long?,unit: (String) -> Unit) {
        relateId?: return
        viewModelScope.launch {
            val request = TagUnRelateRequest(relateId)
            val response = storeRepo.tagUnRelate(request)
            if (response is SuccessResponse) {
                response.data?.isSuccess?.let {
                    if (it) {
                        unit("移出成功")
                    }
                }
            } else {
                unit(response.error?.msg ?: "移除失败 请稍后再试")
            }
        }
    }

}
