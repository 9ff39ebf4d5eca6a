/*
 * Holds a parsed resource-info response; @Keep keeps these classes and their members from being
 * removed or renamed when the app is shrunk.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import androidx.annotation.Keep

@Keep
data class ResourceGetInfoResponse(
    val list: List<ItemBean?>,
) {
    @Keep
    data class ItemBean(
        val id: Long,
        val status: String?,
        val type: Int,
        val image: String?,
        val audio: String?,
        val video: VideoBean?,
    ) {
        @Keep
        data class VideoBean(
            val hd: TrackBean?,
            val sd: TrackBean?,
            val ld: TrackBean?,
            val covers: List<String?>?, //封面图
        ){
            /**
             * Each video quality carries its own track, and its url and size may be null.
             */
            @Keep
            data class TrackBean(
                val url: String?,
                val size: Long?,
            )
        }
    }
}
