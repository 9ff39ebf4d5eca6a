package org.melvotro.geekTimeKtx.project.mine.vip

/**
 * Tabs of the member page. The type is the last path segment of the page address (see
 * MineVipActivity.comeIn).
 */
enum class VipTab(private val type: String) {
    DAILY("daily");

    fun getType(): String = type
}
