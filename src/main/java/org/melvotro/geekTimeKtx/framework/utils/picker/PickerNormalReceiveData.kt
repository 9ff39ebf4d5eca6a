/*
 * Bundles picker labels, an initial selection string defaulting to "000", and both nested and flat
 * option data; callers must supply both, since neither has a default.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import java.io.Serializable

data class PickerNormalReceiveData(
        val type: String = "0", // 0无联动 1带联动
        val leftText: String = "取消",
        val titleText: String = "选择时间",
        val rightText: String = "完成",
        val ganged: List<PickerGangedFirstData>, // 联动时数据
        val noGanged: PickerNoGangedData,  // 无联动时数据
        val init: String = "000"
) : Serializable
