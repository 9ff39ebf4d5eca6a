/*
 * Serializable study statistics counts, where only totalDownloadCount is a var and so can change
 * after construction.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyCardEntity(
    val totalLearnDays: Int,
    val continueDays: Int,
    val totalLineCount: Int,
    val totalCommentCount: Int,
    val totalArticleLikeCount: Int,
    var totalDownloadCount: Int
) : Serializable
