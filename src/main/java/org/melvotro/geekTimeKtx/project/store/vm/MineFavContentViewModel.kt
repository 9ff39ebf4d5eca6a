/*
 * ViewModel for the favorites content screen: every loader edits the private items list, and
 * postItems republishes it with a header prepended to itemsLiveData. In catalog mode
 * getCatalogItems fills items with catalog entries, and getItemById expands or collapses one of
 * them, fetching its contents page by page into that entry's contentList. In the other mode
 * getItems and loadMore page the flat list, using the score of the last received item, kept in
 * prev, as the cursor. initCategory must run first, since both paged requests take categoryPid
 * from favCategory. A global "un_store_suc_msg_tag" message removes unfavorited entries.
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
import org.melvotro.geekTimeKtx.network.request.fav.FavItemsRequest
import org.melvotro.geekTimeKtx.network.request.fav.FavUndoRequest
import org.melvotro.geekTimeKtx.network.response.EmptyResponse
import org.melvotro.geekTimeKtx.network.response.ErrorResponse
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.fav.FavCategoryContent
import org.melvotro.geekTimeKtx.network.response.fav.FavUndoResponse
import org.melvotro.geekTimeKtx.project.store.FavEntityConverter
import org.melvotro.geekTimeKtx.project.store.FavHeaderEntity
import org.melvotro.geekTimeKtx.project.store.MineFavRepo
import org.melvotro.geekTimeKtx.project.store.entity.FavCatalogEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavCategoryTitle
import org.melvotro.geekTimeKtx.project.store.entity.FavCoupunEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavEmptyEntity
import org.melvotro.geekTimeKtx.project.store.entity.FavFilterEnum
import org.melvotro.geekTimeKtx.project.store.entity.base.BaseFavEntity
import org.melvotro.geekTimeKtx.project.store.msgbean.StoreMsgBean

/**
 * DESC:我的收藏内容页面的ViewModel
 */
