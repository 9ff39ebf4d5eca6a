package org.melvotro.geekTimeKtx.project.live.data.entity

/**
 * 商品类型
 * 课程--课程详情
 * URL--内部H5链接
 * MALL--外部H5链接
 * CUSTOM_SERVICE-- 在线客服
 */
enum class LiveProductType {
    /**
     * These constants serialize by name inside LiveProductEntity; keep names stable.
     */
    LESSON,
    URL,
    MALL,
    CUSTOM_SERVICE,
    NONE,
}
