/*
 * Request body for the upcoming-live list, which Gson serializes as the single key ver.
 */
package org.melvotro.geekTimeKtx.project.lives.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class LivePreListRequest constructor(@SerializedName("ver")val ver:Int) : Serializable
