/*
 * Holds one right from the server and derives an effective status from its raw status and its end
 * time.
 */
package org.melvotro.geekTimeKtx.network.response.vip

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserRightEntity(
        @SerializedName("type") val type: String,
        @SerializedName("end_time") val endTime: Long,
        @SerializedName("status") val _status: Int
) : Serializable {
    val status: Int
        get() {
            // Only subscribed rights are rechecked; an endTime of 0 never expires.
            if (_status == STATUS_SUB) {
                if (endTime == 0L) {
                    return STATUS_SUB
                } else {
                    // endTime is in seconds, so 100 means 100000 ms, after which the status reads
                    // overdue.
                    if (System.currentTimeMillis() < endTime * 1000) {
                        return STATUS_SUB
                    } else {
                        return STATUS_OVERDUE
                    }
                }
            }
            return _status
        }
}
