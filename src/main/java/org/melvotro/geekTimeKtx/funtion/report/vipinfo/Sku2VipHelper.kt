/*
 * Resolves VIP info for the current user's SKUs, first from unexpired rows in the local SKU-to-VIP
 * table, deleting expired rows as it finds them. The server is asked only when some SKU has no
 * live local row. Server results for SKUs not already found locally are given an expiry one hour
 * ahead in published builds and 15 seconds otherwise, then stored and appended to the result. The
 * server call blocks the calling thread through runBlocking.
 */
package org.melvotro.geekTimeKtx.funtion.report.vipinfo

import android.content.Context
import com.core.app.BaseApplication
import com.core.app.BaseConfig
import com.core.app.BaseFunction
import com.core.util.StrOperationUtil
import kotlinx.coroutines.runBlocking
import org.melvotro.geekTimeKtx.db.GeekTimeDatabase
import org.melvotro.geekTimeKtx.db.Sku2VipEntity
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.report.VipsBySkusRequest
import org.json.JSONArray

const val HOUR = 3600 * 1000L
const val LOCAL_VIP_EXPIRE_TIME = 15 * 1000L

class Sku2VipHelper {

    var repo = Sku2VipRepo(GeekTimeApiFactory())

    fun getVipsBySkus(skus: List<Long>): MutableList<Sku2VipEntity> {
        val vips = mutableListOf<Sku2VipEntity>()
        if (skus.isEmpty()) {
            return vips
        }

        //查询本地sku对应的vip信息
        val context: Context = BaseApplication.getContext()
        val uid = BaseFunction.getUserId(context)
        if (StrOperationUtil.isEmpty(uid)) {
            return vips
        }

        val sku2vipDao = GeekTimeDatabase.getInstance(context).sku2vipDao()
        val localSkus = mutableSetOf<Long>()
        skus.forEach { sku ->
            val vip = sku2vipDao.getVipBySkuAndUid(sku, uid)
            vip?.let {
                if (System.currentTimeMillis() < vip.pastDueTime) {
                    vips.add(vip)
                    localSkus.add(sku)
                }else{
                    sku2vipDao.delete(vip)
                }
            }
        }

        // Every SKU had a live local row, so the server is not asked.
        if (skus.size == vips.size) {
            return vips
        }

        //查询服务端vip信息
        val json = JSONArray()
        skus.forEach {
            json.put(it)
        }
        // The request sends the full SKU list, including SKUs already found locally; those are
        // filtered out below.
        val vipsBySkus = runBlocking { repo.getVipsBySkus(VipsBySkusRequest(skus)) }

        vipsBySkus.data?:return vips
        vipsBySkus.data!!.vips?.let {
            if(it.isEmpty()){
                return vips
            }
            it.forEach {vip ->
                if(vip == null || vip.sku in localSkus){
                    return@forEach
                }
                // For example, a result received at time t in a published build expires at t +
                // 3600000.
                val pastDueTime = System.currentTimeMillis() + if(BaseConfig.isPublish()) HOUR else LOCAL_VIP_EXPIRE_TIME
                val localVip = Sku2VipEntity(0,vip.sku,uid,pastDueTime,if(vip.hasEs)1 else 0 ,vip.track)
                vips.add(localVip)

                sku2vipDao.insertOrUpdate(localVip)
            }
        }

        return vips
    }
}
