/*
 * Builds media-session metadata for a PlayListBean and pushes it to the AudioService's media
 * session. The duration comes from the player when it is known and from the bean otherwise. Text
 * fields, id, icon and URIs come from the bean. The built metadata is compared with the
 * controller's current metadata before setMetadata runs.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import android.graphics.Bitmap
import android.net.Uri
import android.support.v4.media.MediaMetadataCompat
import com.core.util.strformat.TimeFromatUtil
import com.google.android.exoplayer2.C
import org.melvotro.geekTime.bean.function.audio.PlayListBean

   fun AudioService.updateMediaSessionMetadata(audio: PlayListBean, bitmap: Bitmap?) {

       // Fall back to the bean's audio_time when the player has no usable duration yet.
       var duration = if (player.duration != C.TIME_UNSET && player.duration != 0L) player.duration else {
           // This branch runs when the player reports 0 or C.TIME_UNSET. A null audio_time is
           // parsed as the literal string 00:00:00.
           TimeFromatUtil.getHHMMSSLong(audio.audio_time ?: "00:00:00")
       }
       val builder = MediaMetadataCompat.Builder().run {
           // The duration is a non-null Long, so this block always runs and the duration key is
           // always written.
           duration. let {
               putLong(MediaMetadataCompat.METADATA_KEY_DURATION,it)
           }
           putString(MediaMetadataCompat.METADATA_KEY_TITLE,audio.article_title)
           putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE,audio.article_title)
           putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE,audio.article_subtitle)
           putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_DESCRIPTION,audio.article_summary)
           putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID,audio.article_id)
           putBitmap(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON,bitmap)
           // The cover and audio URLs are passed through Uri.parse and stored back as strings.
           putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI,audio.column_cover.let {
               Uri.parse(it).toString()
           })
           putString(MediaMetadataCompat.METADATA_KEY_MEDIA_URI,audio.audio_url.let {
               Uri.parse(it).toString()
           })

       }.build()

       // Skip the update when the session already holds the same metadata.
       val currentMetadata = mediaSession.controller.metadata
       // When the controller has no metadata yet, the comparison is skipped and the new metadata
       // is always set.
       if (currentMetadata != null && sameAs(currentMetadata, builder)) {
           return
       }
       mediaSession.setMetadata(builder)
   }
