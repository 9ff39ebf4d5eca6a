package org.melvotro.geekTimeKtx.project.punch

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * 用户是否有小组
 */
@Keep
data class TopicGroupUserDataResponse(
    @SerializedName("has_group")
    val hasGroup: Boolean = false
)
