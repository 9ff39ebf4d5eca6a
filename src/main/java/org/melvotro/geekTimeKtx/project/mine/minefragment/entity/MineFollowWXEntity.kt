/*
 * Stores the WeChat subscription flag from a MineProfile, keeping or dropping the last profile by
 * login state like the other profile items; the item is never shown.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile

class MineFollowWXEntity : BaseMineEntity() {

    private var moduleData: MineProfile? = null
    private var isWxSubed: Boolean? = null
    var wxLiteUrl: String = ""
    override fun isItemShow(): Boolean {
        return false
    }

    override fun refresh(response: Any?) {
        moduleData = if (response is MineProfile) response
        else {
            if (BaseFunction.isLogin(BaseApplication.getContext())) moduleData
            else null
        }
        // Null when there is no profile or no setting block.
        isWxSubed = moduleData?.setting?.isWxSubed
    }
}
