/*
 * Backs the live-room screen. It loads the goods list for the current live id, converts the server
 * goods records into LiveProductEntity items, and exposes them, along with push cards and
 * container or navigation events, through LiveData. Construction registers RxManager bus listeners
 * and starts a loop on a dedicated single thread that drains a concurrent push queue. The queue is
 * filled by getLiveGoodsList(true) and by "live_goods" events whose live id matches. initLive must
 * run first to set liveId, and onCleared releases the bus listeners and the thread.
 */
package org.melvotro.geekTimeKtx.project.live.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.core.rxcore.RxManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.LinkedList
import java.util.Queue
import java.util.concurrent.ConcurrentLinkedQueue
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import org.melvotro.geekTime.bean.function.ws.WsLiveGoodsMsgBean
import org.melvotro.geekTime.bean.function.zhibo.ZbInfoBean
import org.melvotro.geekTimeKtx.framework.mvvm.livedata.UnPeekLiveData
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeEmptyEntity
import org.melvotro.geekTimeKtx.framework.widget.itemBinders.GeekTimeErrorEntity
import org.melvotro.geekTimeKtx.network.coverter.GeekTimeGsonCreator
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.network.response.live.GetGoodInfo
import org.melvotro.geekTimeKtx.network.response.live.GetGoodListLessonInfo
import org.melvotro.geekTimeKtx.project.live.data.LiveRepo
import org.melvotro.geekTimeKtx.project.live.data.entity.LivePriceType
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductEntity
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductTagType
import org.melvotro.geekTimeKtx.project.live.data.entity.LiveProductType
import org.melvotro.geekTimeKtx.project.live.data.entity.LivePushEntity

/**
 * 直播页使用的ViewModel
 */
