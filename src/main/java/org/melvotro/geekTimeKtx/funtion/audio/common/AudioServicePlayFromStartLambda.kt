/*
 * Has the same shape as the position variant, but ignores its position argument and always starts
 * the item at startIndex from 0 ms.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.MediaItem

internal class AudioServicePlayFromStartLambda(val service: AudioService, val mediaItems: List<MediaItem>, val startIndex:Int) : Function1<Long, Unit> {
   override fun invoke(position:Long) {
       service.player.playWhenReady = true
       service.player.setMediaItems(
           mediaItems, startIndex,
           0
       )
       service.player.prepare()
   }
}
