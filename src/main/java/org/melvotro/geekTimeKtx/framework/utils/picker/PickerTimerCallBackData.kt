/*
 * Time picker result: an action code plus the selected time string, serializable.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import java.io.Serializable

data class PickerTimerCallBackData(
    //返回参数
    val action: Int = 0,
    val time: String,
) : Serializable
