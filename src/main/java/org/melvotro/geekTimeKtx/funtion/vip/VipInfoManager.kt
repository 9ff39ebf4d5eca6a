/*
 * Keeps the VIP info held by AppParams in step with the server. When no user is logged in it
 * publishes an empty VipInfo with dataStatus 3. Otherwise it fetches user rights through VipRepo
 * on a background coroutine and publishes a VipInfo with dataStatus 2, but only when that value
 * differs from the current one.
 */
package org.melvotro.geekTimeKtx.funtion.vip

import com.core.app.BaseApplication
import com.core.app.BaseFunction

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.melvotro.geekTime.framework.application.AppParams
import org.melvotro.geekTimeKtx.network.response.SuccessResponse
import org.json.JSONArray

/**
 * 工具类，刷新vip信息
 */
@Singleton
class VipInfoManager @Inject constructor(
    private val repo: VipRepo
) {
    /**
     * 重置vip的信息
     */
    fun clearVipInfo() {
        AppParams.getInstance().setVipInfoLiveData(VipInfo(dataStatus = 3, userTagEntity = null, userPVipBenefits = null))
    }

    /**
     * 刷新vip信息
     */
    fun refreshVipInfo() {

        // Without login nothing is requested and the vip info is reset.
        if (!BaseFunction.isLogin(BaseApplication.getContext())) {
            clearVipInfo()
            return
        }

        GlobalScope.launch(Dispatchers.Default) {
            val response = repo.getUserRights(JSONArray())
            // An error response or a missing data body leaves the current VIP info unchanged.
            if (response is SuccessResponse && response.data != null) {
                val value = AppParams.getInstance().vipInfoLiveData.value
                val vipInfo = VipInfo(response.data?.rights, response.data?.serverTime ?: 0L, 2, userTagEntity = response.data?.tag, userPVipBenefits = response.data?.userPVipBenefits)
                // Identical string forms skip setVipInfoLiveData, so unchanged rights are not
                // published again; a null current value prints as "null" and never matches.
                if (value.toString() == vipInfo.toString()) {
                    return@launch
                }
                AppParams.getInstance().setVipInfoLiveData(vipInfo)
            }
        }
    }
}
