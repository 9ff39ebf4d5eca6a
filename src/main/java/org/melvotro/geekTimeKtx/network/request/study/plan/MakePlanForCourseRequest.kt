package org.melvotro.geekTimeKtx.network.request.study.plan

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 制定计划 - 计划状态分类
 */

data class MakePlanForCourseRequest(
    @SerializedName("group")
    val group: Int? = null,
    @SerializedName("prev")
    val prev: Long? = null,
    @SerializedName("size")
    val size: Int? = null
) : Serializable{

}
