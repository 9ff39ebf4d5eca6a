/*
 * Carries rebind identifiers and account type, plus fixed appid and platform fields.
 */
package org.melvotro.geekTimeKtx.network.request.login

import java.io.Serializable

data class ThirdRebindRequest(
    /*联合登录用户id*/
    val uniqid: String,
    /*第三方 openid/unionid*/
    val subid: String,
    /*帐号类型*/
    val type: Int
) : Serializable {
    /**
     * As body properties, appid and platform are left out of equals, hashCode, toString and copy.
     */
    val appid = 1
    val platform = 2
}
