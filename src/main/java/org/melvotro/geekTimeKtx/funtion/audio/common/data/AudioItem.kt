/*
 * Pairs a playlist entry with its saved progress in one Parcelable value, so both can travel
 * together through a Bundle or Intent.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.melvotro.geekTime.bean.function.audio.PlayListBean
import org.melvotro.geekTimeKtx.funtion.audio.common.data.core.AudioProgressEntity

@Keep
@Parcelize
data class AudioItem (
    val audio: PlayListBean,
    val progress: AudioProgressEntity
):Parcelable
