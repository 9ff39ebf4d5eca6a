/*
 * Resolves SKUs to per-user VIP records by reading unexpired Sku2VipEntity rows from the database
 * and fetching only the rest through Sku2VipRepo. Without a user id it returns an empty list and
 * touches neither store. Fetched records are saved with a new expiry and returned after the cached
 * ones.
 */
package org.melvotro.geekTimeKtx.funtion.cache.vipinfo

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import com.core.util.StrOperationUtil
import kotlinx.coroutines.runBlocking
import org.melvotro.geekTime.framework.application.AppConfig
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.Sku2VipDao
import org.melvotro.geekTimeKtx.db.Sku2VipEntity
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.report.VipsBySkusRequest
import org.json.JSONArray

class Sku2VipHelper {
    var repo: Sku2VipRepo = Sku2VipRepo(GeekTimeApiFactory())

    /**
     * 获取指定体系的 VIP 信息
     *
     * @param skus 体系的skus列表
     */
    fun getVipsBySkus(skus: List<Long>): List<Sku2VipEntity> {
        val vips = mutableListOf<Sku2VipEntity>()
        if (skus.isEmpty()) return vips

        val context = BaseApplication.getContext()
        val uid = BaseFunction.getUserId(context)
        if (StrOperationUtil.isEmpty(uid)) {
            return vips //means there was no one has logged in
        }
        val sku2vipDao: Sku2VipDao = GeekTimeDatabase.getInstance(context).sku2vipDao()
        //尝试从缓存中获取
        skus.forEach {
            val vipCache: Sku2VipEntity? = sku2vipDao.getVipBySkuAndUid(it, uid)
            if (vipCache != null) {
                // Valid rows are returned as the stored entities themselves, with no conversion.
                if (System.currentTimeMillis() < vipCache.pastDueTime) {
                    vips.add(vipCache)
                } else {
                    //缓存时间过期
                    sku2vipDao.delete(vipCache)
                }
            }

        }
        if (skus.size == vips.size) {
            //如果全部缓存都完整,则不需要进行网络请求
            return vips
        }

        val cachedSkus = vips.map { it.sku }
        // Example: for skus [4,5] with 4 cached, missingSkus is [5]; every occurrence of a cached
        // sku is filtered out, duplicates included.
        val missingSkus = skus.filter { it !in cachedSkus }
        val json = JSONArray()
        missingSkus.forEach {
            json.put(it)
        }
        val vipBySkusRequest = VipsBySkusRequest(missingSkus)
        // Blocks the calling thread until the response arrives; a thrown exception propagates to
        // the caller.
        val response = runBlocking { repo.getVipsBySkus(vipBySkusRequest) }
        response.data?.let { vipsBySkusResponse ->
            vipsBySkusResponse.vips?.let { netList ->
                if (netList.isEmpty()) {
                    //请求回来但是是空数据
                    return vips
                }
                netList.forEach {
                    // Null entries from the server are skipped, so the result can hold fewer items
                    // than were requested.
                    if (it != null) {
                        // The lifetime rule matches the product cache: 15 minutes in publish
                        // builds and 15 seconds otherwise.
                        val leftMillis = if (AppConfig.isPublish()) {
                            (1000 * 60 * 15).toLong()
                        } else {
                            (1000 * 15).toLong()
                        }
                        val it2Vip = Sku2VipEntity(
                            sku = it.sku,
                            uid = uid,
                            pastDueTime = leftMillis + System.currentTimeMillis(),
                            hasEs = if (it.hasEs) 1 else 0,
                            track = it.track
                        )
                        vips.add(it2Vip)
                        sku2vipDao.insertOrUpdate(it2Vip)
                    }

                }
            }
        }
        return vips
    }
}
