/*
 * Checks the current user's real-name status and opens the verification screen from whatever
 * Activity is in front.
 */
package org.melvotro.geekTimeKtx.funtion.verify

import com.core.app.AtyManager
import com.core.app.BaseApplication
import com.core.app.BaseFunction
import kotlin.jvm.JvmStatic
import org.melvotro.geekTime.framework.application.AppFunction

/**
 * 实名认证Helper
 */
class VerifyHelper {
    companion object{
        @JvmStatic
        fun hasVerify(): Boolean {
            val isLogin = BaseFunction.isLogin(BaseApplication.getContext())
            val userInfo = AppFunction.getUserInfo(BaseApplication.getContext())
            // Returns false only when logged in with user info present and cert equal to 0; a
            // logged-out user or missing info counts as verified.
            return !(isLogin && userInfo != null && userInfo.cert == 0)
        }

        @JvmStatic
        fun jump2Verify() {
            val currentActivity = AtyManager.getInstance().currentActivity()
            currentActivity?.takeIf { BaseFunction.isValidActivity(it) }?.apply {
                RealNameVerifyActivity.comeIn(this)
            }
        }
    }
}
