/*
 * Describes one tag. Gson maps the JSON keys id, name and is_select, and all three are nullable.
 */
package org.melvotro.geekTimeKtx.network.response.store

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TagResponse(
        @SerializedName("id")
        val id : Int?, //标签ID
        @SerializedName("name")
        val name:String?, //标签名
        @SerializedName("is_select")
        var isSelect : Boolean? = false //标签是否被选中
) : Serializable
