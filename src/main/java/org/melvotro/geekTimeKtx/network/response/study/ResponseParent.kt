/*
 * Study plan detail for one column, with week, day and article progress counts plus optional
 * learned entries and tasks.
 */
package org.melvotro.geekTimeKtx.network.response.study

import java.io.Serializable
import org.melvotro.geekTimeKtx.project.study.detail.data.entity.LearnedListEntity

/**
 * learned_article_num is the only var, so it can change after construction while every other field
 * stays fixed; learned and task may be null.
 */
data class ResponseParent(
    val id: Long,//学习计划id
    val sku: Long,//专栏id
    val create_time: Long,//创建时间
    val start_time: Long,//开始时间
    val end_time: Long,//结束时间
    val week_num: Int,//当前周数
    val day_nums: Int,//学习天数
    val article_nums: Int,//学习的文章数
    val total_article_num: Int,//当前专栏总文章数
    var learned_article_num: Int,//已学习的文章数
    val is_review: Boolean,//是否复习
    val status: Int,//状态
    val has_last_week: Boolean,
    val learned: List<LearnedListEntity>?,
    val task: List<ResponseTask>?,
    val is_custom_slogan: Boolean,
    val slogan: String
) : Serializable
