/*
 * Holds a province record that Gson maps from JSON, with its cities nested in a list.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin, city starts as an empty list unless one is passed.
 */
data class Province(
  /**
   * 省id
   */
  @SerializedName("id")
  var id: Int,
  /**
   * 省name
   */
  @SerializedName("name")
  var name: String,
  /**
   * 城市编码
   */
  @SerializedName("code")
  var code: String,
  @SerializedName("city")
  var city: ArrayList<City> = arrayListOf()
)
