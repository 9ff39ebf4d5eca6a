/*
 * Keeps the first-award state for one sku in a singleton and sends each change out through
 * awardFlow. refreshAwardInfoAfterRequest must run first to store the sku and award. After that,
 * refreshAwardAfterResume asks the server for the award tip again and updates the stored object in
 * place. A logout event clears both fields and emits null. All writes and emissions run inside
 * globalLaunchOnIO blocks, so the public calls return before the state changes.
 */
package org.melvotro.geekTimeKtx.project.award

import com.core.rxcore.RxManager

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

import org.melvotro.geekTime.bean.product.extra.FirstAward
import org.melvotro.geekTime.bean.project.common.LogoutEventBean
import org.melvotro.geekTimeKtx.framework.extension.globalLaunchOnIO
import org.melvotro.geekTimeKtx.network.api.GeekTimeApiService
import org.melvotro.geekTimeKtx.network.factory.GeekTimeApiFactory
import org.melvotro.geekTimeKtx.network.request.award.AwardTipRequest
import org.melvotro.geekTimeKtx.network.response.SuccessResponse

/**
 *
 * @description 首次打赏仓库
 *
 */
@Singleton
class AwardRepo @Inject constructor(private val apiFactory: GeekTimeApiFactory) {

    /**
     * sku and awardInfo are set together by refreshAwardInfoAfterRequest and cleared together on
     * logout. refreshAwardAfterResume does nothing while either of them is null.
     */
    var sku: Long? = null
    var awardInfo: FirstAward? = null

    /**
     * The flow is created with no replay. A collector sees only emissions made after it
     * subscribes, and an emit with no collectors is dropped.
     */
    private val _mAwardFlow: MutableSharedFlow<FirstAward?> = MutableSharedFlow()
    val awardFlow: SharedFlow<FirstAward?> = _mAwardFlow

    private val apiService
        get() = apiFactory.getService(GeekTimeApiService::class.java)

    init {
        registerLogoutMsg()
    }

    private fun clearData() {
        globalLaunchOnIO {
            sku = null
            awardInfo = null
            // Emitting null tells collectors the award has been removed, not just left unchanged.
            _mAwardFlow.emit(null)
        }
    }

    private fun registerLogoutMsg() {
        RxManager().on<Any>("logout_event") {
            // Only a LogoutEventBean payload clears the state; any other payload on this channel
            // is ignored.
            if (it is LogoutEventBean) {
                clearData()
            }
        }
    }

    /**
     * 刷新首次打赏信息(如果已经请求了)
     */
    fun refreshAwardAfterResume() {
        globalLaunchOnIO {
            val theSku = sku ?: return@globalLaunchOnIO
            val theAwardInfo = awardInfo ?: return@globalLaunchOnIO
            // A hidden award is not queried again, so an award stored with isShow false is never
            // refreshed by this method.
            if (!theAwardInfo.isShow) return@globalLaunchOnIO

            var request = AwardTipRequest(theSku)
            val tempResponse = apiService.requestAwardTip(request)
            if (tempResponse is SuccessResponse) {
                val result = tempResponse.data ?: return@globalLaunchOnIO
                // awardInfo is read again instead of reusing theAwardInfo, so if logout cleared it
                // during the request, nothing is written or emitted.
                with(awardInfo ?: return@globalLaunchOnIO) {
                    amount = result.amount
                    expire_time = result.expire_time
                    isShow = result.show
                    reads = result.reads
                    talks = result.talks
                    // The same object is changed in place and emitted again, so anyone holding an
                    // earlier emission also sees these new field values.
                    _mAwardFlow.emit(this@AwardRepo.awardInfo)
                }
            }

        }
    }

    /**
     * 刷新获取的首次打赏信息
     */
    fun refreshAwardInfoAfterRequest(sku: Long, award: FirstAward?) {
        globalLaunchOnIO {
            this@AwardRepo.sku = sku
            this@AwardRepo.awardInfo = award
            // The sku is also copied onto the award object. A null award is stored and emitted as
            // null.
            this@AwardRepo.awardInfo?.sku = sku

            _mAwardFlow.emit(this@AwardRepo.awardInfo)
        }
    }

}
