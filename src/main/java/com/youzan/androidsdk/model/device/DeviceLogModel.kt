/*
 * A Gson-mapped pair of device id and first-seen time, both strings that default to empty.
 */
package com.youzan.androidsdk.model.device

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DeviceLogModel {
    @SerializedName("uuid")
    var uuid: String = ""
    @SerializedName("ftTime")
    var ftTime: String = ""
}
