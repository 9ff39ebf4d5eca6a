/*
 * Resolves SKUs to ProductInfo for the current user, first from a per-user database cache and then
 * from the network for whatever the cache lacks. Unexpired rows are deserialized from JSON and
 * expired rows are deleted. Only the SKUs still pending are sent through Sku2ProductRepo, and each
 * fetched product is stored with a new expiry.
 */
package org.melvotro.geekTimeKtx.funtion.cache.product

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import kotlinx.coroutines.runBlocking
import org.melvotro.geekTime.bean.product.ProductInfo
import org.melvotro.geekTime.framework.application.AppConfig
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.Sku2ProductDao
import org.melvotro.geekTimeKtx.db.Sku2ProductEntity
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.report.DataTrackProductInfosRequest
import org.json.JSONArray

class Sku2ProductHelper {
    var repo: Sku2ProductRepo = Sku2ProductRepo(GeekTimeApiFactory())

    @Throws(InterruptedException::class)
    fun getVipsBySku(sku: Long): ProductInfo? {
        // Wraps the sku in a one-item list and returns the first result, or null when neither the
        // cache nor the network yields one.
        return getVipsBySkus(listOf(sku)).getOrNull(0)
    }

    /**
     * 获取指定 sku 的商品信息
     *
     * @param skus 体系的skus列表
     */
    @Throws(InterruptedException::class)
    fun getVipsBySkus(skus: List<Long>): List<ProductInfo> {
        val vips = mutableListOf<ProductInfo>()
        if (skus.isEmpty()) return vips

        val context = BaseApplication.getContext()
        val uid = BaseFunction.getUserId(context)
        val sku2productDao: Sku2ProductDao =
            GeekTimeDatabase.getInstance(context).sku2productDao()
        // Copy of the input that ends up holding only the skus still needing a fetch; each valid
        // cache hit removes one occurrence.
        val skusDefaultBG = mutableListOf<Long>().apply { addAll(skus) }
        //尝试从缓存中获取
        skus.forEach {
            val productCache: Sku2ProductEntity? =
                sku2productDao.getProductBySkuAndUid(it, uid)
            if (productCache != null) {
                if (System.currentTimeMillis() < productCache.pastDueTime) {
                    val productInfo =
                        BaseFunction.gson.fromJson(
                            productCache.content,
                            ProductInfo::class.java
                        )
                    vips.add(productInfo)

                    skusDefaultBG.remove(it)

                } else {
                    //缓存时间过期
                    sku2productDao.delete(productCache)
                }
            }

        }
        // Example: for skus [1,2,3], where 1 is cached and valid, 2 is expired and 3 is absent,
        // vips has one entry, 2's row is deleted, and the request covers [2,3].
        if (skus.size == vips.size) {
            //如果全部缓存都完整,则不需要进行网络请求
            return vips
        }

        val json = JSONArray()
        skusDefaultBG.forEach {
            json.put(it)
        }
        val vipBySkusRequest = DataTrackProductInfosRequest(skusDefaultBG)
        // runBlocking holds the calling thread until the request returns; an exception propagates
        // uncaught after expired rows were already deleted.
        val response = runBlocking { repo.getProductsBySkus(vipBySkusRequest) }
        response.data?.let { dataTrackProductInfosResponse ->
            dataTrackProductInfosResponse.list?.let { netList ->
                if (netList.isEmpty()) {
                    //请求回来但是是空数据
                    return vips
                }
                netList.forEach {
                    // The lifetime is 900,000 ms (15 minutes) in publish builds and 15,000 ms
                    // otherwise, counted from the moment of insert.
                    val leftMillis = if (AppConfig.isPublish()) {
                        (1000 * 60 * 15).toLong()
                    } else {
                        (1000 * 15).toLong()
                    }
                    val entity = Sku2ProductEntity(
                        id = 0,
                        sku = it.id,
                        uid = uid,
                        pastDueTime = leftMillis + System.currentTimeMillis(),
                        content = BaseFunction.gson.toJson(it),
                        extra = ""
                    )
                    vips.add(it)
                    //录入数据库
                    sku2productDao.insertOrUpdate(entity)
                }
            }
        }
        // Cached products come first and fetched ones follow, so the order need not match the
        // input.
        return vips
    }
}
