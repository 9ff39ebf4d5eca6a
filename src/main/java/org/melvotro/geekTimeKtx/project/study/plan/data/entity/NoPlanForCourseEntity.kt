/*
 * Holds ids, a title, name and avatar, and day, article, status and study counts as one immutable
 * Serializable value.
 */
package org.melvotro.geekTimeKtx.project.study.plan.data.entity

import java.io.Serializable

data class NoPlanForCourseEntity(
    val id: Long,

    val title: String,

    val name: String,

    val avatar: String,

    val planId: Long,
    val dayNums: Long,
    /// 总共的文章数
    val articleNums: Long,
    val status: Long,
    val studyNums: Long
): Serializable
