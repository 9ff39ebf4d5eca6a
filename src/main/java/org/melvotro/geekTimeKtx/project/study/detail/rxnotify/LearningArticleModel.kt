/*
 * Immutable record of two Long ids, a store flag and three Int counters, compared by value as a
 * data class.
 */
package org.melvotro.geekTimeKtx.project.study.detail.rxnotify

data class LearningArticleModel(
        val sku : Long,
        val aid : Long,
        val is_store : Boolean,
        val collect_count : Int,
        val freelyread_count : Int,
        val freelyread_total : Int,
)
