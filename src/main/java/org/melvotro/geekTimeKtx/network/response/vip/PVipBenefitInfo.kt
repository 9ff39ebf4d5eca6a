/*
 * Gson-mapped pair of a pvip type code and its display label, used by UserPVipBenefits.
 */
package org.melvotro.geekTimeKtx.network.response.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PVipBenefitInfo(
    @SerializedName("pvip_type") val pVipType: Int,
    @SerializedName("pvip_type_label") val pVipTypeLabel: String
) : Serializable
