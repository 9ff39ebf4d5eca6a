/*
 * Groups the current pvip benefit, an upcoming "will" list and a paid flag; both benefit fields
 * may be null.
 */
package org.melvotro.geekTimeKtx.network.response.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserPVipBenefits(
    @SerializedName("current") val current: PVipBenefitInfo?,
    @SerializedName("will") val will: List<PVipBenefitInfo>?,
    @SerializedName("is_paid") val isPaid: Boolean
) : Serializable
