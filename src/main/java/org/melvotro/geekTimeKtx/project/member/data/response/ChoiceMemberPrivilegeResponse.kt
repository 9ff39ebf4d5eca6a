/*
 * Member privilege payload: rights, comments, and a pVips object Gson maps from JSON key "pvips".
 */
package org.melvotro.geekTimeKtx.project.member.data.response

import com.google.gson.annotations.SerializedName

data class ChoiceMemberPrivilegeResponse(
  var list: List<PVipRightsDetailResponse>?,
  var comments: List<CommentResponse>?,
  @SerializedName("pvips")
  var pVips: PVips
)
