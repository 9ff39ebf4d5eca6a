package org.melvotro.geekTimeKtx.project.study.plan.ui.dialog

import java.io.Serializable

/**
 * 用于选择复习和学习的章节数据结构
 */
data class LearnReviewChapterEntity(
    /**
     * title 课程名称
     */
    val title: String,
    /**
     * author 老师
     */
    val author: String,
    /**
     * hasNote  是否有笔记
     */
    val hasNote: Boolean,
    /**
     * productId 课程id
     */
    val productId: Long,
): Serializable
