package org.melvotro.geekTimeKtx.project.search.vm

/**
 * Declaration order fixes each ordinal, so reordering changes any ordinal-based use.
 */
enum class SearchViewType {
    BEFORE, //搜索前
    ASSOCIATE, //匹配
    AFTER //搜索结果
}
