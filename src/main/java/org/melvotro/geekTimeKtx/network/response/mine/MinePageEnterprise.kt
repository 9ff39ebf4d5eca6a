/*
 * Holds the enterprise state: a has-enterprise flag, an optional default EnterpriseInfo and a
 * personal switch, with both flags read from snake_case keys.
 */
package org.melvotro.geekTimeKtx.network.response.mine

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class MinePageEnterprise(
    // 是否有企业
    @SerializedName("has_enterprise")
    val hasEnterprise: Boolean,
    // 默认的企业
    val default: EnterpriseInfo?,
    // 企业的个人标志
    @SerializedName("es_personal_switch")
    val esPersonalSwitch: Boolean
) : Serializable
