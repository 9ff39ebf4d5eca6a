/*
 * Parcelable record of a playback error: nullable album and media ids, code, code name and
 * message.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AudioPlaybackExceptionBean(
    val albumId: String?,
    val mediaId: String?,
    val errorCode: Int,
    val errorCodeName: String,
    val message: String?,
) : Parcelable {
    /**
     * Shows only the code, code name and message, one per line; the ids are left out.
     */
    override fun toString() =
        """
            errorCode:$errorCode
            errorCodeName:$errorCodeName
            message:$message
        """.trimIndent()

}
