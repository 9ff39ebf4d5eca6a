/*
 * Paging request for the replay list, with ten items per page by default; page is mutable so
 * callers can advance it.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LiveReplayListRequest(@SerializedName("size")val size:Int = 10,@SerializedName("page")var page:Int = 1) : Serializable
