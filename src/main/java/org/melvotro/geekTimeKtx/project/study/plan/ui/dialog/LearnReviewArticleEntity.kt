package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog

import java.io.Serializable

/**
 * isReview is var so the learn/review choice can flip in place.
 */
data class LearnReviewArticleEntity(
    /**
     * aid 文章id
     */
    val aid: Long,
    /**
     * title 章节标题
     */
    val title: String,
    /**
     * isReview  是否为复习（否则为学习）
     */
    var isReview: Boolean,
    /**
     * planId 计划id
     */
    val planId: Long,
) : Serializable