@HiltViewModel
class MineFavContentViewModel @Inject constructor(
    private val mineFavRepo: MineFavRepo
) : ViewModel() {

    //是否展示加载框
    val showLoadingLiveData = MutableLiveData<Boolean>(false)

    //筛选模式的文字改变回调
    val filterModeTextLiveData = MutableLiveData<String>()

    //收藏内容数据回调
    val itemsLiveData = MutableLiveData<MutableList<Any>>(mutableListOf())

    //收藏分类数据回调
    var favCategoriesLiveData =
        MutableLiveData<MutableList<FavCategoryContent>>(mutableListOf())

    //收藏内容回调的数据集合
    private var items = mutableListOf<Any>()

    //收藏分类
    private var favCategory: FavCategoryContent? = null

    //判断接口返回是否有更多数据（true有更多，有更多则加载更多，false没有更多则显示没有更多标记）
    val finishLoadMoreLiveData = MutableLiveData<Boolean>(true)

    /**
     * Page size for getItems and loadMore; catalog expansion in getItemById sends the entry's own
     * contentSize instead.
     */
    private val size = 20L
    /**
     * Paging cursor: the score of the last item received, with 0 meaning the first page.
     */
    private var prev: Long = 0L
    private var hasMore = true
    /**
     * Shared by getItemById and getItems, so starting either one cancels a request the other still
     * has running.
     */
    private var getItemsJob: Job? = null
    /**
     * Only loadMore uses this job, so a repeated trigger cancels the previous load-more request.
     */
    private var loadMoreJob: Job? = null
    /**
     * Starts in Catalog mode, and switchFilterMode toggles it between Catalog and Expanded.
     */
    var filterMode = FavFilterEnum.Catalog

    /*初始化*/
    init {
        //取消收藏的全局通知处理
        JustHandler.getMsg(this, object : InvokeFun(
            "un_store_suc_msg_tag",
            InvokeThreadType.RANDOM_THREAD
        ) {
            // The handler calls this on any thread; the edit of items runs on the main thread. The
            // index advances only when nothing was removed at i, so the element that shifts into
            // slot i is checked next.
            override fun invoke(data: Any?) {
                // Items is also edited inside the Main launches of the loaders, so keeping this
                // removal on Main keeps all those edits on one thread.
                viewModelScope.launch(Dispatchers.Main) {
                var i = 0
                while (i < items.size) {
                    val item = items[i]
                    // A payload that is not a StoreMsgBean stops the scan at the first element, so
                    // nothing is removed, but postItems still republishes the list.
                    if (data !is StoreMsgBean) break
                    if (item is FavCatalogEntity) {
                        var isNeedRemove = false
                        var j = 0
                        while (j < item.contentList.size) {
                            val unStoreId = item.contentList[j].tid
                            // Entries with a null tid never match, and j advances past them.
                            if (unStoreId == null || data.id != unStoreId) {
                                j++
                                continue
                            }
                            // j is not advanced after a removal, so every entry carrying the same
                            // tid is removed, not just the first.
                            item.contentList.removeAt(j)
                            item.count = (item.count ?: 0L) - 1L.coerceAtLeast(0L)
                            isNeedRemove = true
                        }
                        // A catalog is dropped only when this message emptied it and it has no
                        // further pages; a catalog that still has more pages stays, even with an
                        // empty local list.
                        if (isNeedRemove && !item.hasMore && item.contentList.isNullOrEmpty()) {
                            items.removeAt(i)
                            continue
                        }
                    } else if (item is BaseFavEntity) {
                        // Other entity types are matched on their own id and removed directly.
                        if (data.id == item.id) {
                            items.removeAt(i)
                            continue
                        }
                    }
                    i++
                }
                postItems()
                }
            }
        })
    }

    /**
     * Builds a new list on every call, so observers get an instance separate from items, with the
     * header always at position 0; postValue allows calls from any thread.
     */
    private fun postItems() {
        val cloneItems = mutableListOf<Any>()
        cloneItems.add(FavHeaderEntity())
        cloneItems.addAll(items)
        itemsLiveData.postValue(cloneItems)
    }

    /*领取优惠券*/
    fun coupunAcquire(activityId: Long, batchId: Long) {
        // Runs on viewModelScope's default Main dispatcher, so the edit of items below happens on
        // the main thread.
        viewModelScope.launch() {
            val resp = mineFavRepo.coupunAcquire(activityId, batchId, 1L)
            if (resp is SuccessResponse) {
                // Every coupon entity in the list is marked with status 1, whatever its activityId
                // or batchId.
                for (i in items.indices) {
                    if (items[i] is FavCoupunEntity) {
                        (items[i] as FavCoupunEntity).couponStatus = 1L
                    }
                }
                postItems()
            }
        }
    }

    /*取消收藏*/
    fun favUndo(
        fid: Long?,
        id: Long?,
        infoQId: String?,
        type: Long?,
        unit: (String) -> Unit
    ) {
        viewModelScope.launch {
            val resp = mineFavRepo.favUndo(FavUndoRequest(fid, id, infoQId, type!!))
            if (resp is SuccessResponse) {
                val data: FavUndoResponse? = resp.data
                // The callback fires only when the response body reports result true; a success
                // response with result false calls nothing.
                if (data != null && data.result) {
                    unit(
                        resp.error?.msg ?: "取消成功"
                    )
                }
            } else {
                // Any non-success response reports the server message when present, otherwise the
                // fallback text.
                unit(
                    resp.error?.msg ?: "取消失败 请稍后再试"
                )
            }
        }
    }

    /*获取目录*/
    fun getCatalogItems() {
        viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)
            // Items is cleared before the request, and postItems runs only on success, so after a
            // failed call the observed list keeps its old contents.
            items.clear()
            val resp = mineFavRepo.getFavCategory(2L)
            if (resp is SuccessResponse) {
                // The response is applied on Main, like the other edits of items.
                launch(Dispatchers.Main) {
                    val list = resp.data!!.list
                    if (list.isNullOrEmpty()) {
                        items.add(FavEmptyEntity())
                    } else {
                        val catalogItems = FavEntityConverter.convertFavResultToCatalogEntity(
                            favCategoryList = resp.data!!.list
                        )
                        // The final catalog entry is flagged isLast.
                        if (catalogItems.isNotEmpty()) {
                            (catalogItems[catalogItems.size - 1] as FavCatalogEntity).isLast = true
                        }
                        items.addAll(catalogItems)
                    }
                    postItems()
                    // Catalog mode switches load-more off, since catalogs page through getItemById
                    // instead.
                    finishLoadMoreLiveData.postValue(false)
                }
            }
            // Posted as soon as the repository call returns, on success or failure.
            showLoadingLiveData.postValue(false)
        }
    }

    /*获取优惠券*/
    fun getCoupun() {
        // The coupon entry goes to the front of items, and it appears in itemsLiveData with the
        // next postItems call.
        viewModelScope.launch() {
            val resp = mineFavRepo.getFavCoupun()
            if (resp is SuccessResponse) {
                launch(Dispatchers.Main) {
                    val data = resp.data!!
                    if (data.hasActivity) {
                        items.add(0, FavEntityConverter.convertToFavCouponEntity(data))
                    }
                }
            }
        }
    }

    /*通过id获取items的FavCatalogEntity，并拿到其index*/
    fun getItemById(id: Long, isLoadMore: Boolean = false, itemChangeCallback: (Int) -> Unit) {
        // Cancels any running getItems or getItemById before starting this one.
        getItemsJob?.cancel()
        getItemsJob = viewModelScope.launch(Dispatchers.IO) {
            //item的index
            var catalogEntityIndex = 0
            //需要展开的目录
            var expandCatalog: FavCatalogEntity? = null
            // Example: a catalog at index 2 of items maps to adapter position 3, because postItems
            // puts the header first.
            for (i in items.indices) {
                val it = items[i]
                if (it is FavCatalogEntity && it.id != null && id == it.id) {
                    //拿到对应id的目录（列表中在头部之后，故 +1）
                    catalogEntityIndex = i + 1
                    expandCatalog = it
                    break
                }
            }
            // An unknown id, or a catalog with a null id, ends the call without a callback.
            if (expandCatalog == null) {
                return@launch
            }
            // When isLoadMore is true the toggle is skipped and the next page is always requested.
            if (!isLoadMore) {
                //没有加载更多的方法才能收缩
                if (expandCatalog!!.isExpand) {
                    //如果已经展开，再点击收起目录
                    expandCatalog!!.isExpand = false
                    //更新UI展示展开
                    launch(Dispatchers.Main) {
                        itemChangeCallback(catalogEntityIndex)
                    }
                    return@launch
                } else if (!expandCatalog!!.contentList.isNullOrEmpty()) {
                    //再次点的时候展开，但数据已经获取到了，直接给予界面回调，更新
                    expandCatalog!!.isExpand = true
                    launch(Dispatchers.Main) {
                        itemChangeCallback(catalogEntityIndex)
                    }
                    return@launch
                }
            }
            showLoadingLiveData.postValue(true)
            // Example: if the last loaded content item has score 1700, the request sends prev =
            // 1700; an empty list sends 0 and fetches the first page.
            val key =
                if (!expandCatalog!!.contentList.isNullOrEmpty()) {
                    //前一次，记录请求到的目录内容的最后一个item的score
                    expandCatalog!!.contentList.last().score ?: 0L
                } else {
                    0L
                }
            // Uses categoryPid 2, the same parent that getCatalogItems passes to getFavCategory.
            val list = mineFavRepo.getItems(
                FavItemsRequest(
                    categoryPid = 2L,
                    categoryId = id,
                    prev = key,
                    size = expandCatalog!!.contentSize
                )
            )
            if (list is SuccessResponse) {
                launch(Dispatchers.Main) {
                    val data = list.data!!
                    //通过id获取的FavItemsResponse，进行转化后，将结果添加到该id的FavCatalogEntity
                    expandCatalog!!.hasMore = data.page!!.more
                    expandCatalog!!.contentList.addAll(
                        FavEntityConverter.convertFavResultEntity(
                            response = data
                        )
                    )
                    expandCatalog!!.isExpand = true
                    launch(Dispatchers.Main) {
                        itemChangeCallback(catalogEntityIndex)
                    }
                }
            }
            showLoadingLiveData.postValue(false)
        }
    }

    /*获取我的收藏的所有内容*/
    fun getItems(isSwitchFilterMode: Boolean) {
        // Shares getItemsJob with getItemById, so switching modes cancels a pending catalog
        // expansion.
        getItemsJob?.cancel()
        getItemsJob = viewModelScope.launch(Dispatchers.IO) {
            showLoadingLiveData.postValue(true)
            val resp = mineFavRepo.getItems(
                FavItemsRequest(
                    categoryPid = favCategory?.categoryId,
                    categoryId = 0L,
                    prev = if (isSwitchFilterMode) {
                        // Switching mode resets the cursor to 0 so paging restarts from the first
                        // page.
                        0
                    } else {
                        prev
                    },
                    size = size
                )
            )
            if (resp is SuccessResponse) {
                launch(Dispatchers.Main) {
                    if (isSwitchFilterMode) {
                        // Items is cleared only after the response arrives, so the old list stays
                        // visible while the request runs.
                        items.clear()
                    }
                    val data = resp.data!!
                    //记录最后一条的score，作为加载更多的key
                    if (!data.list.isNullOrEmpty()) {
                        // An empty page leaves prev unchanged.
                        prev = data.list?.last()?.score ?: 0L
                    }
                    //判断返回数据是否有more
                    hasMore = data.page!!.more
                    // An empty result adds an empty marker and disables load-more, whatever the
                    // page's more flag says.
                    if (data.list.isNullOrEmpty()) {
                        items.add(FavEmptyEntity())
                        finishLoadMoreLiveData.postValue(false)
                    } else {
                        // Expanded entities are built only for the Content category in Expanded
                        // mode; every other case uses the plain conversion.
                        if (favCategory?.title == FavCategoryTitle.Content.title && filterMode == FavFilterEnum.Expanded) {
                            items.addAll(
                                FavEntityConverter.convertFavResultToExpandEntity(
                                    response = data
                                )
                            )
                        } else {
                            items.addAll(
                                FavEntityConverter.convertFavResultEntity(
                                    response = data
                                )
                            )
                        }
                    }
                    postItems()
                    //将更多数据情况通知界面
                    finishLoadMoreLiveData.postValue(hasMore)
                }
            } else {
                // On a non-success response an empty marker is added without postItems, so it
                // shows up with the next publish.
                items.add(FavEmptyEntity())
                finishLoadMoreLiveData.postValue(false)
            }
            showLoadingLiveData.postValue(false)
        }
    }

    /*初始化目录*/
    fun initCategory(favCategory: FavCategoryContent?) {
        // getItems and loadMore read categoryPid from this field, so it is null until this has
        // been called.
        this.favCategory = favCategory
        // Only the Content category shows the filter text, starting at the Catalog title; other
        // categories get an empty string.
        if (favCategory?.title == FavCategoryTitle.Content.title) {
            filterModeTextLiveData.postValue(FavFilterEnum.Catalog.title)
        } else {
            filterModeTextLiveData.postValue("")
        }
    }

    /*切换筛选模式*/
    fun switchFilterMode() {
        // Example: from Catalog this posts the Expanded title and reloads the flat list via
        // getItems(true); calling again returns to Catalog and reloads the catalogs.
        if (filterMode == FavFilterEnum.Catalog) {
            filterModeTextLiveData.postValue(FavFilterEnum.Expanded.title)
            filterMode = FavFilterEnum.Expanded
            getItems(true)
        } else {
            filterModeTextLiveData.postValue(FavFilterEnum.Catalog.title)
            filterMode = FavFilterEnum.Catalog
            getCatalogItems()
        }
    }

    /*获取更多*/
    val loadMore: () -> Unit = {
        loadMoreJob?.cancel()
        loadMoreJob = viewModelScope.launch(Dispatchers.IO) {
            //获取接口数据
            val resp = mineFavRepo.getItems(
                FavItemsRequest(
                    categoryPid = favCategory?.categoryId,
                    categoryId = 0L,
                    prev = prev,
                    size = size
                )
            )
            // Items are appended, and prev and hasMore are assigned, inside the Main launch.
            if (resp is SuccessResponse) {
                // Items is appended and prev and hasMore are assigned on Main, the same thread as
                // the other edits of items.
                launch(Dispatchers.Main) {
                    val data = resp.data!!
                    //记录最后一条的score，作为加载更多的key
                    if (!data.list.isNullOrEmpty()) {
                        // Example: if the previous page ended at score 500, this call sent prev =
                        // 500, and the last score of this page becomes the cursor for the next
                        // call.
                        prev = data.list?.last()?.score ?: 0L
                    }
                    //判断返回数据是否有more
                    hasMore = data.page!!.more
                    //添加items并更新
                    items.addAll(
                        FavEntityConverter.convertFavResultEntity(
                            response = resp.data!!
                        )
                    )
                    postItems()
                    //将更多数据情况通知界面
                    finishLoadMoreLiveData.postValue(hasMore)
                }
            } else if (resp is EmptyResponse || resp is ErrorResponse) {
                // An empty or error response appends an empty marker and repeats the last known
                // hasMore.
                items.add(FavEmptyEntity())
                finishLoadMoreLiveData.postValue(hasMore)
            }
        }
    }
}
