/*
 * Time picker input: a type string, three label texts and an initial time; only initTime has no
 * default.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import java.io.Serializable

data class PickerTimerReceiveData(
    //数据类型
    val type: String = "111000",
    val leftText: String = "取消",
    val titleText: String = "选择时间",
    val rightText: String = "完成",
    //初始化时间
    val initTime: String,
) : Serializable
