package org.melvotro.geekTimeKtx.framework.utils.picker

import java.io.Serializable

// 类型1 无联动回调数据bean
data class PickerNormalCallBackData(
        val action: Int = 0,
        val position: String = "000"
) : Serializable
