/*
 * Holds a postal address that Gson maps to and from JSON by the SerializedName keys, and that Java
 * serialization can carry.
 */
package org.melvotro.geekTimeKtx.project.mine.setting.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops shrinking from renaming the class; provinceId and cityId have no defaults, so callers
 * must pass them, though null is allowed.
 */
@Keep
data class PostalAddressEntity(
    /**
     * 姓名
     */
    @SerializedName("name")
    var name: String? = null,

    /**
     * 电话
     */
    @SerializedName("cellphone")
    var cellphone: String? = null,

    /**
     * 省：省id
     */
    @SerializedName("province_id")
    var provinceId: String?,

    /**
     * 市：市id
     */
    @SerializedName("city_id")
    var cityId: String?,

    /**
     * 详细地址
     */
    @SerializedName("street")
    var street: String? = null,
) : java.io.Serializable
