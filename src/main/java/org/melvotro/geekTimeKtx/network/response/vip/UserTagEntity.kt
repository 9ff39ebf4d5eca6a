/*
 * Serializable Gson model of three user flags mapped from snake_case JSON keys; auto-renewal
 * eligibility is an Int, while the other two flags are Booleans.
 */
package org.melvotro.geekTimeKtx.network.response.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserTagEntity(
    /**
     * 是否有首次购买自动续费权益
     */
    @SerializedName("has_first_auto_renewal_right")
    val hasFirstAutoRenewalRight: Boolean = false,

    /**
     * 是否有自动续费资格
     */
    @SerializedName("auto_renewable")
    val autoRenewable: Int,

    /**
     * 是否是体验 PVIP 用户
     */
    @SerializedName("experience_pvip")
    val experiencePVip: Boolean
): Serializable
