/*
 * Builds a request listing files by id, each with an optional StyleBean size that defaults to
 * null.
 */
package org.melvotro.geekTimeKtx.funtion.audio.helper

import androidx.annotation.Keep

@Keep
data class ResourceGetInfoRequest(
    val files: List<FileBean>
) {
    @Keep
    data class FileBean(
        val id: Long,
        val style: StyleBean? = null
    ) {
        @Keep
        data class StyleBean(
            val width: Int,
            val height: Int
        )
    }
}
