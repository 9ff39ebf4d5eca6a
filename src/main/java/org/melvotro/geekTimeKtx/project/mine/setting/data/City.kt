/*
 * Holds one city: an id, a name, a code that the repository matches against cityId, and the city's
 * nested areas.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class City(
    @SerializedName("id")
    var id: Int,
    @SerializedName("name")
    var name: String,
    @SerializedName("code")
    var code: String,
    @SerializedName("area")
    var area: ArrayList<Area> = arrayListOf()
)
