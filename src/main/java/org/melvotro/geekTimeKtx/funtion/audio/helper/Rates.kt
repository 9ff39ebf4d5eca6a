/*
 * Groups Rate entries under an id; rate is nullable, so callers must handle an absent list.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import com.google.gson.annotations.SerializedName

data class Rates(
    var id: String,
    var rate: List<Rate>?,
    @SerializedName("rate_percent")
    var ratePercent: Int,
    @SerializedName("is_finished")
    var isFinished: Boolean
)
