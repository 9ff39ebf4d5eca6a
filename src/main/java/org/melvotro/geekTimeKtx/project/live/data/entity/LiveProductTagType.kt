package org.melvotro.geekTimeKtx.project.live.data.entity

/**
 * 直播商品标签类型
 */
enum class LiveProductTagType {
    /**
     * These constants serialize by name inside LiveProductEntity, so renaming one breaks passed
     * instances.
     */
    NONE, // 无
    NEW_USER, // 新人专享
    TIME_LIMIT, // 限时特惠
    GROUP, // 团购价格
    LIVING // 直播中
}
