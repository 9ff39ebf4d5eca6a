/*
 * Holds the user header state for the mine page. Each refresh call rebuilds it from the stored
 * login state and user info, not from the response. A MineProfile response is only kept aside, and
 * any other response clears that copy only when the user is logged out.
 */
package org.melvotro.geekTimeKtx.project.mine.minefragment.entity

import com.core.app.BaseApplication
import com.core.app.BaseFunction
import org.melvotro.geekTime.R
import org.melvotro.geekTime.framework.application.AppFunction
import org.melvotro.geekTimeKtx.framework.extension.getString
import org.melvotro.geekTimeKtx.network.response.mine.MineProfile

/**
 *    我的页面 用户信息
 */
class MineUserInfoEntity:BaseMineEntity() {

    var nickName = ""
    var avatar = ""

    var isLogin = false
    var isStudent = false

    var isCooperation = false

    private var moduleData:MineProfile? = null


    override fun refresh(response: Any?) {
        isLogin = BaseFunction.isLogin(BaseApplication.getContext())
        if(isLogin){
            val userInfo = AppFunction.getUserInfo(BaseApplication.getContext())
            nickName = userInfo?.nickname ?: "Geek User"
            avatar = userInfo?.avatar ?: ""

            // Only a value of exactly 1 counts as student; null user info or any other value gives
            // false.
            isStudent = userInfo?.is_student == 1
        }else{
            nickName = getString(R.string.mine_click_login)
            avatar = ""

            isStudent = false
        }

        when(response){
            is MineProfile -> this.moduleData = response
            else -> if(!BaseFunction.isLogin(BaseApplication.getContext())) this.moduleData = null
        }

        isCooperation = false
    }

}
