/*
 * Holds one course entry from the learner's course list as Gson decodes it, with each property
 * bound to its JSON key by @SerializedName. It is Serializable, so it can be carried inside
 * MineCourseItemUiState.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class MineCourseItemBean(
    @SerializedName("pid") val pid: Long,
    @SerializedName("ptype") val ptype: String,
    @SerializedName("aid") val aid: Int,
    @SerializedName("ctime") val ctime: Long,
    @SerializedName("score") val score: Long,
    @SerializedName("is_expire") val isExpire: Boolean,
    @SerializedName("expire_time") val expireTime: Long,
    @SerializedName("last_learned_time") val lastLearnedTime: Long,
    @SerializedName("is_top") val isTop: Boolean,
    @SerializedName("is_permanent") val isPermanent: Boolean
) : Serializable
