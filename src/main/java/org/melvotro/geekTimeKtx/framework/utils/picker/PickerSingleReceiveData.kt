/*
 * Describes a single-column picker: its option strings, button and title texts, and an initial
 * index defaulting to 0.
 */
package org.melvotro.geekTimeKtx.framework.utils.picker

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName key equals its property name, so Gson reads and writes JSON fields with
 * exactly these names.
 */
data class PickerSingleReceiveData (
        @SerializedName("content")
        val content: List<String>,
        @SerializedName("leftText")
        val leftText: String = "取消",
        @SerializedName("titleText")
        val titleText: String = "选择时间",
        @SerializedName("rightText")
        val rightText: String = "完成",
        @SerializedName("init")
        val init: Int = 0
) : Serializable
