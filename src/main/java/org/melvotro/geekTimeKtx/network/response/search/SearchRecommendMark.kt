package org.melvotro.geekTimeKtx.network.response.search

/**
 * 角标（1不显示，2热门，3新上架）
 */
enum class SearchRecommendMark(val mark: Int) {
    /**
     * Values match SearchRecommendContent.mark; 1 means no badge is shown.
     */
    DEFAULE(1),// 不显示
    HOT(2), // 热门
    NEW(3)   // 新上架
}