@HiltViewModel
class GkLiveViewModel @Inject constructor(
    private val liveRepo: LiveRepo
) : ViewModel() {

    /** 直播间的基础信息 */
    var liveInfo: ZbInfoBean? = null

    private var mRxManager: RxManager? = null
    /**
     * Stays 0 until initLive sets it, so before then the "live_goods" events only match a live_id
     * of 0 and list requests use id 0.
     */
    private var liveId: Long = 0L

    /** 需要导航到根页面 */
    val navigateUpRootLiveData = UnPeekLiveData.Builder<Boolean>().create()

    /** 显示或者隐藏直播商品条 */
    val showOrHideLiveProductContainer = UnPeekLiveData.Builder<Boolean>().create()

    /** 直播商品列表项 */
    val itemsLiveData = MutableLiveData<List<Any>>(arrayListOf())

    /** 显示推送商品 */
    val pushItemLiveData = UnPeekLiveData.Builder<LivePushEntity>().create()
    /**
     * Producers offer from Dispatchers.IO coroutines while the push loop polls on its own thread,
     * so the queue must tolerate concurrent access.
     */
    private val pushItemQueue: Queue<LivePushEntity> = ConcurrentLinkedQueue()
    /**
     * Owned by this ViewModel and closed in onCleared; the push loop is its only user.
     */
    private val pushContext = newSingleThreadContext("live_push_thread")

    /**
     * These two lists are posted as they are, and the same instances are reused on every empty or
     * failed load.
     */
    private val emptyItems = arrayListOf(GeekTimeEmptyEntity("暂无推荐好物～"))
    private val errorItems = arrayListOf(GeekTimeErrorEntity())

    /**
     * Runs at construction, before initLive, so the listeners and the push loop exist while liveId
     * is still 0.
     */
    init {
        regRxBus()
        startPushListen()
    }

    private fun convertToLiveProductEntity(goodInfo: GetGoodInfo): LiveProductEntity {
        // Must run before the getters below: it turns lesson info into GetGoodListLessonInfo,
        // which is what the is/as? checks look for; otherwise they fall back to null, false or
        // NONE.
        resetGoodInfo(goodInfo)
        return LiveProductEntity(
            goodInfo.id,
            goodInfo.cover,
            goodInfo.title,
            goodInfo.subTitle,
            goodInfo.tag,
            goodInfo.price.toString(),
            goodInfo.priceMax.toString(),
            getHadDone(goodInfo),
            getAuthorStr(goodInfo),
            getTagType(goodInfo),
            getPriceType(goodInfo),
            getProductType(goodInfo),
            goodInfo.goodsValue,
            goodInfo.info as? GetGoodListLessonInfo
        )
    }

    private fun convertToProductList(goodInfoList: List<GetGoodInfo>): List<LiveProductEntity> {
        val list = ArrayList<LiveProductEntity>()
        for (item in goodInfoList) {
            list.add(convertToLiveProductEntity(item))
        }
        return list
    }

    /**
     * For lesson info whose type starts with "c", this gives e.g. "name | 120 人已学习"; any other
     * info, or a null info, yields null.
     */
    private fun getAuthorStr(goodInfo: GetGoodInfo): String? {
        val info = goodInfo.info ?: return null
        if (info is GetGoodListLessonInfo) {
            if (info.type.startsWith("c")) {
                return "${info.author.name} | ${info.subCount} 人已学习"
            }
        }
        return null
    }
    private fun getHadDone(goodInfo: GetGoodInfo): Boolean {
        val info = goodInfo.info ?: return false
        if (info is GetGoodListLessonInfo) {
            return info.hadDone
        }
        return false
    }
    /** 根据商品id获取商品信息，加入推送队列 */
    private fun getLiveGoodsInfo(productId: Long, liveId: Long) {
        // Any failure response or missing info is dropped without a trace; a successful item is
        // queued with the flag false, while the auto-push in getLiveGoodsList uses true.
        viewModelScope.launch(Dispatchers.IO) {
            val response = liveRepo.getLiveGoodsInfo(productId, liveId)
            if (response is SuccessResponse) {
                if (response.data?.info != null) {
                    pushItemQueue.offer(
                        LivePushEntity(
                            convertToLiveProductEntity(response.data!!.info),
                            false
                        )
                    )
                }
            }
        }
    }

    private fun getPriceType(goodInfo: GetGoodInfo): LivePriceType {
        // Maps the numeric server codes, e.g. 3 gives SECTION; any unlisted code gives NONE.
        return when (goodInfo.priceType) {
            1 -> LivePriceType.DEFAULT
            2 -> LivePriceType.FIXED
            3 -> LivePriceType.SECTION
            4 -> LivePriceType.DISCOUNT
            else -> LivePriceType.NONE
        }
    }

    private fun getProductType(goodInfo: GetGoodInfo): LiveProductType {
        // Codes are sparse (1, 4, 8, 12); e.g. 2 or 0 gives NONE.
        return when (goodInfo.goodsType) {
            1 -> LiveProductType.LESSON
            4 -> LiveProductType.URL
            8 -> LiveProductType.MALL
            12 -> LiveProductType.CUSTOM_SERVICE
            else -> LiveProductType.NONE
        }
    }

    private fun getTagType(goodInfo: GetGoodInfo): LiveProductTagType {
        // Only priceType 1 looks at lesson promotions, and every other priceType gives LIVING.
        // Priority runs: a joinable first promo with a price above 0, then saleType 3 (GROUP),
        // then saleType 2 (TIME_LIMIT).
        if (goodInfo.priceType == 1) {
            val info = goodInfo.info ?: return LiveProductTagType.NONE
            if (info is GetGoodListLessonInfo) {
                val firstPromo = info.firstPromo
                if (firstPromo != null && firstPromo.couldJoin && firstPromo.price > 0) {
                    return LiveProductTagType.NEW_USER
                } else if (info.price.saleType == 3) {
                    return LiveProductTagType.GROUP
                } else if (info.price.saleType == 2) {
                    return LiveProductTagType.TIME_LIMIT
                }
                return LiveProductTagType.NONE
            } else {
                return LiveProductTagType.NONE
            }
        } else {
            return LiveProductTagType.LIVING
        }
    }

    private fun regRxBus() {
        if (mRxManager == null) {
            mRxManager = RxManager()
        }
        // A matching event both fetches that single good for a push card and refreshes the list;
        // auto is false so the first list item is not queued again.
        mRxManager?.on("live_goods") { wsLiveGoodsBean: WsLiveGoodsMsgBean ->
            if (wsLiveGoodsBean.live_id == liveId) {
                getLiveGoodsInfo(wsLiveGoodsBean.id, wsLiveGoodsBean.live_id)
                getLiveGoodsList(false)
            }
        }
        mRxManager?.on<Any>("login_success") {
            getLiveGoodsList(false)
        }
        mRxManager?.on<Any>("weex_navigate_to_root") {
            // postValue is used so the event can be delivered from a non-main thread; the list is
            // then reloaded too.
            navigateUpRootLiveData.postValue(true)
            getLiveGoodsList(false)
        }
    }

    /**
     * Lesson info comes back as a generic object. Serializing it and re-parsing it with the shared
     * Gson instance rebuilds it as GetGoodListLessonInfo, replacing goodInfo.info in place.
     */
    private fun resetGoodInfo(goodInfo: GetGoodInfo) {
        if (goodInfo.info == null) {
            return
        }
        //对多态数据类型补充赋值
        if (goodInfo.goodsType == 1) {
            //LiveProductType.LESSON，转换为课程信息实体
            val infoJson =
                GeekTimeGsonCreator.getGsonInstance().toJson(goodInfo.info)
            goodInfo.info =
                GeekTimeGsonCreator.getGsonInstance()
                    .fromJson(infoJson, GetGoodListLessonInfo::class.java)
        }
    }

    /**
     * The loop runs until viewModelScope is cancelled. After taking an entity it waits 7 s and
     * then the regular 1 s, so successive cards are at least 8 s apart, and an empty queue is
     * checked once a second.
     */
    private fun startPushListen() {
        viewModelScope.launch(pushContext) {
            while (true) {
                val pushEntity = pushItemQueue.poll()
                if (pushEntity != null) {
                    // Entities with hadDone true are not shown, yet they still consume the 7 s
                    // wait.
                    if (pushEntity.liveProductEntity.hadDone == false) {
                        //hadDone为false时才推送显示
                        pushItemLiveData.postValue(pushEntity)
                    }
                    delay(7000)
                }
                //队列为空时也要等待，避免空转
                delay(1000)
            }
        }
    }

    /** 更新当前的liveInfo */
    fun refreshLiveInfo(liveInfo: ZbInfoBean) {
        this.liveInfo = liveInfo
    }


    /**
     * A linear search over the current list; empty or error placeholder entries are skipped by the
     * type check.
     */
    fun getLiveGoodsEntityById(id: Long): LiveProductEntity? {
        val items = itemsLiveData.value
        return if (items.isNullOrEmpty()) null else items.firstOrNull { it is LiveProductEntity && it.id == id } as? LiveProductEntity
    }

    /** 获取直播商品列表
     *  @param auto 为true时将第一个商品加入推送队列
     * */
    fun getLiveGoodsList(auto: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            val response = liveRepo.getLiveGoodsList(liveId)
            if (response is SuccessResponse) {
                // A null data, a null list and an empty list all show the empty placeholder.
                if (response.data?.list.isNullOrEmpty()) {
                    itemsLiveData.postValue(emptyItems)
                } else {
                    val items = convertToProductList(response.data!!.list)
                    itemsLiveData.postValue(items)
                    if (items.isNotEmpty() && auto) {
                        // Only the first item is queued, and only on the auto load started by
                        // initLive.
                        pushItemQueue.offer(LivePushEntity(items[0],true))
                    }
                }
            } else {
                // The error code is compared as a string, and "-2010" shows the empty state rather
                // than the error state.
                if (response.error?.code == "-2010") {
                    //-2010时显示为空
                    itemsLiveData.postValue(emptyItems)
                } else {
                    itemsLiveData.postValue(errorItems)
                }
            }
        }
    }


    fun hideProductContainer() {
        showOrHideLiveProductContainer.postValue(false)
    }

    fun initLive(liveId: Long) {
        // liveId has to be assigned before the fetch, because the coroutine reads it when building
        // the request.
        this.liveId = liveId
        getLiveGoodsList(true)
    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the manager stops bus callbacks from reaching this instance; closing
        // pushContext releases the push thread.
        mRxManager?.clear()
        mRxManager = null
        pushContext.close()
    }

    fun showProductContainer() {
        showOrHideLiveProductContainer.postValue(true)
    }
}
