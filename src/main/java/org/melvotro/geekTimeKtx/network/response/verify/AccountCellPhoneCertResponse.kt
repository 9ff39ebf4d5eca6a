/*
 * Gson-mapped reply holding one numeric value from the "cert" key.
 */
package org.melvotro.geekTimeKtx.network.response.verify

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountCellPhoneCertResponse(@SerializedName("cert") val cert: Long) : Serializable
