/*
 * Loads the candy recommendation once, when the ViewModel is created, and turns it into paged
 * lists and a live countdown for the UI. The init coroutine fills productItems and articleItems,
 * and then postCurPageProducts and postCurPageArticles publish a slice of each. changeProduct and
 * articleLoadMore advance the one-based page counters and republish. If the response carries an
 * expiry, startCountDown reposts the shared countDownEntity every second. All LiveData is set with
 * postValue, so values reach observers on the main thread.
 */
package org.melvotro.geekTimeKtx.project.candy.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.core.util.strformat.TimeFromatUtil

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.melvotro.geekTimeKtx.project.candy.data.CandyRepo
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultArticleEntity
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultCountDownEntity
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultLoadMoreEntity
import org.melvotro.geekTimeKtx.project.candy.data.entity.CandyResultProductEntity

@HiltViewModel
class CandyResultViewModel @Inject constructor(
    private val candyRepo: CandyRepo
) : ViewModel() {

    val productItemsLiveData = MutableLiveData<List<Any>>()
    val articleItemsLiveData = MutableLiveData<List<Any>>()
    val showArticleLiveData = MutableLiveData<Boolean>()
    val countDownLiveData = MutableLiveData<CandyResultCountDownEntity>()
    private val countDownEntity = CandyResultCountDownEntity()

    private val productItems = mutableListOf<Any>()
    private val articleItems = mutableListOf<Any>()

    /**
     * One-based page counters; each public call that advances one republishes through the matching
     * post method.
     */
    var articleCurPage = 1
    var productCurPage = 1
    private val productPageNum = 3
    private val articlePageNum = 5

    /**
     * 是否显示换一换按钮
     */
    val showChangeLiveData = MutableLiveData<Boolean>()

    init {
        viewModelScope.launch {
            val candyRecommendResponse = candyRepo.requestCandyRecommend()
            if (candyRecommendResponse is SuccessResponse) {
                // Each product keeps its index in the response as its position, which the item
                // binder reports as position + 1.
                candyRecommendResponse.data?.products?.let {
                    if (it.isNotEmpty()) {
                        this@CandyResultViewModel.productItems.addAll(
                            it.mapIndexed { index, item ->
                                CandyResultProductEntity(
                                    item, getExpireTimeStr(
                                        item, candyRecommendResponse.data?.expireTime
                                    ), index
                                )
                            }
                        )
                        postCurPageProducts()
                    }
                }
                // Posted even when no articles follow, so the article section is hidden when the
                // list is null or empty.
                if (candyRecommendResponse.data?.articles == null || candyRecommendResponse.data!!.articles.isEmpty()) {
                    showArticleLiveData.postValue(false)
                } else {
                    showArticleLiveData.postValue(true)
                }
                candyRecommendResponse.data?.articles?.let {
                    if (it.isNotEmpty()) {
                        articleItems.addAll(
                            it.map { item ->
                                // 作者名后追加文章所属商品的标题
                                candyRecommendResponse.data?.products?.let { products ->
                                    if (products.isNotEmpty()) {
                                        // Finds the product whose id equals the article's
                                        // getPid(). The author's name is changed in place on the
                                        // response object and is left as it is when no product
                                        // matches or the title is blank.
                                        val firstOrNull = products.firstOrNull { product ->
                                            product.id == item.getPid()
                                        }?.title
                                        if (!firstOrNull.isNullOrBlank()) {
                                            item.author.name = "${item.author.name}·$firstOrNull"
                                        }
                                    }
                                }
                                CandyResultArticleEntity(item)
                            }
                        )
                        postCurPageArticles()
                    }
                }
                // The countdown starts only if expireTime is present; unix is compared against
                // seconds since the epoch.
                candyRecommendResponse.data?.expireTime?.let {
                    this@CandyResultViewModel.countDownEntity.unix = it
                    startCountDown()
                }
            }
        }
    }

    /**
     * Returns an empty string when expireTime is null or the product is a single subscription.
     * Otherwise it takes the later of the VIP end_time (0 if absent) and expireTime, in seconds,
     * and formats one second before it. For end_time 100 and expireTime 200, the formatted instant
     * is 199000 ms.
     */
    private fun getExpireTimeStr(productInfo: ProductInfo, expireTime: Long?): String {
        return expireTime?.let {
            if (productInfo.extra.sub.isSingleSub) {
                ""
            } else {
                TimeFromatUtil.getStringByFormat(
                    (productInfo.extra?.vip?.end_time
                        ?: 0L).let { endTime -> if (endTime > expireTime) endTime else expireTime } * 1000 - 1000,
                    "yyyy/MM/dd"
                ) + "到期"
            }
        }.orEmpty()
    }

    /**
     * 推送当前页的文章列表数据
     */
    private fun postCurPageArticles() {
        // This is the ceiling of size / 5: 12 articles give 11 / 5 + 1 = 3 pages. Before the last
        // page, the first articleCurPage * 5 items are posted with a LoadMore(true) footer. From
        // the last page on, all items are posted with LoadMore(false).
        val articleTotalPage = (this.articleItems.size - 1) / articlePageNum + 1
        if (articleCurPage < articleTotalPage) {
            this.articleItems
                .take(articleCurPage * articlePageNum)
                .toMutableList()
                .run {
                    if (isNotEmpty()) {
                        forEachIndexed { index, o ->
                            if (o is CandyResultArticleEntity) {
                                // size is read before the footer is added, so every posted article
                                // except the last shows a divider. The entities are shared with
                                // articleItems, so each post resets their flags.
                                o.showDivider = index != size - 1
                            }
                        }
                    }
                    add(CandyResultLoadMoreEntity(true))
                    articleItemsLiveData.postValue(this)
                }
        } else {
            mutableListOf<Any>().run {
                addAll(articleItems)
                if (isNotEmpty()) {
                    forEachIndexed { index, o ->
                        if (o is CandyResultArticleEntity) {
                            o.showDivider = index != size - 1
                        }
                    }
                }
                add(CandyResultLoadMoreEntity(false))
                articleItemsLiveData.postValue(this)
            }
        }
    }

    private fun postCurPageProducts() {
        // Shows one page of 3 products at a time. With 7 products there are 3 pages. Page 1 posts
        // subList(0, 3) and shows the change button; page 3 posts subList(6, 7) and hides it.
        val productTotalPage = (this.productItems.size - 1) / productPageNum + 1
        if (productCurPage >= productTotalPage) {
            showChangeLiveData.postValue(false)
            productItemsLiveData.postValue(
                this.productItems.subList((productCurPage - 1) * productPageNum, this.productItems.size)
            )
        } else {
            showChangeLiveData.postValue(true)
            productItemsLiveData.postValue(
                this.productItems.subList((productCurPage - 1) * productPageNum, productPageNum + (productCurPage - 1) * productPageNum)
            )
        }
    }

    private fun postExpireTime(delta: Long) {
        // delta is in seconds; for example, 90061 splits into 1 day, 1 hour, 1 minute and 1
        // second.
        countDownEntity.day = (delta / 60 / 60 / 24).toInt()
        countDownEntity.hour = (delta / 60 / 60 % 24).toInt()
        countDownEntity.minute = (delta / 60 % 60).toInt()
        countDownEntity.second = (delta % 60).toInt()
        countDownLiveData.postValue(countDownEntity)
    }

    private fun startCountDown() {
        viewModelScope.launch {
            while (true) {
                // The remaining time is recomputed from the clock on each tick, so a late delay
                // does not make it drift. A negative delta is clamped, so 0 is posted once before
                // the loop ends. The loop is also cancelled with viewModelScope when the ViewModel
                // is cleared.
                val delta = this@CandyResultViewModel.countDownEntity.unix.minus(System.currentTimeMillis() / 1000)
                postExpireTime(delta.coerceAtLeast(0L))
                if (delta <= 0) {
                    return@launch
                }
                delay(1000)
            }
        }
    }

    /**
     * 文章列表加载更多
     */
    fun articleLoadMore() {
        articleCurPage++
        postCurPageArticles()
    }

    fun changeProduct() {
        productCurPage++
        postCurPageProducts()
    }
}
