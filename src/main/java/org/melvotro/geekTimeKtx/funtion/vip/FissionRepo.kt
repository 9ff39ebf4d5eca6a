/*
 * Fetches coupons through a service built by the injected API factory and reduces them to one
 * choice: the public suspend method fetches the coupons, keeps those with a positive useable
 * count, sorts them by amount and returns the first.
 */
package org.melvotro.geekTimeKtx.funtion.vip

import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton
import org.melvotro.geekTimeKtx.network.api.FissionApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimePROMOApiFactory
import org.melvotro.geekTimeKtx.network.response.GeekTimeResponse
import org.melvotro.geekTimeKtx.network.response.fission.FissionCoupon

/**
 * Description:裂变优惠券
 *
 */
@Singleton
class FissionRepo @Inject constructor(private val apiFactory: GeekTimePROMOApiFactory) {

    private suspend fun getFissionCoupon(): GeekTimeResponse<MutableList<FissionCoupon>> = getService().getFissionCoupon()


    private fun getService() = apiFactory.getService(FissionApiService::class.java)

    // Picks the usable coupon with the highest amount, or null if none is usable
    suspend fun getBestFissionCoupon(): FissionCoupon? {
        val fissionCoupons = LinkedList<FissionCoupon>()
        // If data is null, there are no candidates, so the method returns null; filterIsInstance
        // also drops null entries.
        getFissionCoupon().data?.filterIsInstance<FissionCoupon>()?.forEach { coupon ->
            if (coupon.useable > 0) fissionCoupons.add(coupon)
        }
        if (fissionCoupons.size>1) {
            // The sort is stable, so equal amounts keep their response order: with amounts 5, 20
            // and 20, the first 20 is returned.
            fissionCoupons.sortByDescending { it.amount }
        }
        return if (fissionCoupons.isEmpty()) {
            null
        } else {
            fissionCoupons[0]
        }
    }
}
