/*
 * Request body for the audio list call; the property names, including with_prev, become the JSON
 * keys.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import androidx.annotation.Keep

@Keep
data class AudioListRequest (
    val pid : Long,
    val aid : Long,
    val with_prev : Boolean,
    val size : Int,
    val sort: Int
)
