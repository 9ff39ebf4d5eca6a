/*
 * Paging request for one course group, with all three fields nullable and defaulting to null.
 */
package org.melvotro.geekTimeKtx.network.request.study.plan

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * prev is a Long here, whereas UserRaceListRequest uses an Int.
 */
data class NoPlanForCourseRequest(

    /**
     * 课程类型
     */
    @SerializedName("group")
    val group: Int? = null,
    @SerializedName("prev")
    val prev: Long? = null,
    @SerializedName("size")
    val size: Int? = null

) : Serializable
