/*
 * Models the filter choices for the course list. Type options carry string values, while learning
 * status, expiry and sort options carry integer values, and any of the four lists may be null.
 */
package org.melvotro.geekTimeKtx.project.mine.course

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class MineCourseFilterResponse(
    /*课程类型筛选项*/
    val type: List<FilterTypeBean>?,
    /*课程状态筛选项*/
    val learn_status: List<FilterBean>?,
    /*已过期课程筛选项*/
    val expire: List<FilterBean>?,
    /*排序筛选项*/
    val sort: List<FilterBean>?
) : Serializable {

    data class FilterTypeBean(
        val name: String,
        val value: String
    ):Serializable

    data class FilterBean(

        val name: String,
        val value: Int
    ):Serializable
}
