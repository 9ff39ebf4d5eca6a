/*
 * Gson-mapped payload carrying one id read from the JSON key relate_id.
 */
package org.melvotro.geekTimeKtx.project.store.msgbean

import com.google.gson.annotations.SerializedName

data class RelateMsgBean(
  @SerializedName("relate_id")
  val relateId: Long
)
