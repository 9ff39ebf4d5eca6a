/*
 * Names the word_type codes 1 and 2 that SearchRecommendContent.type holds.
 */
package org.melvotro.geekTimeKtx.network.response.search

/**
 * 审核词类型（1推荐词，2热搜词）
 */
enum class SearchRecommendType(val type: Int) {
    RECOMMEND(1),   // 推荐词
    HOT(2)          // 热搜词
}
