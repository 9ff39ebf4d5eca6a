/*
 * Carries a picker change notice as an action code plus a column or group index, both defaulting
 * to 0.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import java.io.Serializable

data class PickerSingleCallBackData(
        val action: Int = 0, // 0不改变 1刷新一列 2刷新一组
        val position: Int = 0 // 第几列的数量发生变化，或者哪一组数据发生变化
) : Serializable
