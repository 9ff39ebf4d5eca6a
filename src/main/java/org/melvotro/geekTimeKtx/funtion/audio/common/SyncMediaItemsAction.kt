/*
 * Wraps the built items and start index, plus the saved isPlaying flag, in a SetMediaItemsAction
 * and hands it to service.trySyncRate.
 */
package org.melvotro.geekTimeKtx.funtion.audio.common

import com.google.android.exoplayer2.MediaItem

/**
 * describe : 对播放器重新赋值
 */
class SyncMediaItemsAction(
	private val service: AudioService,
	private val isPlaying: Boolean
) : (List<MediaItem>, Int) -> Unit {
	override fun invoke(mediaItems: List<MediaItem>, startIndex: Int) {
		service.trySyncRate(SetMediaItemsAction(service, isPlaying, mediaItems, startIndex))
	}
}
