/*
 * Serializable report of a user action on a bubble, carrying its key and the track_id from the
 * bubble response, which Gson writes under the annotated names.
 */
package org.melvotro.geekTimeKtx.network.request.bubble

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TipsTrackRequest constructor(
    @SerializedName("key")
    private val key: String, //气泡key，和打点时候的key需保持一致
    @SerializedName("track_id")
    private val trackId: String, //气泡返回内容中的track_id字段
    @SerializedName("action")
    private val action: Int    //1=曝光，3=点击，2=关闭
) : Serializable
