/*
 * Serializable statistics snapshot holding learn minutes, learn days and track counts for one
 * immersive study item.
 */
package org.melvotro.geekTimeKtx.project.study.main.data.entity

import java.io.Serializable

data class StudyImmersiveStatisticsEntity(
    val id: Long, val todayLearnMin: Int, val totalLearnMin: Int,
    val totalLearnDay: Int,
    val totalTrack: Int,
    val trackIncrease: Int
) : Serializable
