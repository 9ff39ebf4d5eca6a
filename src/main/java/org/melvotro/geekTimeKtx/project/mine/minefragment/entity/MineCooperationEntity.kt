/*
 * Keeps the user's enterprise status from a MineProfile. refresh takes a new profile when given
 * one; otherwise it keeps the last one while logged in and drops it when logged out, then derives
 * the three public fields. The item shows only while logged in and isCooperation is true.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile

class MineCooperationEntity : BaseMineEntity() {

    private var moduleData: MineProfile? = null
    var isCooperation = false //是否企业学员(显示企业版)
    var cooperationName = "" //企业名称
    var cooperationAvatar = "" //头像

    override fun isItemShow(): Boolean {
        return BaseFunction.isLogin(BaseApplication.getContext()) && isCooperation
    }

    override fun refresh(response: Any?) {
        moduleData = if (response is MineProfile) {
            response
        } else {
            if (BaseFunction.isLogin(BaseApplication.getContext())) {
                moduleData
            } else null
        }
        // True only if hasEnterprise is true, a default enterprise exists and esPersonalSwitch is
        // true; a missing default turns the let into null, so the result is false.
        isCooperation = if (moduleData?.enterprise?.hasEnterprise != true) false else {
            moduleData?.enterprise?.default?.let { moduleData?.enterprise?.esPersonalSwitch } == true
        }
        cooperationName = moduleData?.enterprise?.default?.name ?: ""
        cooperationAvatar = moduleData?.enterprise?.default?.avatar ?: ""
    }
}
