/*
 * A callable object that takes a position in milliseconds. It loads the media items into the
 * service's player at startIndex and that position, then prepares the player so playback begins.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.MediaItem

internal class AudioServicePlayAtPositionLambda(val service: AudioService, val mediaItems: List<MediaItem>, val startIndex:Int) : Function1<Long, Unit> {
   override fun invoke(position:Long) {
       service.player.playWhenReady = true
       service.player.setMediaItems(
           mediaItems, startIndex,
           position
       )
       service.player.prepare()
   }
}
