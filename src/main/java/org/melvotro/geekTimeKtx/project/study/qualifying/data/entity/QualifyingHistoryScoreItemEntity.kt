/*
 * Holds one history score row; since every field has a default, a no-argument instance has an
 * empty title and zeros throughout.
 */
package org.melvotro.geekTimeKtx.project.study.qualifying.data.entity

import java.io.Serializable

data class QualifyingHistoryScoreItemEntity(
    val title: String = "",
    val score: Int = 0,
    val fireNum: Int = 0,
    val passNum: Int = 0,
    val passPercent: Int = 0,
    val second: Int = 0,
    val startTime: Long = 0,
    val endTime: Long = 0
) : Serializable
