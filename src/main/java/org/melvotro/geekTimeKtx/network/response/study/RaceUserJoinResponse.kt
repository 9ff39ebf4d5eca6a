/*
 * Wraps the single boolean "result" field that Gson reads from a join response.
 */
package org.melvotro.geekTimeKtx.network.response.study

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RaceUserJoinResponse(@SerializedName("result") val result: Boolean): Serializable
