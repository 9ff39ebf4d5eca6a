/*
 * Holds one study task period: its start and end times, current and finished flags, learned and
 * point counts, article count and an optional task list.
 */
package org.melvotro.geekTimeKtx.network.response.study

import org.melvotro.geekTimeKtx.project.study.detail.data.entity.TaskListEntity
import java.io.Serializable

data class ResponseTask(
    val start_time: Long,
    val end_time: Long,
    val is_current: Boolean,
    var learned_nums: Int,
    var points: Int,
    val is_finished: Boolean,
    val article_nums: Int,
    val list: List<TaskListEntity>?
) : Serializable
